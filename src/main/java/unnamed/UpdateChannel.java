package unnamed;

import java.util.Locale;

/**
 * The release channel the updater follows (stored under "channel" in the updater's preferences):
 * stable releases only, or betas too. ChannelKind and ReleaseChannel are its other names.
 */
public enum UpdateChannel implements ChannelKind, ReleaseChannel {
    STABLE("stable"),
    BETA("beta");

    public final String id;

    UpdateChannel(String id) {
        this.id = id;
    }

    /** The channel stored under `id`; STABLE for an unknown or missing one. */
    public static UpdateChannel of(String id) {
        if (id != null && BETA.id.equals(id.toLowerCase(Locale.ROOT))) {
            return BETA;
        }
        return STABLE;
    }
}
