// Stand-in: Compose's ProvidableCompositionLocal under the renamed name in0 (bundled library code): a(value) is provides.
package unnamed;

public class in0 extends CompositionLocal {
    public in0(Object defaultValue) {
        super(defaultValue);
    }

    /** provides(value). */
    public sh a(Object value) {
        return new sh(this, value);
    }
}
