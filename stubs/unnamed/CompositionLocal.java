// Stand-in: Compose's ProvidableCompositionLocal (bundled library code): a key with a default, read with composer.consume/j, provided with provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal implements yb5 {
    /** The default value, or a Function0 making it (staticCompositionLocalOf's factory). */
    private final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue instanceof Function0 ? ((Function0) defaultValue).invoke() : defaultValue;
    }

    public Style provides(Object value) {
        return new Style(this, value);
    }

    public Style providesDefault(Object value) {
        return new Style(this, value);
    }
}
