// Stand-in: the CompositionLocal of the scope ProvidedContentLambda provides, under the readable holder LocalRegistry (bundled library code): registry.resolve(value) is provides(value).
package unnamed;

public final class LocalRegistry {
    public static final Registry registry = new Registry();

    private LocalRegistry() {
    }

    public static final class Registry extends CompositionLocal {
        Registry() {
            super(null);
        }

        public Style resolve(Object value) {
            return provides(value);
        }
    }
}
