// Stand-in: a kind-dispatched listener entry under the name ListenerEntry (bundled library code).
package unnamed;

public final class ListenerEntry {
    public final int kind;
    public final Object target;

    public ListenerEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
