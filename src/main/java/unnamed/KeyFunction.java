package unnamed;

/** Lazy-list key functions by kind. 1: an event row is keyed by its event id. */
public final class KeyFunction implements ActionHandler2 {
    public final int kind;

    public KeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 1:
                return ((Event) item).header.id;
            default:
                throw new IllegalStateException("KeyFunction kind " + kind);
        }
    }
}
