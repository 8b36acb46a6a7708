/*
 * Immutable pairing of an outbound message with its inner event, compared by both.
 */
package unnamed;

final public class TextMessageBundle {

  public final OutboundMessage outbound;
  public final Event3 innerEvent;

  public TextMessageBundle(OutboundMessage outbound, Event3 innerEvent) {
    // Both parts are checked eagerly, so equals, hashCode and toString can rely on non-null
    // fields.
    if (outbound == null) {
      throw new NullPointerException("outbound");
    }
    if (innerEvent == null) {
      throw new NullPointerException("innerEvent");
    }
    this.outbound = outbound;
    this.innerEvent = innerEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextMessageBundle)) {
      return false;
    }
    final TextMessageBundle other = (TextMessageBundle) o;
    if (!StringUtils.objectsEqual(this.outbound, other.outbound)) {
      return false;
    }
    if (!StringUtils.objectsEqual(this.innerEvent, other.innerEvent)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = outbound.hashCode();
    // Combines the two hashes as 31 * outbound + innerEvent, so equal bundles hash equally,
    // consistent with equals.
    result = 31 * result + innerEvent.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "TextMessageBundle(outbound=" + this.outbound + ", innerEvent=" + this.innerEvent + ")";
  }
}
