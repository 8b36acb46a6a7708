// Stand-in: androidx.core's ContentInfoCompat.Compat31Impl under the name PlatformContentSource (bundled library code): wraps a platform ContentInfo.
package unnamed;

import android.view.ContentInfo;

public final class PlatformContentSource {
    public final ContentInfo contentInfo;

    public PlatformContentSource(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }

    public ContentInfo toContentInfo() {
        return contentInfo;
    }
}
