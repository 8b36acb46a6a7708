package unnamed;

/** Lazy-grid key functions by kind. 2: a participant tile is keyed by its pubkey. */
public final class ItemTypeFunction implements ActionHandler2 {
    public final int kind;

    public ItemTypeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 2:
                return ((SourceHolder) item).id;
            default:
                throw new IllegalStateException("ItemTypeFunction kind " + kind);
        }
    }
}
