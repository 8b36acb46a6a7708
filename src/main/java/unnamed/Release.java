package unnamed;

import java.util.Set;

/**
 * A verified release as the update check weighs it: its app id, version code, channel, the
 * certificate hashes of its signers (tags, matched against the installed app's) and the version
 * name it shows; `info` is the ApkInfo the verifier accepted.
 */
public final class Release {
    public final ApkInfo info;
    public final String appId;
    public final long version;
    public final String channel;
    public final Set tags;
    public final String name;

    public Release(ApkInfo info) {
        this.info = info;
        this.appId = info.appId;
        this.version = info.versionCode;
        this.channel = info.channel;
        this.tags = info.signers;
        this.name = info.version;
    }
}
