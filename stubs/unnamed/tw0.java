// Stand-in: Compose's DefaultFlingBehavior under the renamed name tw0 (bundled library code).
package unnamed;

public final class tw0 implements fj1 {
    public final wv0 decay;

    public tw0(wv0 decay) {
        this.decay = decay;
    }
}
