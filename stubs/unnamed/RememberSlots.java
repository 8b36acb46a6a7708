// Stand-in: Compose's Composer.Empty under the readable holder RememberSlots (bundled library code): the one marker object PoolHolder2.POOL.
package unnamed;

public final class RememberSlots {
    private RememberSlots() {
    }

    public static final SlotMarker empty = PoolHolder2.POOL;
}
