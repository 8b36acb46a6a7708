// Stand-in: the merged observer lambda of Compose's snapshots under the readable name ReadObserverLambda (bundled library
// code): the read observer a nested read-only snapshot takes (kind 0).
package unnamed;

public final class ReadObserverLambda {
    public final ActionHandler2 readObserver;
    public final int kind;

    public ReadObserverLambda(ActionHandler2 readObserver, int kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }
}
