// Stand-in: the updater's status type (AvailableUpdate, UpToDateStatus and the updater screen's states implement it); no members; every status is an UpdateState.
package unnamed;

public interface UpdateStatus extends UpdateState {
}
