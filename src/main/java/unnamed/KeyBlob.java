/*
 * Holds a named byte payload and a long timestamp. The array is stored as passed, without copying.
 */
package unnamed;

public final class KeyBlob {
   public final byte[] data;
   public final String name;
   public final long timestamp;

   public KeyBlob(String name, byte[] data, long timestamp) {
      super();
      this.name = name;
      this.data = data;
      this.timestamp = timestamp;
   }
}
