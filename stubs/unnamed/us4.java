// Stand-in: Compose's Alignment.Companion (its constants by R8 field order) under the renamed name us4 (bundled library code).
package unnamed;

public class us4 {
    public static final rs k = new rs(-1f, -1f); // TopStart
    public static final rs l = new rs(0f, -1f); // TopCenter
    public static final rs m = new rs(1f, -1f); // TopEnd
    public static final rs n = new rs(-1f, 0f); // CenterStart
    public static final rs o = new rs(0f, 0f); // Center
    public static final rs p = new rs(1f, 0f); // CenterEnd
    public static final rs q = new rs(-1f, 1f); // BottomStart
    public static final rs r = new rs(0f, 1f); // BottomCenter
    public static final rs s = new rs(1f, 1f); // BottomEnd
    public static final qs t = new qs(-1f); // Top
    public static final qs u = new qs(0f); // CenterVertically
    public static final qs v = new qs(1f); // Bottom
    public static final ps w = new ps(-1f); // Start
    public static final ps x = new ps(0f); // CenterHorizontally
    public static final ps y = new ps(1f); // End

    /** A merged role (kmerge): the media type of AppUtilKt.buildPickImageRequest (PickVisualMedia.ImageOnly). */
    public static final us4 h = new us4();

    /** A merged role (kcore): ContinuationInterceptor's key, which dispatchers register under. */
    public static final kotlin.coroutines.CoroutineContext.Key O = kotlin.coroutines.ContinuationInterceptor.Key;

    /** A merged role (media4): Coil's SingletonImageLoader.get(context); d = its disk cache, which the stand-in loader does not keep (null). */
    public static ImageLoaderRef j(android.content.Context context) {
        return ImageLoaderRef.INSTANCE;
    }

    public static final class ImageLoaderRef {
        static final ImageLoaderRef INSTANCE = new ImageLoaderRef();
        public final DiskCacheRef d = new DiskCacheRef();
    }

    /** The loader's lazily made disk cache: getValue() gives it (none: null). */
    public static final class DiskCacheRef {
        public Object getValue() {
            return null;
        }
    }

    /** kotlinx.collections.immutable's EndOfChain marker (u74: the key past a chain's last link). */
    public static final us4 W = new us4();
}
