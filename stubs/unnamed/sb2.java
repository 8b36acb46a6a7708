// Stand-in: kotlinx.coroutines' JobNode (a completion handler a JobSupport keeps) under the renamed name sb2 (bundled library code).
package unnamed;

/** The served JobNode: isCancellable (also j) = onCancelling, completeWith = invoke. */
public abstract class sb2 extends kotlinx.coroutines.JobNode {
    public abstract boolean isCancellable();

    public abstract void completeWith(Throwable cause);

    /** The job this node belongs to, as a wb2. */
    public wb2 i() {
        return wb2.of(getJob());
    }

    public final boolean j() {
        return getOnCancelling();
    }

    @Override
    public final boolean getOnCancelling() {
        return isCancellable();
    }

    @Override
    public final void invoke(Throwable cause) {
        completeWith(cause);
    }
}
