/*
 * Wraps an LrConfig, derives a pooled PathContainer from it once at construction, and exposes the
 * config's four edges as RectBounds; equals and hashCode depend on the config alone.
 */
package unnamed;

public final class IceConfigHolder extends UiUtils {
    public final LrConfig config;
    public final PathContainer certificates;

    public IceConfigHolder(LrConfig lrConfig) {
        this.config = lrConfig;

        PathContainer pathContainer;
        // A circular config gets no container, leaving certificates null.
        if (!UiUtils.isCircular(lrConfig)) {
            PathContainer pathContainer2 = PathPool.acquire();

            PathContainer.fill(pathContainer2, lrConfig);

            pathContainer = pathContainer2;
        } else {
            pathContainer = null;
        }
        this.certificates = pathContainer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // certificates plays no part in equality.
            return obj instanceof IceConfigHolder && this.config.equals(((IceConfigHolder) obj).config);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final RectBounds getPendingState() {
        // A new RectBounds is built on each call from left, top, right and bottom.
        return new RectBounds(this.config.left, this.config.top, this.config.right, this.config.bottom);
    }
}
