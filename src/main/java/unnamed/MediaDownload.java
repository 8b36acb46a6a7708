package unnamed;

/**
 * A file the group session downloaded (ChatSyncService.downloadMedia): its bytes, or why not. The
 * session's result is one of the two (Downloaded is the merged name the updater also uses).
 */
public sealed interface MediaDownload permits Downloaded, DownloadFailed {
}
