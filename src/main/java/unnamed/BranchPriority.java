package unnamed;

/** The tip priority a CandidateBranch carries (compared by identity); its values are not in the tree. */
public class BranchPriority {
}
