package unnamed;

/** The ratio cache CacheBundle builds (ratio as given); its use is not in the tree. */
public final class RatioCache {
    public final float ratio;

    public RatioCache(float ratio) {
        this.ratio = ratio;
    }
}
