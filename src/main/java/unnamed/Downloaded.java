package unnamed;

/**
 * The updater's state once the release's file is downloaded and checked: the release (apk). Also the
 * group session's downloaded file (MediaDownload): its bytes, MIME type and file name.
 */
public non-sealed class Downloaded implements UpdateStatus, MediaDownload {
    public final ApkInfo apk;
    public final byte[] bytes;
    public final String mimeType;
    public final String fileName;

    public Downloaded(ApkInfo apk) {
        this.apk = apk;
        this.bytes = null;
        this.mimeType = null;
        this.fileName = null;
    }

    public Downloaded(byte[] bytes, String mimeType, String fileName) {
        this.apk = null;
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(apk=" + apk + ")";
    }
}
