// Stand-in: Compose's TextLayoutInput under the readable name CacheParams (bundled library code): what a text layout is made
// from, as the layout cache's key (CacheKey2) compares it. The stand-in lays text out as TextViews and keeps no such cache.
package unnamed;

public final class CacheParams {
    public final Object key;
    public final Colors style;
    public final Object items;
    public final int lineLimit;
    public final boolean wrap;
    public final int mode;
    public final Object scale;
    public final Object direction;
    public final Object resolver;
    public final long bounds;

    /** text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints. */
    public CacheParams(Object key, Colors style, Object items, int lineLimit, boolean wrap, int mode, Object scale,
                       Object direction, Object resolver, long bounds) {
        this.key = key;
        this.style = style;
        this.items = items;
        this.lineLimit = lineLimit;
        this.wrap = wrap;
        this.mode = mode;
        this.scale = scale;
        this.direction = direction;
        this.resolver = resolver;
        this.bounds = bounds;
    }
}
