package unnamed;

/** The group session could not download a file: the reason. */
public final class DownloadFailed implements MediaDownload {
    public final String error;

    public DownloadFailed(String error) {
        this.error = error;
    }

    public final String getError() {
        return error;
    }
}
