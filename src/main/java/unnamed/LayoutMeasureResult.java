/*
 * Immutable q83 result that returns the width, height, alignment-line map and qq1 content set at
 * construction. The map reference is stored and returned as given, so it is shared with the
 * caller.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements q83 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final qq1 content;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, qq1 content) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.content = content;
    }

    @Override // unnamed.q83
    public final Map a() {
        return this.alignmentLines;
    }

    /**
     * b() does nothing, so calling it leaves all stored values untouched.
     */
    @Override // unnamed.q83
    public final void b() {
    }

    @Override // unnamed.q83
    public final qq1 c() {
        return this.content;
    }

    @Override // unnamed.q83
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.q83
    public final int getWidth() {
        return this.width;
    }
}
