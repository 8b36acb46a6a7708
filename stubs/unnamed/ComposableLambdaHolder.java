// Stand-in: Compose's ComposableLambdaImpl under the name ComposableLambdaHolder (bundled library code), one chain with sk0/Config3/StaticComposable.
package unnamed;

public class ComposableLambdaHolder extends StaticComposable {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
