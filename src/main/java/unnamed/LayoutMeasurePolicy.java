/*
 * Measures a layout's children using the integer kind chosen at construction, and c dispatches on
 * that kind to one of eleven branches. The branches cover sizing to the largest child in each
 * dimension, fixed sizes taken from the constraints, a wrapping flow, and a text row with optional
 * action and dismiss children. Each branch measures children through k83.d, derives a width and
 * height, and hands them to the scope's t0 together with a placer object. The flow branch
 * delegates to flowMeasure, which builds lines in mutable Counter and list accumulators and calls
 * flushFlowLine whenever a line is full and once more at the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements p83 {

    /**
     * Selects the branch in c: the named constants cover 0 to 8, 9 selects flowMeasure, and any
     * other value falls to the default text-with-actions branch.
     */
    public final int kind;

    public LayoutMeasurePolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Closes the line being built: records its height and top offset, grows the running totals,
     * and resets the per-line accumulators for the next line. The Counter arguments are mutated in
     * place, which is how results reach flowMeasure. Example, if Y(12.0f) yields 12: a first line
     * of height 30 gets offset 0 and leaves totalHeight 30; a second of height 20 gets offset 42
     * and leaves 62.
     */
    public static final void flushFlowLine(ArrayList lines, Counter totalHeight, r83 measureScope,
                                           ArrayList<r84> currentLine, ArrayList<Integer> lineHeights, Counter currentHeight,
                                           ArrayList<Integer> lineYOffsets, Counter totalWidth, Counter currentWidth) {
        // The gap is added only between lines, so the first line starts at offset 0 and no gap
        // trails the last one.
        if (!lines.isEmpty()) {
            totalHeight.value += measureScope.Y(12.0f);
        }
        // Inserted at index 0, so lines holds the newest line first, while lineHeights and
        // lineYOffsets are appended oldest first. The stored list is the one from
        // ListUtils2.copyOf, because currentLine itself is cleared below and reused.
        lines.add(0, ListUtils2.copyOf(currentLine));
        lineHeights.add(Integer.valueOf(currentHeight.value));
        // Taken after the gap is added and before this line's height, so the offset is the line's
        // top edge.
        lineYOffsets.add(Integer.valueOf(totalHeight.value));
        totalHeight.value += currentHeight.value;
        totalWidth.value = Math.max(totalWidth.value, currentWidth.value);
        // All three accumulators must be reset because flowMeasure tests currentLine.isEmpty() to
        // decide both whether to flush and whether to add the Y(8.0f) gap.
        currentLine.clear();
        currentWidth.value = 0;
        currentHeight.value = 0;
    }

    /**
     * Shared instances for kinds 0 to 8; kind 9 and the default branch are reachable only through
     * the public constructor.
     */
    public static final LayoutMeasurePolicy ROW = new LayoutMeasurePolicy(0);

    public static final LayoutMeasurePolicy COLUMN = new LayoutMeasurePolicy(1);

    public static final LayoutMeasurePolicy BOX = new LayoutMeasurePolicy(2);

    public static final LayoutMeasurePolicy SPACED_ROW = new LayoutMeasurePolicy(3);

    public static final LayoutMeasurePolicy SPACED_COLUMN = new LayoutMeasurePolicy(4);

    public static final LayoutMeasurePolicy INTRINSIC_ROW = new LayoutMeasurePolicy(5);

    public static final LayoutMeasurePolicy INTRINSIC_COLUMN = new LayoutMeasurePolicy(6);

    public static final LayoutMeasurePolicy FLOW_ROW = new LayoutMeasurePolicy(7);

    public static final LayoutMeasurePolicy ACTION_DIALOG = new LayoutMeasurePolicy(8);

    @Override
    public final q83 c(r83 $this$Layout, List measurables, long constraints) {
        int i = this.kind;
        EmptyFlowValue emptyFlowValue = EmptyFlowValue.INSTANCE;
        switch (i) {
            case 0:
                // Every child is measured with the same incoming constraints, and the layout takes
                // the largest f and the largest g independently: children with (f, g) of (100, 20)
                // and (40, 60) give 100 and 60.
                ArrayList<r84> arrayList = new ArrayList<>(measurables.size());
                int i2 = 0;
                int iMax = 0;
                for (int i3 = 0; i3 < measurables.size(); i3++) {
                    r84 placeableMeasureTo = ((k83) measurables.get(i3)).d(constraints);
                    i2 = Math.max(i2, placeableMeasureTo.f);
                    iMax = Math.max(iMax, placeableMeasureTo.g);
                    arrayList.add(placeableMeasureTo);
                }
                // With no children the size falls back to the constraints' minimum width and
                // height instead of 0 and 0.
                if (measurables.isEmpty()) {
                    i2 = SequenceUtils.minWidth(constraints);
                    iMax = SequenceUtils.minHeight(constraints);
                }
                return $this$Layout.t0(i2, iMax, emptyFlowValue,
                        new ChildrenPlacer(0, arrayList));
            case 1: {
                int size = measurables.size();
                q83 result;
                // Zero, one and many children are handled apart: none gives 0 and 0 with
                // Placers.NO_OP, one passes its own f and g with a SinglePlacer, and more take the
                // per-dimension maximum as kind 0 does.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList<r84> placeables = new ArrayList<>(measurables.size());
                        int width = 0;
                        int height = 0;
                        for (int index = 0; index < measurables.size(); index++) {
                            r84 placeable = ((k83) measurables.get(index)).d(constraints);
                            width = Math.max(width, placeable.f);
                            height = Math.max(height, placeable.g);
                            placeables.add(placeable);
                        }
                        result = $this$Layout.t0(width, height, emptyFlowValue, new ChildrenPlacer(1, placeables));
                    } else {
                        r84 single = ((k83) measurables.get(0)).d(constraints);
                        result = $this$Layout.t0(single.f, single.g, emptyFlowValue, new SinglePlacer(single, 0));
                    }
                } else {
                    result = $this$Layout.t0(0, 0, emptyFlowValue, Placers.NO_OP);
                }
                return result;
            }
            // Children are measured but do not affect the size; the layout fills the constraints'
            // maximum width and height.
            case 2:
                ArrayList<r84> arrayList2 = new ArrayList<>(measurables.size());
                for (int i4 = 0; i4 < measurables.size(); i4++) {
                    arrayList2.add(((k83) measurables.get(i4)).d(constraints));
                }
                return $this$Layout.t0(SequenceUtils.maxWidth(constraints), SequenceUtils.maxHeight(constraints), emptyFlowValue, new ChildrenPlacer(3, arrayList2));
            // Kinds 3 to 6 measure no children; they take the constraints' minimum (3, 4, 6) or
            // maximum (5) size and differ only in the placer.
            case 3:
                return $this$Layout.t0(SequenceUtils.minWidth(constraints), SequenceUtils.minHeight(constraints), emptyFlowValue, new IndexedPlacer(27));
            case 4:
                return $this$Layout.t0(SequenceUtils.minWidth(constraints), SequenceUtils.minHeight(constraints), emptyFlowValue, Placers.CENTER);
            case 5:
                return $this$Layout.t0(SequenceUtils.maxWidth(constraints), SequenceUtils.maxHeight(constraints), emptyFlowValue, ConvertFunction.CONVERTER_4);
            case 6:
                return $this$Layout.t0(SequenceUtils.minWidth(constraints), SequenceUtils.minHeight(constraints), emptyFlowValue, ConvertFunction.CONVERTER_19);
            // Same per-dimension maximum as kind 0 but without the empty-list fallback, so no
            // children gives 0 and 0.
            case 7:
                ArrayList<r84> arrayList3 = new ArrayList<>(measurables.size());
                int i5 = 0;
                int iMax2 = 0;
                for (int i6 = 0; i6 < measurables.size(); i6++) {
                    r84 placeableMeasureTo2 = ((k83) measurables.get(i6)).d(constraints);
                    i5 = Math.max(i5, placeableMeasureTo2.f);
                    iMax2 = Math.max(iMax2, placeableMeasureTo2.g);
                    arrayList3.add(placeableMeasureTo2);
                }
                return $this$Layout.t0(i5, iMax2, emptyFlowValue, new ChildrenPlacer(9, arrayList3));
            // An unbounded dimension yields 0 rather than the constraint's maximum; children are
            // not measured.
            case 8:
                return $this$Layout.t0(SequenceUtils.hasBoundedWidth(constraints) ?
                        SequenceUtils.maxWidth(constraints) : 0, SequenceUtils.hasBoundedHeight(constraints) ?
                        SequenceUtils.maxHeight(constraints) : 0, emptyFlowValue, ZeroPlacers.EMPTY);
            case 9:
                return flowMeasure(constraints, $this$Layout, measurables);
            default: {
                // Text with an optional action and dismiss action, capped at 600dp wide.
                int containerWidth = Math.min(SequenceUtils.maxWidth(constraints), $this$Layout.Y(600.0f));
                // Action and dismiss children are found by their a.a value, only the first match
                // of each counts, and either may be absent. Both are measured with the unmodified
                // constraints so their widths are known before the text's space is worked out.
                k83 action = null;
                for (int index = 0; index < measurables.size(); index++) {
                    k83 candidate = (k83) measurables.get(index);
                    if (ObjectUtils.areEqual(androidx.compose.ui.layout.a.a(candidate), "action")) {
                        action = candidate;
                        break;
                    }
                }
                r84 actionPlaceable = action != null ? action.d(constraints) : null;
                k83 dismissAction = null;
                for (int index = 0; index < measurables.size(); index++) {
                    k83 candidate = (k83) measurables.get(index);
                    if (ObjectUtils.areEqual(androidx.compose.ui.layout.a.a(candidate), "dismissAction")) {
                        dismissAction = candidate;
                        break;
                    }
                }
                r84 dismissPlaceable = dismissAction != null ? dismissAction.d(constraints) : null;
                int actionWidth = actionPlaceable != null ? actionPlaceable.f : 0;
                int actionHeight = actionPlaceable != null ? actionPlaceable.g : 0;
                int dismissWidth = dismissPlaceable != null ? dismissPlaceable.f : 0;
                int dismissHeight = dismissPlaceable != null ? dismissPlaceable.g : 0;
                // The text gets what the container leaves after the action and dismiss widths,
                // minus a further Y(8.0f) when there is no dismiss child. Example, with Y(8.0f)
                // giving 8: container 400, action 100, no dismiss gives 400 - 100 - 0 - 8 = 292.
                int textMaxWidth = containerWidth - actionWidth - dismissWidth - (dismissWidth == 0 ? $this$Layout.Y(8.0f) : 0);
                int minWidth = SequenceUtils.minWidth(constraints);
                // Raised to the constraints' minimum width, so a crowded row still offers the text
                // at least that width.
                if (textMaxWidth < minWidth) {
                    textMaxWidth = minWidth;
                }
                // Only the first child whose a.a value is "text" is measured and placed, because
                // the method returns from inside the loop.
                for (int index = 0; index < measurables.size(); index++) {
                    k83 text = (k83) measurables.get(index);
                    if (!ObjectUtils.areEqual(androidx.compose.ui.layout.a.a(text), "text")) {
                        continue;
                    }
                    r84 textPlaceable = text.d(SequenceUtils.copy(constraints, 0, textMaxWidth, 0, 0, 9));
                    TextAlignmentLine firstBaselineLine = Baselines.first;
                    // The code treats Integer.MIN_VALUE from U as a missing baseline.
                    int firstBaseline = textPlaceable.U(firstBaselineLine);
                    int lastBaseline = textPlaceable.U(Baselines.last);
                    // The dismiss child sits against the right edge and the action directly to its
                    // left; with no dismiss child dismissWidth is 0 and the action reaches the
                    // edge.
                    int dismissX = containerWidth - dismissWidth;
                    int actionX = dismissX - actionWidth;
                    int height;
                    int textY;
                    int actionY;
                    // Equal first and last baselines mean one line of text; a missing baseline is
                    // also treated as one line.
                    boolean singleLine = firstBaseline == lastBaseline
                            || firstBaseline == Integer.MIN_VALUE || lastBaseline == Integer.MIN_VALUE;
                    if (singleLine) {
                        // One line: the row is at least Y(48.0f) tall and the text is centred, so
                        // a height of 48 and a text g of 20 give textY 14.
                        height = Math.max($this$Layout.Y(48.0f), Math.max(actionHeight, dismissHeight));
                        textY = (height - textPlaceable.g) / 2;
                        if (actionPlaceable != null) {
                            // The action is shifted so its first baseline lines up with the
                            // text's: text baseline 15, textY 14 and action baseline 20 give
                            // actionY 9. Without an action baseline it stays at 0.
                            int actionBaseline = actionPlaceable.U(firstBaselineLine);
                            actionY = actionBaseline != Integer.MIN_VALUE ? firstBaseline + textY - actionBaseline : 0;
                        } else {
                            actionY = 0;
                        }
                    } else {
                        // Several lines: the text's first baseline is pinned at Y(30.0f), and the
                        // row is at least Y(68.0f) or tall enough for the text below that offset.
                        // The action is centred instead of baseline-aligned. Example: Y(30.0f) 30,
                        // baseline 16 and text g 60 give textY 14 and height max(Y(68.0f), 74).
                        textY = $this$Layout.Y(30.0f) - firstBaseline;
                        height = Math.max($this$Layout.Y(68.0f), textPlaceable.g + textY);
                        actionY = actionPlaceable != null ? (height - actionPlaceable.g) / 2 : 0;
                    }
                    // The dismiss child is centred vertically in both cases.
                    int dismissY = dismissPlaceable != null ? (height - dismissPlaceable.g) / 2 : 0;
                    return $this$Layout.t0(containerWidth, height, emptyFlowValue,
                            new SnackbarPlacer(textPlaceable, textY, dismissPlaceable, dismissX, dismissY, actionPlaceable, actionX, actionY));
                }
                // Reached only when no child has the "text" value.
                ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
    }

    /**
     * Packs children left to right into lines no wider than the constraints' maximum width, with a
     * Y(8.0f) gap between neighbours and a Y(12.0f) gap between lines. The size is the widest line
     * and the summed heights, each raised to the constraint minimum. Example, with an 8 gap and
     * max width 300: widths 120, 120 and 120 make a first line of 248, and the third wraps since
     * 248 + 8 + 120 = 376 exceeds 300.
     */
    private static final q83 flowMeasure(long constraints, r83 scope,
                                         List measurables) {
        ArrayList lines = new ArrayList<>();
        ArrayList<Integer> lineHeights = new ArrayList<>();
        ArrayList<Integer> lineYOffsets = new ArrayList<>();
        Counter totalWidth = new Counter(0);
        Counter totalHeight = new Counter(0);
        ArrayList<r84> currentLine = new ArrayList<>();
        Counter currentWidth = new Counter(0);
        Counter currentHeight = new Counter(0);
        int count = measurables.size();
        for (int i = 0; i < count; i++) {
            final r84 placeable = ((k83) measurables.get(i)).d(constraints);
            // A line is flushed only when it already holds something, so a child wider than the
            // maximum still goes onto a line of its own.
            if (!currentLine.isEmpty() && currentWidth.value
                    + scope.Y(8.0f) + placeable.f > SequenceUtils.maxWidth(constraints)) {
                flushFlowLine(lines, totalHeight, scope, currentLine, lineHeights,
                        currentHeight, lineYOffsets, totalWidth, currentWidth);
            }
            // The gap precedes every child but the first on a line, matching the gap counted in
            // the wrap test above.
            if (!currentLine.isEmpty()) {
                int i2 = currentWidth.value;
                currentWidth.value = i2 + scope.Y(8.0f);
            }
            currentLine.add(placeable);
            currentWidth.value += placeable.f;
            currentHeight.value = Math.max(currentHeight.value, placeable.g);
        }
        // Flushes the last, unfinished line; with no children nothing is flushed and the size
        // comes purely from the constraint minimums.
        if (!currentLine.isEmpty()) {
            flushFlowLine(lines, totalHeight, scope, currentLine, lineHeights,
                    currentHeight, lineYOffsets, totalWidth, currentWidth);
        }
        int i3 = Math.max(totalWidth.value, SequenceUtils.minWidth(constraints));
        final int i4 = Math.max(totalHeight.value, SequenceUtils.minHeight(constraints));
        return scope.t0(i3, i4, EmptyFlowValue.INSTANCE, new FlowPlacer(lines, scope, i3, lineYOffsets));
    }

}
