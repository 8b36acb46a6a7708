package unnamed;

/** A message of the group-call signalling channel (JoinRequest, Offer, CloseMessage, ...). No members. */
public interface SignalMessage {
}
