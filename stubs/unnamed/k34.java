// Stand-in: Compose's PaddingValuesImpl under the renamed name k34 (bundled library code): start, top, end, bottom (dp).
package unnamed;

public class k34 implements j34 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public k34(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float a(jh2 layoutDirection) {
        return start;
    }

    @Override
    public float b(jh2 layoutDirection) {
        return end;
    }

    @Override
    public float c() {
        return bottom;
    }

    @Override
    public float d() {
        return top;
    }
}
