// Stand-in: kotlinx.serialization's SerialKind.ENUM under the renamed holder tz4 (bundled library code).
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class tz4 {
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;

    private tz4() {
    }
}
