// Stand-in: R8-merged toolkit statics under the renamed name aj0 (bundled library code); W is materializeModifier.
package unnamed;

import standin.compose.ModifierImpl;

public class aj0 {
    /** A modifier built from a block (ComposeUiHelpers' paddings; the block's body is not in the tree): plain views do not run it. */
    public static standin.compose.ModifierImpl y(ek3 modifier, Object block) {
        return modifier.L(new standin.compose.Elements.Inert("block", block));
    }

    /** A composable over a source and a state (ComposeContentLambda 19's restart): body not in the tree. */
    public static void h(kt2 source, vm3 state, qr1 composer, int changed) {
        throw new UnsupportedOperationException("aj0.h: body not in the tree");
    }

    protected aj0() {
    }

    /**
     * materializeModifier(composer, modifier): the modifier as the node takes it. The stand-in's
     * modifiers need no composition of their own, so it is the modifier itself.
     */
    public static ModifierImpl W(Object composer, ek3 modifier) {
        return ModifierImpl.of(modifier);
    }

    /** Room's FlowUtil.createFlow (db2): the query block re-runs whenever one of the tables changes. */
    public static kotlinx.coroutines.flow.Flow A(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return RoomFlows.createFlow(db, tableNames, block);
    }

    // The Nostr library's fast JSON writers (CodecUtils.toJson): a message that writes itself does so;
    // Y and x answer false otherwise (the serializer writes it), k0 has no other form to write.
    public static boolean Y(sg2 writer, Object message) {
        return message instanceof FastJson && ((FastJson) message).writeJson(writer);
    }

    public static boolean x(sg2 writer, Object message) {
        return message instanceof FastJson && ((FastJson) message).writeJson(writer);
    }

    public static void k0(sg2 writer, Object message) {
        if (!(message instanceof FastJson) || !((FastJson) message).writeJson(writer)) {
            throw new UnsupportedOperationException("no JSON form: " + message.getClass().getName());
        }
    }

    /**
     * A name label (ComposableLambda2's DM title): the name the user gave the key (DisplayNames.names), else the text, in the
     * given style and weight.
     */
    public static void g(String text, String key, Object style, Object modifier, long color, vn1 fontWeight, int maxLines,
            Object overflow, Object onClick, qr1 composer, int changed, int defaults) {
        java.util.Map names = (java.util.Map) kf3.A(DisplayNames.names, composer).getValue();
        Object custom = key == null ? null : names.get(key.toLowerCase(java.util.Locale.ROOT));
        km5.b(custom != null ? custom : text, null, color, 0L, null, fontWeight, null, 0L, null, 0L, 0, true, maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1,
                style, composer, 0, 0, 0);
    }

    /** Adds the UTF-8 text of bytes[start, end) to the list, made when null (kmerge: a NIP-19 TLV relay entry). */
    public static java.util.ArrayList n(int start, int end, java.util.ArrayList list, byte[] bytes) {
        java.util.ArrayList result = list == null ? new java.util.ArrayList() : list;
        result.add(new String(bytes, start, end - start, java.nio.charset.StandardCharsets.UTF_8));
        return result;
    }

    /** The Android autofill hints of a semantics content type (kmerge: AppUtilKt's autofill). */
    public static String[] L(np0 contentType) {
        return contentType.getHints();
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale): the painter's image as the stand-in shows images. */
    public static void i(wt painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
            qr1 composer, int changed) {
        standin.compose.Layouts.image(composer, painter.image, contentDescription, (ek3) modifier, 0L, 0);
    }

    /** n for a caller holding the list as a List (the list n made, or null). */
    public static java.util.ArrayList n(int start, int end, java.util.List list, byte[] bytes) {
        return n(start, end, (java.util.ArrayList) list, bytes);
    }
}
