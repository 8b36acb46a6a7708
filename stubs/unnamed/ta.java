// Stand-in: Compose's Spacer measure policy holder under the renamed name ta (bundled library code): j measures an empty box of the modifier's size.
package unnamed;

public final class ta implements MeasurePolicy, standin.compose.UiNode.LinearPolicy {
    private ta() {
        this.kind = 0;
    }

    /**
     * Its role as a merged measure-policy lambda: kind 10 is the Snackbar's text-and-actions layout,
     * which the stand-in shows as a row (text, then the action and dismiss buttons).
     */
    public final int kind;

    public ta(int kind) {
        this.kind = kind;
    }

    @Override
    public q83 c(r83 scope, java.util.List measurables, long constraints) {
        return standin.compose.LinearMeasure.measure(scope, measurables, constraints, 0, 0f);
    }

    @Override
    public boolean vertical() {
        return false;
    }

    @Override
    public float spacing() {
        return 0f;
    }

    @Override
    public int gravity() {
        return android.view.Gravity.CENTER_VERTICAL;
    }

    /** SpacerMeasurePolicy */
    public static final MeasurePolicy j = rv.d(us4.k, false);
}
