package unnamed;

import android.content.Context;
import java.util.Set;

/**
 * The updater's view of the installed app (PackageHelper) under the names the checker uses: the
 * installed version code (now()) and its signing certificate hashes (the local tags a release's
 * certificate hashes must meet).
 */
public class PackageManagerHelper extends PackageHelper {
    public PackageManagerHelper(Context context) {
        super(context);
    }

    /** The installed version code. */
    public final long now() {
        return currentVersion().versionCode;
    }

    /** The installed app's signing certificate hashes. */
    public final Set installedSignatures() {
        return currentVersion().signatures;
    }
}
