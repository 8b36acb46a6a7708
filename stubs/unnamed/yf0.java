// Stand-in: kotlinx.coroutines' ChildHandleNode (closed there) as the tree reads it, under the renamed name yf0 (bundled library code).
package unnamed;

/** The parent link of a job: i() is the parent JobSupport (as a wb2). */
public final class yf0 extends sb2 implements xf0 {
    private final kotlinx.coroutines.JobNode node;

    yf0(kotlinx.coroutines.JobNode node) {
        this.node = node;
    }

    @Override
    public wb2 i() {
        return wb2.of(node.getJob());
    }

    @Override
    public boolean isCancellable() {
        return node.getOnCancelling();
    }

    @Override
    public void completeWith(Throwable cause) {
        node.invoke(cause);
    }
}
