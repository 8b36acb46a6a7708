package unnamed;

/** Composables re-invoked by ComposeLambda3 kinds 5 and 6; nothing in the tree builds those restarts: bodies not in the tree. */
public final class Banner {
    private Banner() {
    }

    public static void text(String title, BannerOptions options, fq1 onSelected, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Banner.text: body not in the tree");
    }

    public static void identity(Identity identity, fq1 onContinue, Callback1 onCopy, qr1 composer, int changed) {
        throw new UnsupportedOperationException("Banner.identity: body not in the tree");
    }
}
