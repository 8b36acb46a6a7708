// Stand-in: an androidx.lifecycle observer under the renamed name ro3 (bundled library code): kind 2 is the updater's (TaskCallback kind 10 registers it on the owner); its callbacks are not in the tree, so it observes nothing.
package unnamed;

public class ro3 implements androidx.lifecycle.LifecycleObserver {
    public final int kind;
    public final Object target;

    public ro3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
