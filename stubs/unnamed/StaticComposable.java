// Stand-in: Compose's ComposableLambdaImpl under the name StaticComposable (bundled library code); rememberComposableLambda makes these.
package unnamed;

public class StaticComposable extends Config3 implements ContentBlock {
    public StaticComposable(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
