// Stand-in: Compose's ProvidedValue under the renamed name sh (bundled library code).
package unnamed;

public class sh extends Style {
    public sh(LocalKey local, Object value) {
        super(local, value);
    }
}
