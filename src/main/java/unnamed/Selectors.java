package unnamed;

import kotlin.jvm.functions.Function1;

/** The proposal filters of ProposalRulesValidator's admin-depletion check. */
public final class Selectors {
    /** GroupContextExtensions proposals. */
    public static final Function1<Object, Boolean> PROPOSAL_FILTER = proposal -> proposal instanceof AdminEntry;
    /** AppDataUpdate proposals. */
    public static final Function1<Object, Boolean> ENTRY_FILTER = proposal -> proposal instanceof ExtensionProposal;

    private Selectors() {
    }
}
