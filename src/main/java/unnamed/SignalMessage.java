package unnamed;

/** A message of the group-call signalling channel (JoinRequest, Offer, CloseMessage, ...): a voice client message (Serializable2). */
public interface SignalMessage extends Serializable2 {
    /** The message's opcode; only CloseMessage gives one in the tree: body not in the tree. */
    default String opcode() {
        throw new UnsupportedOperationException("SignalMessage.opcode: body not in the tree");
    }
}
