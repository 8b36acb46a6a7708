/*
 * A modifier node whose get always returns one shared MultiModeHandler, built once with 0.
 */
package unnamed;

public final class ZeroValueSupplier extends ModifierNodeBase implements DisposableValueSupplier {
    public static final MultiModeHandler defaultValue = new MultiModeHandler(0);
    public boolean enabled;

    @Override
    public final Object get() {
        return defaultValue;
    }
}
