package unnamed;

import java.util.Set;

/** The installed app: package name, version code and signing certificate hashes. */
public final class AppVersionInfo {
    public final String packageName;
    public final long versionCode;
    public final Set signatures;

    public AppVersionInfo(String packageName, long versionCode, Set signatures) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
