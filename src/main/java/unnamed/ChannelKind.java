package unnamed;

/** The updater's release channel as the channel picker names it (UpdateChannel is the one enum). */
public interface ChannelKind {
    UpdateChannel STABLE = UpdateChannel.STABLE;
    UpdateChannel BETA = UpdateChannel.BETA;

    int ordinal();

    String name();
}
