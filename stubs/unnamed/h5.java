// Stand-in: a merged class of the bundled code under the renamed name h5: kind 2 holds a non-empty array of handlers (ComposeHelpers.requireNonEmpty).
package unnamed;

public final class h5 {
    public final int kind;
    public final Object[] handlers;

    public h5(int kind, Object[] handlers) {
        this.kind = kind;
        this.handlers = handlers;
    }
}
