// Stand-in: Compose's ProvidedValue (bundled library code): a local and the value a provider gives it.
package unnamed;

public class ProvidedValue {
    public final LocalKey local;
    public final Object value;

    public ProvidedValue(LocalKey local, Object value) {
        this.local = local;
        this.value = value;
    }
}
