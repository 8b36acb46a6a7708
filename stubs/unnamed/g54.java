// Stand-in: Compose's PathComponent (a vector path while drawing) under the renamed name g54 (bundled library code): the properties the vector tree sets, over an AndroidPath (q).
package unnamed;

import java.util.List;

public class g54 {
    /** fill, fillAlpha, pathData, strokeAlpha, strokeLineWidth, stroke, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathEnd. */
    public Object b;
    public float c = 1.0f;
    public List d;
    public float e = 1.0f;
    public float f;
    public Object g;
    public int h;
    public int i;
    public float j = 4.0f;
    public float k = 1.0f;
    /** isPathDirty, isStrokeDirty, isTrimPathDirty. */
    public boolean l;
    public boolean m;
    public boolean n;
    /** The path drawn (its a is the android.graphics.Path). */
    public final PathContainer q = PathPool.obtain();
    public int invalidations;

    /** invalidate(). */
    public void c() {
        invalidations++;
    }
}
