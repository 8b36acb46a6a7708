// Stand-in: the observed-reads block of Compose's ScrollingContainerNode under the name ReadObserverBlock (bundled library
// code; kind 2 of the merged lambda): the local overscroll factory is read and makes the node's own overscroll effect.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReadObserverBlock implements Function0<Object> {
    public final int kind;
    public final AdaptiveLayoutNode node;

    public ReadObserverBlock(int kind, AdaptiveLayoutNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Object invoke() {
        EffectFactory factory = (EffectFactory) DelayUtil.valueOf(node, EffectFactoryKey.local);
        node.lastTarget = factory;
        node.rtlTarget = factory != null ? factory.createOverscrollEffect() : null;
        return Unit.INSTANCE;
    }
}
