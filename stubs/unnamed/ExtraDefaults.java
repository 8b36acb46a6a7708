// Stand-in: androidx.lifecycle's CreationExtras.Empty under the renamed name ExtraDefaults (bundled library code).
package unnamed;

/**
 * The empty creation extras ({@code DEFAULT}). The merged class also carries Kotlin's
 * CharSequence.trim, which SignerRepository calls under this name.
 */
public final class ExtraDefaults extends ExtrasMap {
    public static final ExtraDefaults DEFAULT = new ExtraDefaults();

    private ExtraDefaults() {
    }

    @Override
    public Object get(ExtraKey key) {
        return null;
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
