/*
 * Draw lambda that paints a stroke in the captured shadow color across the draw area's width. The
 * stroke is as thick as the radius converted by DrawScope.C and sits at half that height.
 */
package unnamed;

import kotlin.Unit;

public final class ShadowDrawer extends FunctionBase implements ActionHandler2 {
    public final /* synthetic */ float $radiusDp;
    public final /* synthetic */ long $shadowColor;

    public ShadowDrawer(float f, long j) {
        super(1);
        this.$radiusDp = f;
        this.$shadowColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float strokeWidth = drawScope.C(this.$radiusDp);
        // Both points share y = converted radius / 2, from x 0 to j75.d of the size; for example a
        // radius converting to 8 gives y 4 with stroke width 8, covering 0 to 8.
        DrawScope.W(drawScope, this.$shadowColor, AppUtils2.packFloats(0.0f, drawScope.C(this.$radiusDp) / 2.0f), AppUtils2.packFloats(j75.d(drawScope.f()), drawScope.C(this.$radiusDp) / 2.0f), strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
