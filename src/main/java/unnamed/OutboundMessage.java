package unnamed;

/** A message on its way out, as TextMessageBundle pairs it with its inner event. Nothing in the tree names a member. */
public interface OutboundMessage {
}
