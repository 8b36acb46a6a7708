package unnamed;

/** A connection channel's state as the network row shows it (CallScreenContent 7): title, subtitle, signal, failed, reconnecting. */
public final class ChannelState {
    public final String title;
    public final String subtitle;
    public final Object signal;
    public final boolean failed;
    public final boolean reconnecting;

    public ChannelState(String title, String subtitle, Object signal, boolean failed, boolean reconnecting) {
        this.title = title;
        this.subtitle = subtitle;
        this.signal = signal;
        this.failed = failed;
        this.reconnecting = reconnecting;
    }
}
