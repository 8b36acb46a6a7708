package unnamed;

/** What ApkDownloader.download gives: an ArchiveFile or a DownloadFailure. */
public interface ApkAcquisition {
}
