package unnamed;

/** A commit's outcome as GroupCommitBuilder gives it; GroupState.CommitOutcome is the one class. No members of its own. */
public interface CommitResult {
}
