package unnamed;

/** A message of the group-call signalling channel (JoinRequest, Offer, CloseMessage, ...): a voice client message (Serializable2). No members. */
public interface SignalMessage extends Serializable2 {
}
