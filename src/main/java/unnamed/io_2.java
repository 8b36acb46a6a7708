package unnamed;

/** The R8-merged lambda class io_2 (a click handler): kind 24 copies the event card's nostr: URI; kinds 21 (UiUtils.RelayCard's action) and 28 (the search field's add) have no body in the tree, so running one throws. */
public final class io_2 implements fq1 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int kind;

    public io_2(Object f0, Object f1, Object f2, int kind) {
        this.f0 = f0;
        this.f1 = f1;
        this.f2 = f2;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 24: {
                // The event card's copy button: the nostr: URI goes to the clipboard and the card shows it copied.
                android.content.Context context = (android.content.Context) f1;
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("nostr", (String) f0));
                ((vm3) f2).setValue(Boolean.TRUE);
                return hu5.a;
            }
            default:
                throw new UnsupportedOperationException("io_2 kind " + kind + ": body not in the tree");
        }
    }
}
