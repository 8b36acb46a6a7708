// Stand-in: Kotlin's Function1 under the name ActionHandler2 (bundled library code), one with qq1; invoke, apply, invoke2, j, accept, convert, handle, dispatch, onAction are invoke, each handing on to the next.
package unnamed;

public interface ActionHandler2 extends qq1 {

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke2(p1);
    }

    default Object invoke2(Object p1) {
        return j(p1);
    }

    @Override
    default Object j(Object p1) {
        return accept(p1);
    }

    default Object accept(Object p1) {
        return convert(p1);
    }

    default Object convert(Object p1) {
        return handle(p1);
    }

    default Object handle(Object p1) {
        return dispatch(p1);
    }

    default Object dispatch(Object p1) {
        return onAction(p1);
    }

    default Object onAction(Object p1) {
        return invoke(p1);
    }

    /** invoke under the spelling ProposalRulesValidator uses for a group's leaf lookup (outside the ring: it hands on to invoke). */
    default Object get(Object p1) {
        return invoke(p1);
    }
}
