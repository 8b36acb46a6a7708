// Stand-in: Compose's ProvidableCompositionLocal under the name ThemeStyleProvider (bundled library code); styleFor is provides.
package unnamed;

public class ThemeStyleProvider extends CompositionLocal {
    public ThemeStyleProvider(Object defaultValue) {
        super(defaultValue);
    }

    public final Style styleFor(Object value) {
        return provides(value);
    }
}
