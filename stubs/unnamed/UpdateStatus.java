// Stand-in: the updater's status type (AvailableUpdate, UpToDateStatus and the updater screen's states implement it); no members.
package unnamed;

public interface UpdateStatus {
}
