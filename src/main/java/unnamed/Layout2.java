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

    /**
     * The emoji set sheet (ComposableLambda2 8 restarts it): its title (LambdaAdapter 15: the set's, or a new set's when
     * null), then the add-a-set form when given (a new set's sheet), then the set's editor; dismissing it closes it.
     */
    public static void EmojiPicker(Object emojiSet, uq1 lookupForm, uq1 editor, fq1 onDismiss, qr1 composer, int changed) {
        composer.c0(-1795402213);
        i83.d(onDismiss, null, null, false, (uq1) (c, flags) -> {
            qr1 content = (qr1) c;
            new LambdaAdapter(15, emojiSet).g(content, 0);
            content.a0(-1795402214);
            if (lookupForm != null) {
                lookupForm.g(content, 0);
            }
            content.p(false);
            editor.g(content, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        tj4 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableLambda2(emojiSet, lookupForm, editor, onDismiss, 8);
        }
    }

    /** The top bar ComposeLambda3 kind 4 re-invokes (nothing in the tree builds that restart): body not in the tree. */
    public static void topBar(ContentSlot avatars, fq1 onOpenContacts, bk3 modifier, Callback1 onSearchChange, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Layout2.topBar: body not in the tree");
    }
}
