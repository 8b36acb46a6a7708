// Stand-in: Compose's VectorPath (a path node of an ImageVector with its fill and stroke) under the readable name VectorPath (bundled library code).
package unnamed;

import java.util.List;

/**
 * Unlike Compose's VectorPath, this stub has no trimPathStart, trimPathEnd or trimPathOffset.
 */
public final class VectorPath extends dy5 {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final Object fill;
    public final float fillAlpha;
    public final Object stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;

    public VectorPath(String name, List pathData, int pathFillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
                      float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        super(pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter);
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
    }
}
