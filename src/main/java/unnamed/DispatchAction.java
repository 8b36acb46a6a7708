package unnamed;

/** A merged lambda class (kind plus captured values); its callers' owners add the bodies of their kinds. */
public class DispatchAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind) {
        this(kind, null, null);
    }

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
