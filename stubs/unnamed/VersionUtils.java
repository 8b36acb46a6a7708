// Stand-in: androidx.core's PackageInfoCompat.getLongVersionCode under the renamed name VersionUtils (bundled library code).
package unnamed;

import android.content.pm.PackageInfo;
import androidx.core.content.pm.PackageInfoCompat;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static long longVersionCode(PackageInfo info) {
        return PackageInfoCompat.getLongVersionCode(info);
    }
}
