// Stand-in: Kotlin's Function1 under the readable name ContentLambda (bundled library code): a block given a ByteBuffer. The tree also builds ContentLambda as an R8-merged composable content class (ComposeLambda2 3: ContentLambda(3, section, content)), so it is a class; that body is not in the tree.
package unnamed;

public class ContentLambda implements kotlin.jvm.functions.Function1<Object, Object>, uq1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object p1) {
        throw new UnsupportedOperationException("ContentLambda kind " + kind + ": body not in the tree");
    }

    @Override
    public Object g(Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentLambda kind " + kind + ": body not in the tree");
    }
}
