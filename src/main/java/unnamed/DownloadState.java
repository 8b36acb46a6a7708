package unnamed;

/**
 * The updater's state while a release downloads: the release, the bytes so far and in total, and a
 * detail line carried over from the previous download state. Each value under both of the names
 * its callers read.
 */
public final class DownloadState implements UpdateStatus {
    public final ApkInfo info;
    public final ApkInfo item;
    public final long downloaded;
    public final long downloadedBytes;
    public final long total;
    public final long totalBytes;
    public final String detail;
    /** The detail line under the download card's name for it (DispatchLambda 4 shows it as a status line). */
    public final String error;

    public DownloadState(ApkInfo info, long downloaded, long total, String detail) {
        this.info = info;
        this.item = info;
        this.downloaded = downloaded;
        this.downloadedBytes = downloaded;
        this.total = total;
        this.totalBytes = total;
        this.detail = detail;
        this.error = detail;
    }
}
