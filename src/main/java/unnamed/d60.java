package unnamed;

/**
 * ComposableLambda2 under its minified name (ComposeHelpers' restart lambdas kinds 9 and 10, ContentComposable's kind 4):
 * the same object, every constructor handing on.
 */
public final class d60 extends ComposableLambda2 {
    public d60(Object first, Object second, Object third, Object fourth, int kind) {
        super(first, second, third, fourth, kind);
    }

    public d60(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        super(first, second, third, fourth, changed, kind);
    }

    public d60(String first, Object second, fq1 third, fq1 fourth, int changed, int kind) {
        super(first, second, third, fourth, changed, kind);
    }
}
