/*
 * Draws a segmented stroke in two colors from four animated fractions read on every draw. j
 * derives a gap fraction from spacing, optionally widened by the converted j75.b value of the draw
 * size. It then issues up to five pe4.c calls, each covering a fraction range in startColor or
 * endColor. startColor ranges are shortened by gapFraction at ends that lie strictly inside 0 to
 * 1.
 */
package unnamed;

public final class TrimPathDrawer extends dh2 implements qq1 {
    public final float spacing;
    public final int segmentCount;
    public final long startColor;
    public final long endColor;
    public final kb5 startState;
    public final kb5 endState;
    public final kb5 offsetState;
    public final kb5 trimState;

    public TrimPathDrawer(int segmentCount, float spacing, y62 startState, long startColor, y62 endState, long endColor, y62 offsetState, y62 trimState) {
        super(1);
        this.segmentCount = segmentCount;
        this.spacing = spacing;
        this.startState = startState;
        this.startColor = startColor;
        this.endState = endState;
        this.endColor = endColor;
        this.offsetState = offsetState;
        this.trimState = trimState;
    }

    @Override
    public final Object j(Object p1) {
        o71 drawScope = (o71) p1;
        float animatedGapLength = 0.0f;
        float strokeWidthPx = j75.b(drawScope.f());
        int segmentCount = this.segmentCount;
        float spacing = this.spacing;
        float effectiveSpacing = spacing;
        // The converted stroke value is added to spacing only when segmentCount is non-zero and
        // j75.b of the size does not exceed j75.d.
        if (segmentCount != 0 && (!(j75.b(drawScope.f()) > j75.d(drawScope.f())))) {
            effectiveSpacing = spacing + drawScope.H0(strokeWidthPx);
        }
        // Worked example: spacing 4 with segmentCount 0 and H0 of j75.d equal to 200 gives a
        // gapFraction of 0.02.
        float gapFraction = effectiveSpacing / drawScope.H0(j75.d(drawScope.f()));

        kb5 startState = this.startState;
        // Continuing the example, a startState of 0.3 is below 0.98, so startColor covers 0.32 to
        // 1. At exactly 0 the range starts at 0 with no gap.
        if (((Number) startState.getValue()).floatValue() < 1.0f - gapFraction) {
            float drawStart = ((Number) startState.getValue()).floatValue() > 0.0f ? ((Number) startState.getValue()).floatValue() + gapFraction : animatedGapLength;
            pe4.c(drawScope, drawStart, 1.0f, this.startColor, strokeWidthPx, this.segmentCount);
        }
        // endColor fills the range from startState to endState whenever startState exceeds
        // endState.
        if (((Number) startState.getValue()).floatValue() - ((Number) this.endState.getValue()).floatValue() > 0.0f) {
            int i = this.segmentCount;
            pe4.c(drawScope, ((Number) startState.getValue()).floatValue(), ((Number) this.endState.getValue()).floatValue(), this.endColor, strokeWidthPx, i);
        }
        // An endState below 1 ends this startColor range gapFraction earlier, and an offsetState
        // above 0 starts it gapFraction later.
        if (((Number) this.endState.getValue()).floatValue() > gapFraction) {
            float end = ((Number) this.endState.getValue()).floatValue() < 1.0f ? ((Number) this.endState.getValue()).floatValue() - gapFraction : 1.0f;
            float offsetStart = ((Number) this.offsetState.getValue()).floatValue() > 0.0f ? ((Number) this.offsetState.getValue()).floatValue() + gapFraction : animatedGapLength;
            pe4.c(drawScope, offsetStart, end, this.startColor, strokeWidthPx, this.segmentCount);
        }
        // The second endColor range spans offsetState to trimState under the same rule.
        if (((Number) this.offsetState.getValue()).floatValue() - ((Number) this.trimState.getValue()).floatValue() > 0.0f) {
            pe4.c(drawScope, ((Number) this.offsetState.getValue()).floatValue(), ((Number) this.trimState.getValue()).floatValue(), this.endColor, strokeWidthPx, this.segmentCount);
        }
        // The last startColor range starts at 0. It ends gapFraction before trimState, or at 1
        // once trimState has reached 1.
        if (((Number) this.trimState.getValue()).floatValue() > gapFraction) {
            float end2 = ((Number) this.trimState.getValue()).floatValue() < 1.0f ? ((Number) this.trimState.getValue()).floatValue() - gapFraction : 1.0f;
            pe4.c(drawScope, animatedGapLength, end2, this.startColor, strokeWidthPx, this.segmentCount);
        }
        return hu5.a;
    }
}
