// Stand-in: a watcher of a monitor under the name Watcher (bundled library code); disposing it stops the monitor.
package unnamed;

public class Watcher {
    public final Monitor monitor;

    public Watcher(Monitor monitor) {
        this.monitor = monitor;
    }

    /** What is watched. */
    public interface Monitor {
        void stop();
    }
}
