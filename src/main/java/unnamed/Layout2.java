package unnamed;

/** Merged helpers; the byte helpers here are hex conversions. */
public class Layout2 {
    /** Compose's requireLayoutNode of a focus target (the focus comparator's ancestry walk). */
    public static xh2 getFocusModifier(bm1 node) {
        return node.a;
    }

    /** Compose's requireLayoutNode of a modifier node: the layout node it is attached to. */
    public static FocusModifier requireLayoutNode(ModifierNodeBase node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    public static String encodeHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] decodeHex(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.decode(hex);
    }

    /** The emoji picker (ComposableLambda2 restarts it); its body is not in the tree: shows its own key. */
    public static void EmojiPicker(Object emojiSet, uq1 onPick, uq1 onLongPick, fq1 onDismiss, qr1 composer, int changed) {
        km5.b("Layout2.EmojiPicker", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** The top bar ComposeLambda3 kind 4 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void topBar(ContentSlot avatars, fq1 onOpenContacts, bk3 modifier, Callback1 onSearchChange, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Layout2.topBar: body not in the tree");
    }
}
