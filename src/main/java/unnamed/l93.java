package unnamed;

import kotlin.coroutines.Continuation;

/**
 * ComposeUiHelpers.drawGlowBorder's LaunchedEffect(animate): when animate holds, the indicator's scale (started at 1.8)
 * settles at 1 and its shift at 0. The UI stand-in does not animate, so both reach their targets at once.
 */
public final class l93 extends ef5 implements uq1 {
    public final boolean animate;
    public final ue scale;
    public final ue shift;

    public l93(boolean animate, ue scale, ue shift, Continuation completion) {
        super(2, completion);
        this.animate = animate;
        this.scale = scale;
        this.shift = shift;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        return new l93(animate, scale, shift, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((l93) s((Continuation) completion, scope)).u(hu5.a);
    }

    @Override
    public final Object u(Object result) {
        if (animate) {
            settle(scale, 1.0f);
            settle(shift, 0.0f);
        }
        return hu5.a;
    }

    private static void settle(ue value, float target) {
        value.target.setValue(target);
        value.state.current.setValue(target);
    }
}
