// Stand-in: a local of DownloadTask.run that ProposalSuspendContinuation keeps (renamed DownloadItem); no caller
// reads a member.
package unnamed;

public interface DownloadItem {
}
