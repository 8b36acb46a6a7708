// Stand-in: Compose foundation's PlatformMagnifierImpl under the renamed name e94 (bundled library code): the platform Magnifier it drives.
package unnamed;

import android.widget.Magnifier;

public final class e94 implements MagnifierHandle {
    public final Magnifier magnifier;

    public e94(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
