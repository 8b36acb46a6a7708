package unnamed;

/** The updater's release channel as the update check names it (UpdateChannel is the one enum). */
public interface ReleaseChannel {
    UpdateChannel STABLE = UpdateChannel.STABLE;
    UpdateChannel BETA = UpdateChannel.BETA;
}
