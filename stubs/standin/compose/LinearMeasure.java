// Stand-in (Compose renderer): the Row/Column/Box measure policies as values the renderer reads, measuring plainly when asked.
package standin.compose;

import android.view.Gravity;
import java.util.ArrayList;
import java.util.List;
import unnamed.k83;
import unnamed.q83;
import unnamed.r83;
import unnamed.r84;

/**
 * Measures children as a row (axis 0), column (axis 1) or stack (axis 2), placing each at the
 * start with no alignment.
 */
public final class LinearMeasure {
    private LinearMeasure() {
    }

    /**
     * Drops minW and minH; Compose's Constraints encodes all four bounds.
     */
    static long constraints(int minW, int maxW, int minH, int maxH) {
        return ((long) maxW << 32) | (maxH & 0xffffffffL);
    }

    /** Measures the children one after another along an axis (or stacked, for a box). */
    public static q83 measure(r83 scope, List measurables, long constraints, int axis, float spacingDp) {
        List<r84> placed = new ArrayList<>();
        int main = 0;
        int cross = 0;
        int gap = scope.Y(spacingDp);
        for (Object m : measurables) {
            r84 p = ((k83) m).d(constraints);
            placed.add(p);
            int pm = axis == 0 ? p.f : p.g;
            int pc = axis == 0 ? p.g : p.f;
            if (axis == 2) {
                main = Math.max(main, p.f);
            } else {
                main += pm + (placed.size() > 1 ? gap : 0);
            }
            cross = Math.max(cross, axis == 2 ? p.g : pc);
        }
        int width = axis == 1 ? cross : main;
        int height = axis == 1 ? main : cross;
        final int ax = axis;
        final int g = gap;
        return scope.t0(width, height, java.util.Collections.emptyMap(), scopeArg -> {
            int at = 0;
            for (r84 p : placed) {
                if (ax == 0) {
                    p.place(at, 0);
                    at += p.f + g;
                } else if (ax == 1) {
                    p.place(0, at);
                    at += p.g + g;
                } else {
                    p.place(0, 0);
                }
            }
            return unnamed.hu5.a;
        });
    }

    static int gravity(float hBias, float vBias) {
        return Arrangement.horizontalGravity(hBias) | Arrangement.verticalGravity(vBias);
    }

    static final int NO_GRAVITY = Gravity.NO_GRAVITY;
}
