// Stand-in: a queued TaskBlock (bundled library code; a merged role of AlertDialogBuilder.enqueue). Other roles add their constructors.
package unnamed;

public class CallbackTask implements Runnable {
    public final TaskBlock block;

    public CallbackTask(TaskBlock block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
