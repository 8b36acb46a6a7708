package unnamed;

/** A realtime channel's connector (a webxdc app's peer transport): connect hands events to the listener and gives the socket. */
public interface ConnectionConfig extends ChannelImplement {
    Object connect(Object listener);
}
