// Stand-in: Compose's ComposableLambdaImpl under the name Config3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class Config3 extends sk0 {
    public Config3(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    protected Config3() {
    }
}
