package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A merged name. As a flow (WalletViewModel's table observation) it is a kotlinx Flow whose
 * collect each subclass writes (CombinedFlow, EmptyFlow). As the MLS group owner (the
 * MarmotManager of StateMachineContinuation's lost-branch warning) it holds the listener told when
 * an own commit's branch was not the one selected.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Collector implements Flow<Object> {
    public BranchListener branchListener;
}
