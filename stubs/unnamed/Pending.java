// Stand-in: a pending anchored update (applied once its anchor view is attached) under the renamed name Pending (bundled library code).
package unnamed;

public abstract class Pending {
    /** Told when the update is applied; an update without one is dropped while not ready. */
    public Object callback;

    public abstract boolean isReady();

    public abstract void apply(int x, int y, boolean animate, boolean force);
}
