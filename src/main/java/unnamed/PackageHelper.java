package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The installed app as the updater sees it: its package name, version code and the SHA-256 hashes
 * (lowercase hex) of its signing certificates, and the same hashes for any PackageInfo.
 */
public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    /** This app's package, version code and signing certificate hashes. */
    public final AppVersionInfo currentVersion() {
        String packageName = context.getPackageName();
        PackageInfo info;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 28) {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            } else {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            }
        } catch (PackageManager.NameNotFoundException e) {
            return new AppVersionInfo(packageName, 0L, new LinkedHashSet());
        }
        return new AppVersionInfo(packageName, VersionUtils.longVersionCode(info), signaturesOf(info));
    }

    /** The SHA-256 hashes of the certificates that sign the package (its current signers). */
    public static Set signaturesOf(PackageInfo info) {
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            if (signingInfo != null) {
                signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners()
                        : signingInfo.getSigningCertificateHistory();
            }
        } else {
            signatures = info.signatures;
        }
        LinkedHashSet hashes = new LinkedHashSet();
        if (signatures != null) {
            for (Signature signature : signatures) {
                hashes.add(HexUtils.encode(Digests.sha256(signature.toByteArray())));
            }
        }
        return hashes;
    }
}
