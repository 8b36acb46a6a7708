package unnamed;

/** The chain policy CandidateBranch's counts take (only null-checked there); its members are not in the tree. */
public class ChainPolicy {
}
