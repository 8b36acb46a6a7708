// Stand-in: Compose's Composer.Empty under the readable holder EmptySlot (bundled library code): the one marker object.
package unnamed;

public final class EmptySlot {
    private EmptySlot() {
    }

    public static final ib VALUE = (ib) qr1.EMPTY;
}
