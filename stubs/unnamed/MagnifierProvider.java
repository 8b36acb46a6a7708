// Stand-in: Compose foundation's PlatformMagnifierFactory under the readable name MagnifierProvider (bundled library code).
package unnamed;

import android.view.View;

public interface MagnifierProvider {
    boolean isSupported();

    MagnifierHandle create(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, mz0 density, float initialZoom);
}
