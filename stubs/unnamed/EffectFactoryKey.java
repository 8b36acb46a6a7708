// Stand-in: Compose's LocalOverscrollFactory under the name EffectFactoryKey.local (bundled library code): no factory by default.
package unnamed;

public final class EffectFactoryKey {
    public static final CompositionLocal local = new CompositionLocal(null);

    private EffectFactoryKey() {
    }
}
