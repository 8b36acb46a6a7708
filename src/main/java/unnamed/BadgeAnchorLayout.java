/*
 * A measure policy that lays a badge over an anchor. It finds the first child tagged "badge",
 * measures it with constraints changed by lo0.a, then finds the first child tagged "anchor" and
 * measures it with the incoming constraints unchanged. The layout takes the anchor's width and
 * height and reports the anchor's values for the m6.a and m6.b alignment lines. Placement is
 * handed to an oq built from both placeables and the four u44 anchors.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class BadgeAnchorLayout implements p83 {
    public final u44 startAnchor;
    public final u44 endAnchor;
    public final u44 topAnchor;
    public final u44 bottomAnchor;

    public BadgeAnchorLayout(u44 startAnchor, u44 endAnchor, u44 topAnchor, u44 bottomAnchor) {
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.topAnchor = topAnchor;
        this.bottomAnchor = bottomAnchor;
    }

    @Override
	public final q83 c(r83 measureScope, List measurables, long constraints) {
        int size = measurables.size();
        int searchStart = 0;
        for (int index = 0; index < size; index++) {
            k83 measurable = (k83) measurables.get(index);
            if (la2.B0(androidx.compose.ui.layout.a.a(measurable), "badge")) {
                r84 badgePlaceable = measurable.d(lo0.a(constraints, 0, 0, 0, 0, 11));
                int size1 = measurables.size();
                // searchStart begins at 0, so the anchor search covers the whole list, including
                // children that come before the badge.
                for (; searchStart < size1; searchStart++) {
                    k83 anchor = (k83) measurables.get(searchStart);
                    if (la2.B0(androidx.compose.ui.layout.a.a(anchor), "anchor")) {
                        Pair[] pairs = new Pair[2];
                        r84 anchorPlaceable = anchor.d(constraints);
                        f02 startAlignment = m6.a;
                        int startPx = anchorPlaceable.U(startAlignment);
                        f02 endAlignment = m6.b;
                        int endPx = anchorPlaceable.U(endAlignment);
                        int width = anchorPlaceable.f;
                        int height = anchorPlaceable.g;
                        Integer startValue = Integer.valueOf(startPx);
                        pairs[0] = new Pair(startAlignment, startValue);
                        Integer endValue = Integer.valueOf(endPx);
                        pairs[1] = new Pair(endAlignment, endValue);
                        Map alignmentLines = ku2.Z(pairs);
                        u44 top = this.topAnchor;
                        u44 bottom = this.bottomAnchor;
                        u44 start = this.startAnchor;
                        u44 end = this.endAnchor;
                        return measureScope.t0(width, height, alignmentLines, new oq(badgePlaceable, measureScope, anchorPlaceable, start, end, top, bottom));
                    }
                }
                // A badge with no anchor child fails with noSuchElement.
                Failures.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // A list with no badge child fails the same way.
        Failures.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
}
