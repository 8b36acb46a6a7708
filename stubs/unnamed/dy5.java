// Stand-in: Compose's VectorPath fields under the renamed name dy5 (bundled library code); VectorPath (the readable name) extends it and fills them.
package unnamed;

import java.util.List;

public abstract class dy5 extends ElementNode {
    /** pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter. */
    public final List g;
    public final int h;
    public final Object i;
    public final float j;
    public final Object k;
    public final float l;
    public final float m;
    public final int n;
    public final int o;
    public final float p;

    protected dy5(List pathData, int pathFillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
                  float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        this.g = pathData;
        this.h = pathFillType;
        this.i = fill;
        this.j = fillAlpha;
        this.k = stroke;
        this.l = strokeAlpha;
        this.m = strokeLineWidth;
        this.n = strokeLineCap;
        this.o = strokeLineJoin;
        this.p = strokeLineMiter;
    }
}
