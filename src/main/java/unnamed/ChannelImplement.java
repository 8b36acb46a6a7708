package unnamed;

/** A realtime channel's transport as the mini app bridge holds it: connect hands the transport's events to the listener and gives the open socket. */
public interface ChannelImplement {
    Object connect(Object listener);
}
