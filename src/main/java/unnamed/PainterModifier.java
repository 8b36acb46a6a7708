/*
 * Sizes and draws a Painter as part of a layout node. During measurement, scaleConstraints turns
 * the incoming constraints into ones that fit the painter's intrinsic size through contentScale,
 * and the four intrinsic methods reuse it when hasIntrinsicSize holds. During drawing the
 * painter's size is scaled to the draw area, alignment supplies an offset, the painter is drawn
 * translated by that offset, and then the node's own content is drawn. Sizes travel as longs, with
 * the width's float bits in the high 32 bits and the height's in the low 32 bits.
 */
package unnamed;

public final class PainterModifier extends ModifierNodeBase implements LayoutModifier, DrawModifier {
    public Painter painter;
    /**
     * When false, hasIntrinsicSize is false, so the intrinsic methods defer straight to the child.
     */
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        CanvasDrawScope drawScope = contentDrawScope.drawScope;
        // Each axis uses the painter's own size when that axis is specified and falls back to the
        // draw area's size otherwise.
        long intrinsicSize = this.painter.getIntrinsicSize();
        float width = isWidthSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawScope.size() >> 32));
        float height = isHeightSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)) : Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        long scaledSize;
        // A draw area with zero width or height gives a zero size without consulting contentScale.
        if (Float.intBitsToFloat((int) (drawScope.size() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ComposeSupport.scaleSize(srcSize, this.contentScale.computeScaleFactor(srcSize, drawScope.size()));
        }
        // Both sizes are rounded to whole pixels and packed as ints before alignment, and the
        // offset comes back packed the same way.
        long offset = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (drawScope.size() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.size() & 0xffffffffL))) & 0xffffffffL, contentDrawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((Config) drawScope.drawContext.transform).translate(dx, dy);
        // The finally block undoes the translation even if the painter throws, so the content
        // drawn next and any later drawing are not shifted.
        try {
            this.painter.draw(contentDrawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((Config) drawScope.drawContext.transform).translate(-dx, -dy);
        }
        // The content is drawn after the painter, so it lands above it.
        contentDrawScope.drawContent();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext intrinsicContext, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Without an intrinsic size the child's answer is used as is. Otherwise the given height
        // becomes constraints, those are scaled, and the result is the larger of a minimum taken
        // from the scaled constraints and the child's answer.
        if (!hasIntrinsicSize()) {
            return intrinsicMeasureScope.maxIntrinsicWidth(i);
        }
        long constraints = scaleConstraints(ConstraintsFactory.create(i, 0, 13));
        return Math.max(ConstraintsOps.minHeight(constraints), intrinsicMeasureScope.maxIntrinsicWidth(i));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext intrinsicContext, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Follows the same pattern as maxIntrinsicWidth, starting from constraints built from the
        // given height.
        if (!hasIntrinsicSize()) {
            return intrinsicMeasureScope.minIntrinsicWidth(i);
        }
        long constraints = scaleConstraints(ConstraintsFactory.create(0, i, 7));
        return Math.max(ConstraintsOps.minWidth(constraints), intrinsicMeasureScope.minIntrinsicWidth(i));
    }

    public final boolean hasIntrinsicSize() {
        // Both conditions must hold: sizeToIntrinsics is on, and the painter's size differs from
        // the sentinel constant compared here.
        return sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext intrinsicContext, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Follows the same pattern, with constraints built from the given width.
        if (!hasIntrinsicSize()) {
            return intrinsicMeasureScope.minIntrinsicHeight(i);
        }
        long constraints = scaleConstraints(ConstraintsFactory.create(0, i, 7));
        return Math.max(ConstraintsOps.minWidth(constraints), intrinsicMeasureScope.minIntrinsicHeight(i));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // The child is measured against the scaled constraints, and the layout takes exactly the
        // child's size.
        Placeable placeable = intrinsicMeasureScope.measureTo(scaleConstraints(j));
        return measureScope.layout(placeable.width, placeable.height, EmptyMaps.INSTANCE, new PlaceableAction(placeable, 8));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext intrinsicContext, IntrinsicMeasureScope intrinsicMeasureScope, int i) {
        // Follows the same pattern, with constraints built from the given width.
        if (!hasIntrinsicSize()) {
            return intrinsicMeasureScope.maxIntrinsicHeight(i);
        }
        long constraints = scaleConstraints(ConstraintsFactory.create(i, 0, 13));
        return Math.max(ConstraintsOps.minHeight(constraints), intrinsicMeasureScope.maxIntrinsicHeight(i));
    }

    public final long scaleConstraints(long j) {
        int boundedBoth = ConstraintsOps.hasBoundedWidth(j) && ConstraintsOps.hasBoundedHeight(j) ? 1 : 0;
        int fixedBoth = ConstraintsOps.hasFixedWidth(j) && ConstraintsOps.hasFixedHeight(j) ? 1 : 0;
        // By Java precedence this reads as (no intrinsic size and both axes bounded) or both axes
        // fixed. Fixed constraints therefore always take this early return, even when the painter
        // has a size.
        if (!hasIntrinsicSize() && boundedBoth != 0 || fixedBoth != 0) {
            return ConstraintsOps.copy(j, ConstraintsOps.maxWidth(j), 0, ConstraintsOps.maxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // An unspecified axis falls back to the constraint's minimum. For example, a painter 80
        // wide with no height, under a minimum height of 30, starts from 80 by 30 before clamping.
        int width = isWidthSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : ConstraintsOps.minWidth(j);
        int height = isHeightSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : ConstraintsOps.minHeight(j);
        int constrainedWidth = ConstraintsFactory.constrainWidth(width, j);
        int constrainedHeight = ConstraintsFactory.constrainHeight(height, j);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        long size = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
        // Only with an intrinsic size is the clamped size replaced by the painter's size scaled
        // through contentScale to fit it. A zero clamped axis gives 0 instead.
        if (hasIntrinsicSize()) {
            float srcWidth = !isWidthSpecified(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32))
                    : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !isHeightSpecified(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0f) {
                size = 0L;
            } else {
                size = ComposeSupport.scaleSize(srcSize, this.contentScale.computeScaleFactor(srcSize, size));
            }
        }
        // The result is rounded and clamped into the original constraints once more, so the scaled
        // size never leaves them.
        return ConstraintsOps.copy(j, ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0,
                ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), j), 0, 10);
    }

    /**
     * True unless the size is the sentinel constant or the low 32 bits, read as a float, fail the
     * bound check on their sign-cleared bits.
     */
    public static boolean isHeightSpecified(long j) {
        return !SizeOps.isSame(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Performs the same test as isHeightSpecified, applied to the high 32 bits.
     */
    public static boolean isWidthSpecified(long j) {
        return !SizeOps.isSame(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
