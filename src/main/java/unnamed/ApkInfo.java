package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A verified release APK (ApkVerifier's Accepted result): the app id, version code and name, the
 * file's SHA-256 and size, its download URLs, the release notes, the accepted signer certificate
 * hashes, the channel, and the asset event's id and time. The callers' other spellings of a field
 * (packageName, versionName, changelog, buildNumber) hold the same value.
 */
public final class ApkInfo {
    public final String appId;
    public final long versionCode;
    public final String version;
    public final String sha256;
    public final long size;
    /** The size under the download card's name for it (DispatchLambda 4). */
    public final long expectedBytes;
    public final List<String> urls;
    public final String notes;
    public final Set signers;
    public final String channel;
    public final String eventId;
    public final long createdAt;

    public final String packageName;
    public final String versionName;
    public final String changelog;
    public final long buildNumber;
    /** The version name under the updater's name for it (stored as the pending install's name). */
    public final String name;
    /** The digest the release's signers sign (the APK's SHA-256), as RecordMapper kind 17 selects it. */
    public final String signature;

    public ApkInfo(String appId, long versionCode, String version, String sha256, long size, List urls,
            String notes, Set signers, String channel, String eventId, long createdAt) {
        this.appId = appId;
        this.versionCode = versionCode;
        this.version = version;
        this.sha256 = sha256;
        this.size = size;
        this.expectedBytes = size;
        this.urls = (List<String>) urls;
        this.notes = notes;
        this.signers = signers;
        this.channel = channel;
        this.eventId = eventId;
        this.createdAt = createdAt;
        this.packageName = appId;
        this.versionName = version;
        this.changelog = notes;
        this.buildNumber = versionCode;
        this.name = version;
        this.signature = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApkInfo)) {
            return false;
        }
        ApkInfo o = (ApkInfo) other;
        return appId.equals(o.appId) && versionCode == o.versionCode && version.equals(o.version)
                && sha256.equals(o.sha256) && size == o.size && urls.equals(o.urls) && notes.equals(o.notes)
                && signers.equals(o.signers) && channel.equals(o.channel) && eventId.equals(o.eventId)
                && createdAt == o.createdAt;
    }

    @Override
    public int hashCode() {
        int h = appId.hashCode();
        h = h * 31 + Long.hashCode(versionCode);
        h = h * 31 + version.hashCode();
        h = h * 31 + sha256.hashCode();
        h = h * 31 + Long.hashCode(size);
        h = h * 31 + urls.hashCode();
        h = h * 31 + notes.hashCode();
        h = h * 31 + signers.hashCode();
        h = h * 31 + channel.hashCode();
        h = h * 31 + eventId.hashCode();
        return h * 31 + Long.hashCode(createdAt);
    }

    @Override
    public String toString() {
        return "ApkInfo(appId=" + appId + ", versionCode=" + versionCode + ", version=" + version + ", sha256=" + sha256
                + ", size=" + size + ", urls=" + urls + ", notes=" + notes + ", signers=" + signers + ", channel=" + channel
                + ", eventId=" + eventId + ", createdAt=" + createdAt + ")";
    }
}
