/*
 * Cache key wrapping one CacheParams, giving value equality over its text, style, items, line
 * limit, wrap, mode, scale, direction, resolver and bounds, so equal requests share a cache entry.
 * equals and hashCode read the same params, and hashCode folds the fields into a polynomial with
 * multiplier 31.
 */
package unnamed;

public final class CacheKey2 {
    public final CacheParams params;

    public CacheKey2(CacheParams params) {
        this.params = params;
    }

    /**
     * Scalar fields and the resolver are compared with ==, so two different resolver instances
     * never match; style goes through matches and bounds through ConstraintValues.equalsValue
     * instead of plain equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheParams params = this.params;
        CacheParams other = ((CacheKey2) obj).params;
        if (!ComposeUiHelpers2.objectsEqual(params.key, other.key) || !params.style.matches(other.style) || !ComposeUiHelpers2.objectsEqual(params.items, other.items) || params.lineLimit != other.lineLimit || params.wrap != other.wrap || params.mode != other.mode || !ComposeUiHelpers2.objectsEqual(params.scale, other.scale) || params.direction != other.direction || params.resolver != other.resolver || !ConstraintValues.equalsValue(params.bounds, other.bounds)) {
            return false;
        }
        return true;
    }

    /**
     * key, style, paragraph, scale, direction and resolver are dereferenced directly, so hashing
     * throws NullPointerException if any is null; nullable style fields add 0 instead.
     */
    @Override
    public final int hashCode() {
        CacheParams params = this.params;
        int keyHash = params.key.hashCode() * 31;
        Colors style = params.style;
        StyleData styleData = style.styleData;
        long size = styleData.size;
        SizeUnitType[] unitTypes = SizeUnits.TYPES;
        int hash = Long.hashCode(size) * 31;
        FontWeightValue weight = styleData.weight;
        hash = (hash + (weight != null ? weight.weight : 0)) * 31;
        SlantValue slant = styleData.slant;
        hash = (hash + (slant != null ? Integer.hashCode(slant.value) : 0)) * 31;
        SynthesisValue synthesis = styleData.synthesis;
        hash = (hash + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
        FontFamilyValue family = styleData.family;
        hash = (hash + (family != null ? family.hashCode() : 0)) * 31;
        String features = styleData.features;
        hash = (hash + (features != null ? features.hashCode() : 0)) * 31;
        hash = HashUtils.mixLong(styleData.spacing, hash, 31);
        ShiftValue shift = styleData.shift;
        hash = (hash + (shift != null ? Float.hashCode(shift.amount) : 0)) * 31;
        TransformValue transform = styleData.transform;
        hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleGroup locales = styleData.locales;
        hash = (hash + (locales != null ? locales.entries.hashCode() : 0)) * 31;
        long tint = styleData.tint;
        int unsetColor = ColorValues.UNSET;
        hash = HashUtils.mixLong(tint, hash, 31);
        PlatformExtras platformExtras = styleData.platformExtras;
        hash = (hash + (platformExtras != null ? platformExtras.hashCode() : 0)) * 31;
        hash = (style.paragraph.hashCode() + hash) * 31;
        PlatformParagraphExtras platform = style.platform;
        // The key hash computed first is only added here, after all style fields, so its weight in
        // the result depends on this position in the chain.
        hash = (hash + (platform != null ? platform.hashCode() : 0) + keyHash) * 31;
        hash = HashUtils.mixBoolean((HashUtils.mixObject(params.items, hash, 31) + params.lineLimit) * 31, 31, params.wrap);
        hash = HashUtils.mixInt(params.mode, hash, 31);
        hash = (params.scale.hashCode() + hash) * 31;
        hash = (params.direction.hashCode() + hash) * 31;
        hash = (params.resolver.hashCode() + hash) * 31;
        // Bounds is a long folded with Long.hashCode and added without a final multiply.
        return Long.hashCode(params.bounds) + hash;
    }
}
