package unnamed;

/** Told when an own commit's branch was not the one selected for its group. */
public interface BranchListener {
    void onBranchSelectionLost(String groupId, String commitId);
}
