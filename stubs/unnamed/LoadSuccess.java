// Stand-in: Coil's SuccessResult under the renamed name LoadSuccess (bundled library code).
package unnamed;

import android.graphics.drawable.Drawable;

public final class LoadSuccess {
    public final Drawable drawable;
    public final LoadRequest request;
    public final ImageSource dataSource;
    public final MemoryKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public LoadSuccess(Drawable drawable, LoadRequest request, ImageSource dataSource, MemoryKey memoryCacheKey, String diskCacheKey,
                       boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
