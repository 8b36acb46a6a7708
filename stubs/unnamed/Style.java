// Stand-in: Compose's ProvidedValue under the name Style (bundled library code); every provided value is one.
package unnamed;

public class Style extends ProvidedValue {
    public Style(LocalKey local, Object value) {
        super(local, value);
    }
}
