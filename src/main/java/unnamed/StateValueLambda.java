/*
 * One ActionHandler2 whose kind, fixed at construction, picks what apply does with the current
 * number in owner.animator.valueState. Kinds 0, 3 and 4 set a LayerScope's X and Y scale to that
 * number and kind 1 sets its alpha, each returning hu5.a. Kind 2 and any other kind return a
 * PackedOffset built from the number.
 */
package unnamed;

public final class StateValueLambda implements ActionHandler2 {
    public final int kind;
    public final Listener2 owner;

    public StateValueLambda(Listener2 listener2, int i) {
        this.kind = i;
        this.owner = listener2;
    }

    @Override // unnamed.ActionHandler2
    public final Object apply(Object obj) {
        // obj is cast to the type the kind expects, so a mismatched argument throws
        // ClassCastException; the state value is read again at each use.
        switch (this.kind) {
            case 0:
                LayerScope layer = (LayerScope) obj;
                layer.setScaleX(((Number) this.owner.animator.valueState.getValue()).floatValue());
                layer.setScaleY(((Number) this.owner.animator.valueState.getValue()).floatValue());
                return hu5.a;
            case 1:
                LayerScope layer2 = (LayerScope) obj;
                layer2.setAlpha(((Number) this.owner.animator.valueState.getValue()).floatValue());
                return hu5.a;
            case 2:
                mz0 density = (mz0) obj;
                // The result of density.Y, cast to long, is shifted 32 bits left, which puts its
                // low 32 bits in the upper half of the packed value and zero in the lower half.
                return new PackedOffset((long) density.Y(((Number) this.owner.animator.valueState.getValue()).floatValue()) << 32);
            case 3:
                LayerScope layer3 = (LayerScope) obj;
                layer3.setScaleX(((Number) this.owner.animator.valueState.getValue()).floatValue());
                layer3.setScaleY(((Number) this.owner.animator.valueState.getValue()).floatValue());
                return hu5.a;
            case 4:
                LayerScope layer4 = (LayerScope) obj;
                layer4.setScaleX(((Number) this.owner.animator.valueState.getValue()).floatValue());
                layer4.setScaleY(((Number) this.owner.animator.valueState.getValue()).floatValue());
                return hu5.a;
            default:
                // Same packing as kind 2, with i83.c0 applied to the value instead.
                return new PackedOffset((long) i83.c0(((Number) this.owner.animator.valueState.getValue()).floatValue()) << 32);
        }
    }
}
