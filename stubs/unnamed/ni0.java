// Stand-in: an R8-merged class under the renamed name ni0 (bundled library code): MaterialTheme.colorScheme / typography, FlowRow.
package unnamed;

import standin.material.Material;

public class ni0 {
    /** A library composable re-invoked by ComposeContentLambda 16's restart; nothing in the tree builds it: body not in the tree. */
    public static void j(nw1 source, qq1 callback, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ni0.j: body not in the tree");
    }

    /** ContentType.parse(value) (Ktor). */
    public static mp0 t0(String value) {
        return mp0.parse(value);
    }

    /** MaterialTheme.colorScheme. */
    public static ki0 Q(Object composer) {
        return Material.colors(composer);
    }

    /** MaterialTheme.typography. */
    public static xs5 Z(Object composer) {
        return Material.typography(composer);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content): its items one a line. */
    public static void d(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object p3, int maxItems, int maxLines,
                         Object content, Object composer, int changed, int defaults) {
        Material.column(composer, modifier, content);
    }

    // The Nostr library's fast JSON writers of the relay-list and bunker-response messages (CodecUtils.toJson).
    public static void E(sg2 writer, Object message) {
        aj0.k0(writer, message);
    }

    public static void F(sg2 writer, Object message) {
        aj0.k0(writer, message);
    }

    /** A library composable re-invoked by WrappedLambda 0's restart; nothing in the tree builds it: body not in the tree. */
    public static void e(ek3 modifier, zl horizontalArrangement, bm verticalArrangement, us4 alignment, sk0 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ni0.e: body not in the tree");
    }
}
