// Stand-in: Compose's ProvidableCompositionLocal under the name ColorProvider (bundled library code); the default is a Function0 factory.
package unnamed;

public class ColorProvider extends ThemeStyleProvider {
    public ColorProvider(Object defaultValue) {
        super(defaultValue);
    }
}
