/*
 * Serializes an object through a CborBuffer that the implementer fills.
 */
package unnamed;

public interface ByteEncodable {

  void encode(CborBuffer b);

  /**
   * Creates a fresh buffer on each call, lets encode write into it, and returns the resulting
   * bytes.
   */
  default byte[] toByteArray() {
    final CborBuffer buffer = new CborBuffer('\0', 3);
    this.encode(buffer);
    return buffer.toByteArray();
  }
}
