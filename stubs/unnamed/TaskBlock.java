// Stand-in: a block of work a TaskQueue runs (bundled library code; a merged role of AlertDialogBuilder).
package unnamed;

public interface TaskBlock {
    void run();
}
