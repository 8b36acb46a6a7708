// Stand-in: Compose's OverscrollFactory under the name EffectFactory (bundled library code): it makes an overscroll effect.
package unnamed;

public interface EffectFactory {
    EffectSource createOverscrollEffect();
}
