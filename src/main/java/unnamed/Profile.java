package unnamed;

/**
 * Identity rests on hex alone, so equal hex gives equal profiles and equal hashes.
 */
public final class Profile {
    public final String hex;

    public Profile(String hex) {
        // Throws NullPointerException on null, which lets hashCode call hex directly.
        hex.getClass();
        this.hex = hex;
    }

    /** The display name (FunctionDispatcher kind 24): a profile known by its hex alone has none, so the label shows the key. */
    public final String displayName() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (!ComposeUiHelpers2.objectsEqual(this.hex, profile.hex)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.hex.hashCode();
    }

    public final String toString() {
        return FormatUtils.concat("Profile(hex=", this.hex, ")");
    }
}
