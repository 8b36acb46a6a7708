package unnamed;

import java.util.Set;

/** A downloaded archive as the package manager reads it: package, version and signer hashes. */
public final class PackageSummary {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final Set signatures;

    public PackageSummary(String packageName, long versionCode, String versionName, Set signatures) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.signatures = signatures;
    }
}
