// Stand-in: kotlinx.coroutines' scheduler Task under the tree's name AbstractTask (bundled library code).
package unnamed;

/** A runnable with its submission time and whether it blocks (the fields the tree's task reads). */
public abstract class AbstractTask implements Runnable {
    public long time;
    public boolean blocking;

    public AbstractTask(long time, boolean blocking) {
        this.time = time;
        this.blocking = blocking;
    }
}
