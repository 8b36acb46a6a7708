package unnamed;

/** A proposal's content as the group rules (ProposalRulesValidator) read it: every Proposal is one. */
public interface ProposalContent {
}
