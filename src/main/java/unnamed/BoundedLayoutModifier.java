/*
 * Turns optional size bounds, where NaN means unset, into packed pixel constraints. It applies
 * them when its single child is measured and when the child's intrinsic sizes are queried.
 * computeConstraints is the common first step of every measure and intrinsic call. With
 * sizeToIntrinsics set, l is constrained into these bounds. Otherwise each set bound replaces the
 * matching bound of l, and an unset one keeps it. The layout always takes exactly the child's
 * measured width and height.
 */
package unnamed;

public final class BoundedLayoutModifier extends ModifierNodeBase implements MeasureModifier {

    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean sizeToIntrinsics;

    public final long computeConstraints(MeasureContext context) {
        // An unset maximum means no limit (Integer.MAX_VALUE); a set one is converted with toPx
        // and clamped to at least 0.
        int maxW = Float.isNaN(maxWidth)
                ? Integer.MAX_VALUE
                : Math.max(context.toPx(maxWidth), 0);
        int maxH = Float.isNaN(maxHeight)
                ? Integer.MAX_VALUE
                : Math.max(context.toPx(maxHeight), 0);
        // An unset minimum is 0. A set one is clamped into 0..max, so a minimum above the maximum
        // is lowered: toPx results of 20 for the minimum and 10 for the maximum give minW = 10 and
        // maxW = 10.
        int minW = Float.isNaN(minWidth)
                ? 0
                : Math.min(Math.max(context.toPx(minWidth), 0), maxW);
        int minH = Float.isNaN(minHeight)
                ? 0
                : Math.min(Math.max(context.toPx(minHeight), 0), maxH);
        // A minimum can equal Integer.MAX_VALUE only when its maximum is MAX_VALUE too; resetting
        // it to 0 keeps the minimum finite.
        if (minW == Integer.MAX_VALUE) minW = 0;
        if (minH == Integer.MAX_VALUE) minH = 0;
        return PackedIntUtils.pack(minW, maxW, minH, maxH);
    }

    @Override
    public final LayoutResult measure(MeasureContext context, MeasurableChild child, long l) {
        long constraints = computeConstraints(context);
        long effective;
        if (sizeToIntrinsics) {
            effective = PackedIntUtils.constrain(l, constraints);
        } else {
            // An unset bound keeps l's bound, pulled toward this modifier's opposite bound. With
            // minWidth unset, an own maximum of 100, and l's width range 150..300, minW = min(150,
            // 100) = 100 and maxW = 100.
            int minW = Float.isNaN(minWidth)
                    ? Math.min(SequenceUtils.minWidth(l), SequenceUtils.maxWidth(constraints))
                    : SequenceUtils.minWidth(constraints);
            int maxW = Float.isNaN(maxWidth)
                    ? Math.max(SequenceUtils.maxWidth(l), SequenceUtils.minWidth(constraints))
                    : SequenceUtils.maxWidth(constraints);
            int minH = Float.isNaN(minHeight)
                    ? Math.min(SequenceUtils.minHeight(l), SequenceUtils.maxHeight(constraints))
                    : SequenceUtils.minHeight(constraints);
            int maxH = Float.isNaN(maxHeight)
                    ? Math.max(SequenceUtils.maxHeight(l), SequenceUtils.minHeight(constraints))
                    : SequenceUtils.maxHeight(constraints);
            effective = PackedIntUtils.pack(minW, maxW, minH, maxH);
        }
        PlaceableChild placeable = child.measureTo(effective);
        int pw = placeable.width;
        int ph = placeable.height;
        IndexedLambda placement = new IndexedLambda(placeable, 11);
        return context.layout(pw, ph, EmptyFlowValue.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext scope, MeasurableChild child, int height) {
        long constraints = computeConstraints(scope);
        // When SequenceUtils reports a fixed width, the child is not queried and the maximum width
        // is returned. Otherwise the height passed down is clamped to these bounds unless
        // sizeToIntrinsics is set, and the child's answer is clamped to the width bounds.
        if (SequenceUtils.hasFixedWidth(constraints)) return SequenceUtils.maxWidth(constraints);
        int adjustedHeight = sizeToIntrinsics ? height : PackedIntUtils.constrainHeight(height, constraints);
        return PackedIntUtils.constrainWidth(
                child.minIntrinsicWidth(adjustedHeight), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext scope, MeasurableChild child, int height) {
        long constraints = computeConstraints(scope);
        if (SequenceUtils.hasFixedWidth(constraints)) return SequenceUtils.maxWidth(constraints);
        int adjustedHeight = sizeToIntrinsics ? height : PackedIntUtils.constrainHeight(height, constraints);
        int result = child.maxIntrinsicWidth(adjustedHeight);
        return PackedIntUtils.constrainWidth(result, constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext scope, MeasurableChild child, int width) {
        long constraints = computeConstraints(scope);
        // Same scheme as the width queries, with the axes swapped.
        if (SequenceUtils.hasFixedHeight(constraints)) return SequenceUtils.maxHeight(constraints);
        int adjustedWidth = sizeToIntrinsics ? width : PackedIntUtils.constrainWidth(width, constraints);
        int result = child.minIntrinsicHeight(adjustedWidth);
        return PackedIntUtils.constrainHeight(result, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext scope, MeasurableChild child, int width) {
        long constraints = computeConstraints(scope);
        if (SequenceUtils.hasFixedHeight(constraints)) return SequenceUtils.maxHeight(constraints);
        int adjustedWidth = sizeToIntrinsics ? width : PackedIntUtils.constrainWidth(width, constraints);
        int result = child.maxIntrinsicHeight(adjustedWidth);
        return PackedIntUtils.constrainHeight(result, constraints);
    }
}
