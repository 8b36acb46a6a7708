package unnamed;

/** An entry ActionHandler kind 7 registers under MlsMessageUtil.TYPE_THREE: its kind and value (nothing in the tree reads it). */
public class ReferenceSpec {
    public final int kind;
    public final Object value;

    public ReferenceSpec(int kind, Object value, int mask) {
        this.kind = kind;
        this.value = value;
    }
}
