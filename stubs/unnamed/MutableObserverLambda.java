// Stand-in: the merged observer lambda of Compose's snapshots under the readable name MutableObserverLambda (bundled library
// code): the read and write observers a nested mutable snapshot takes (kind 4).
package unnamed;

public final class MutableObserverLambda {
    public final int kind;
    public final ActionHandler2 readObserver;
    public final ActionHandler2 writeObserver;

    public MutableObserverLambda(int kind, ActionHandler2 readObserver, ActionHandler2 writeObserver) {
        this.kind = kind;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
