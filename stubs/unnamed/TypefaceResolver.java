// Stand-in: Compose's FontFamilyResolver under the name TypefaceResolver (bundled library code): resolve(request).value is the typeface.
package unnamed;

public interface TypefaceResolver {
    Resolved resolve(TypefaceRequest request);

    /** A resolved typeface. */
    final class Resolved {
        public final Object value;

        public Resolved(Object value) {
            this.value = value;
        }
    }
}
