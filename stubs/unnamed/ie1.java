// Stand-in: the enter/exit graphics layer lambdas under the renamed name ie1 (bundled library code): kinds 0 and 2 are the
// alpha and scale transition specs (the stand-in animates nothing: no spec), 1 and 3 their values by EnterExitState
// (alpha: 1 when visible, else the fade's alpha, none here: 1; scale: 1 when visible, else the data's scale if any).
package unnamed;

public final class ie1 implements qq1 {
    public final oe1 enter;
    public final vg1 exit;
    public final int kind;

    public ie1(oe1 enter, vg1 exit, int kind) {
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public Object j(Object arg) {
        switch (kind) {
            case 0:
            case 2:
                return null;
            case 1:
                return 1.0f;
            default: {
                if (arg == ge1.Visible) {
                    return 1.0f;
                }
                bu4 scale = arg == ge1.PreEnter ? enter.a.d : exit.a.d;
                return scale != null ? scale.a : 1.0f;
            }
        }
    }
}
