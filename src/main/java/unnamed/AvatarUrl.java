/*
 * Value wrapper around one AvatarSource; equality, hashing and the text form all go through that
 * single field.
 */
package unnamed;

public final class AvatarUrl extends LazyFactory {
    public final AvatarSource avatar;

    public AvatarUrl(AvatarSource avatar) {
        this.avatar = avatar;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AvatarUrl) {
                AvatarUrl other = (AvatarUrl) obj;
                // Another AvatarUrl matches only if its avatar equals this one's; a null avatar
                // here would throw.
                if (this.avatar.equals(other.avatar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.avatar.hashCode();
    }

    public final String toString() {
        return "Url(avatar=" + this.avatar + ")";
    }
}
