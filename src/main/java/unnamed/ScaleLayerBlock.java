/*
 * Single-argument lambda whose kind chooses one use of amount: packing a value derived from a
 * Density, or setting scale, alpha, translation or rotation on a LayerScope.
 */
package unnamed;

import kotlin.Unit;

public final class ScaleLayerBlock implements ActionHandler2 {
    public final int kind;
    public final float amount;

    public ScaleLayerBlock(int kind, float amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        float f = this.amount;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Density density = (Density) arg;
                long l = density.Y(f);
                // same value in both 32-bit halves
                return new PackedIntPair(l & 4294967295L | (l << 32));
            case 1:
                LayerScope layer = (LayerScope) arg;
                // An amount of 0 gives scale 0.7 and alpha 1; an amount of 1 gives scale 1.15 and
                // alpha 0.
                float scale = ((0.45f * f) + 0.7f);
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                layer.setAlpha(1.0f - f);
                return unit;
            case 2:
                LayerScope layer2 = (LayerScope) arg;
                layer2.setScaleX(f);
                layer2.setScaleY(f);
                return unit;
            case 3:
                LayerScope layer3 = (LayerScope) arg;
                layer3.setAlpha(f);
                // The offset is negative until amount reaches 1, where it becomes 0; at amount 0
                // it is the full 14 times density.b(), negated.
                layer3.setTranslationY((1.0f - f) * -(layer3.density.b() * 14.0f));
                return unit;
            default:
                LayerScope layer4 = (LayerScope) arg;
                layer4.setRotation(f);
                return unit;
        }
    }
}
