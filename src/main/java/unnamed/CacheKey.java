package unnamed;

public final class CacheKey extends KeyBase {
    public final KeyTarget target;
    public final String label;
    public final KeyMode mode;

    /** Its role as the JSON schema cache's identity key (ComposeUtils.mapKey): no target, label or mode. */
    public CacheKey() {
        this(null, null, null);
    }

    public CacheKey(KeyTarget target, String str, KeyMode mode) {
        this.target = target;
        this.label = str;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey) {
                CacheKey cacheKey = (CacheKey) obj;
                // Target and label use a null-tolerant equality helper, while mode is compared by
                // identity with ==.
                if (ComposeUiHelpers2.objectsEqual(this.target, cacheKey.target) && ComposeUiHelpers2.objectsEqual(this.label, cacheKey.label) && this.mode == cacheKey.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (target*31 + label)*31 + mode, with any null field counting as 0, so an all-null
        // key hashes to 0.
        int iHashCode = (this.target != null ? this.target.hashCode() : 0) * 31;
        String str = this.label;
        return (this.mode != null ? this.mode.hashCode() : 0) + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
