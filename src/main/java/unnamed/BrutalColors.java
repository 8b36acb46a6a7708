/*
 * Immutable bundle of four packed color values (ink, shadow, accent, onAccent) with value
 * semantics. equals compares each field through ColorValue.isSameColor, hashCode folds the four
 * longs with multiplier 31, and toString renders each field through ColorValue.toColorString.
 */
package unnamed;

public final class BrutalColors {
    public final long ink;
    public final long shadow;
    public final long accent;
    public final long onAccent;

    public BrutalColors(long ink, long shadow, long accent, long onAccent) {
        this.ink = ink;
        this.shadow = shadow;
        this.accent = accent;
        this.onAccent = onAccent;
    }

    @Override
    public final String toString() {
        String inkStr = ColorValue.toColorString(ink);
        String shadowStr = ColorValue.toColorString(shadow);
        String accentStr = ColorValue.toColorString(accent);
        String onAccentStr = ColorValue.toColorString(onAccent);
        return HashUtils.builderOf("BrutalColors(ink=", inkStr, ", shadow=", shadowStr, ", accent=").append(accentStr)
                .append(", onAccent=").append(onAccentStr).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.SEED;
        // The fold starts from ink's hash times 31. shadow and then accent are mixed in by
        // HashUtils.combineLong with 31, and onAccent's hash is added last, so every field affects
        // the result.
        int hash = Long.hashCode(ink) * 31;
        int result = HashUtils.combineLong(shadow, hash, 31);
        result = HashUtils.combineLong(accent, result, 31);
        return Long.hashCode(onAccent) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrutalColors)) return false;
        BrutalColors o = (BrutalColors) other;
        // Fields are compared in declaration order through isSameColor, not with ==, and the first
        // mismatch returns false.
        if (!ColorValue.isSameColor(ink, o.ink)) return false;
        if (!ColorValue.isSameColor(shadow, o.shadow)) return false;
        if (!ColorValue.isSameColor(accent, o.accent)) return false;
        return ColorValue.isSameColor(onAccent, o.onAccent);
    }
}
