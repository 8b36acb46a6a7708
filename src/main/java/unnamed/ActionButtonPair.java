package unnamed;

/** A file class of the app whose composable content(first, second) LambdaInvoker's restart re-invokes; nothing in the tree builds that restart: body not in the tree. */
public final class ActionButtonPair {
    private ActionButtonPair() {
    }

    public static void content(fq1 first, fq1 second, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ActionButtonPair.content: body not in the tree");
    }
}
