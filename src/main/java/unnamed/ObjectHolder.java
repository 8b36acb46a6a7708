package unnamed;

/** A mutable slot a deferred call fills (value starts null). */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder(int unused) {
    }
}
