/*
 * One measure policy class with three behaviours chosen by kind; state and extra are cast
 * differently per kind. Kind 0 passes a layout direction to a host and lays out nothing at zero
 * size. Kind 1 lays out a top bar from children tagged navigationIcon, actionIcons and title,
 * giving the title whatever width the other two leave. Any other kind places unanchored children
 * at rectangles from a callback. It maps anchored children through the state callback and fills
 * the maximum constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements MeasureHandler {

   public final int kind;
   public final Object state;
   public final Object extra;


   public MeasurePolicyImpl(
      int kind,
      Object state,
      Object extra
   ) {
      this.kind = kind;
      this.state = state;
      this.extra = extra;
   }

   @Override public final MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints) {
      int kind = this.kind;
      EmptyFlowValue emptyMap = EmptyFlowValue.INSTANCE;
      Object state = this.state;
      Object extra = this.extra;
      switch(kind) {
         case 0:
            ((ParentDirectionHost)state).setParentLayoutDirection((LayoutDirectionKind)extra);
            // Zero width and height, with no children placed.
            return scope.layout(0, 0, emptyMap, PlacementBlocks.EMPTY);
         case 1: {
            int navigationCount = measurables.size();
            for(int i = 0; i < navigationCount; i++) {
               MeasurableChild navigation = (MeasurableChild)measurables.get(i);
               if(ComposeUiHelpers2.objectsEqual(androidx.compose.ui.layout.a.a(navigation), "navigationIcon")) {
                  // The navigation and action children are measured before the title because the
                  // title's width budget depends on both of their widths.
                  MeasuredChild navigationPlaced = navigation.measureTo(SequenceUtils.copy(constraints, 0, 0, 0, 0, 14));
                  int actionsCount = measurables.size();
                  for(int j = 0; j < actionsCount; j++) {
                     MeasurableChild actions = (MeasurableChild)measurables.get(j);
                     if(ComposeUiHelpers2.objectsEqual(androidx.compose.ui.layout.a.a(actions), "actionIcons")) {
                        MeasuredChild actionsPlaced = actions.measureTo(SequenceUtils.copy(constraints, 0, 0, 0, 0, 14));
                        int titleMaxWidth;
                        // Unbounded width passes straight to the title. Otherwise the title gets
                        // what remains, clamped at zero; for example, max 360, navigation 48 and
                        // actions 96 leave 216.
                        if(SequenceUtils.maxWidth(constraints) == Integer.MAX_VALUE) {
                           titleMaxWidth = SequenceUtils.maxWidth(constraints);
                        } else {
                           titleMaxWidth = SequenceUtils.maxWidth(constraints) - navigationPlaced.width - actionsPlaced.width;
                           if(titleMaxWidth < 0) {
                              titleMaxWidth = 0;
                           }
                        }

                        int titleCount = measurables.size();
                        for(int k = 0; k < titleCount; k++) {
                           MeasurableChild title = (MeasurableChild)measurables.get(k);
                           if(ComposeUiHelpers2.objectsEqual(androidx.compose.ui.layout.a.a(title), "title")) {
                              MeasuredChild titlePlaced = title.measureTo(SequenceUtils.copy(constraints, 0, titleMaxWidth, 0, 0, 12));
                              AlignmentLineKey line = AlignmentLines.DEFAULT_LINE;
                              // A child without the alignment line reports Integer.MIN_VALUE,
                              // which is mapped to 0.
                              int titleLine = titlePlaced.getAlignment(line) != Integer.MIN_VALUE ? titlePlaced.getAlignment(line) : 0;
                              ((TitleBarConfig)state).getClass();
                              int extraHeight = Float.isNaN(0.0F) ? 0 : LayoutHelpers.roundToPx(0.0F);
                              // Unbounded maximum height passes through unchanged; otherwise
                              // extraHeight is added to the maximum height.
                              int height = SequenceUtils.maxHeight(constraints) == Integer.MAX_VALUE ? SequenceUtils.maxHeight(constraints) : SequenceUtils.maxHeight(constraints) + extraHeight;
                              int width = SequenceUtils.maxWidth(constraints);
                              BarAlignment alignment = (BarAlignment)extra;
                              return scope.layout(width, height, emptyMap, new TopBarPlacement(navigationPlaced, height, titlePlaced, alignment, constraints, actionsPlaced, scope, titleLine));
                           }
                        }

                        // This is reached when no child is tagged title; the two calls below cover
                        // missing actionIcons and navigationIcon children, and null is returned
                        // only if the failure call returns.
                        Failures.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                     }
                  }

                  Failures.noSuchElement("Collection contains no element matching the predicate.");
                  return null;
               }
            }

            Failures.noSuchElement("Collection contains no element matching the predicate.");
            return null;
         }
         default: {
            int size = measurables.size();
            // Unanchored children keep their original order, and bounds are paired with them by
            // index, so bounds must not outnumber them or get(i) throws.
            ArrayList regular = new ArrayList<>(size);
            int regularCount = measurables.size();
            for(int i = 0; i < regularCount; i++) {
               Object item = measurables.get(i);
               if(!(((MeasurableChild)item).getParentData() instanceof AnchoredData)) {
                  regular.add(item);
               }
            }

            // A null bounds list leaves placed null, so no unanchored child is measured or placed.
            List bounds = (List)((ActionCallback)extra).invoke();
            ArrayList placed;
            if(bounds != null) {
               int boundsSize = bounds.size();
               placed = new ArrayList<>(boundsSize);
               int boundsCount = bounds.size();
               for(int i = 0; i < boundsCount; i++) {
                  RectBounds rect = (RectBounds)bounds.get(i);
                  PairValue entry;
                  // A null rectangle skips its child but still uses up that index, so later
                  // rectangles stay paired with their own children.
                  if(rect != null) {
                     float top = rect.top;
                     float left = rect.left;
                     // The child is measured at the rectangle's floored width and height; for
                     // example, left 10.4 and right 60.9 give width 50.
                     MeasuredChild child = ((MeasurableChild)regular.get(i)).measureTo(PackedIntUtils.pack((int)(float)Math.floor(rect.right - left), (int)(float)Math.floor(rect.bottom - top), 5));
                     int x = Math.round(left);
                     // x goes in the high 32 bits and y in the low 32 bits, each rounded; for
                     // example, left 10.4 and top 20.6 give x 10 and y 21.
                     long packed = Math.round(top) & 0xffffffffL | (long)x << 32;
                     PackedOffset offset = new PackedOffset(packed);
                     entry = new PairValue(child, offset);
                  } else {
                     entry = null;
                  }

                  if(entry != null) {
                     placed.add(entry);
                  }
               }
            } else {
               placed = null;
            }

            int anchoredSize = measurables.size();
            ArrayList anchored = new ArrayList<>(anchoredSize);
            int anchoredCount = measurables.size();
            for(int i = 0; i < anchoredCount; i++) {
               Object item = measurables.get(i);
               if(((MeasurableChild)item).getParentData() instanceof AnchoredData) {
                  anchored.add(item);
               }
            }

            // Anchored children are mapped through the state callback instead of the bounds list.
            ArrayList anchoredPlaced = Keys.mapWith(anchored, (ActionCallback)state);
            // Takes the full maximum width and height whatever the children measured.
            return scope.layout(SequenceUtils.maxWidth(constraints), SequenceUtils.maxHeight(constraints), emptyMap, new CaptureLambda(23, placed, anchoredPlaced));
         }
      }
   }
}
