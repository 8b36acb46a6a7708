// Stand-in: a kind-dispatched lambda over a seed under the readable name SeedLambda (bundled library code); OffsetBrushLambda
// makes kind 5 for its draw block, whose body is not in the tree.
package unnamed;

public final class SeedLambda {
    public final long seed;
    public final int kind;

    public SeedLambda(long seed, int kind) {
        this.seed = seed;
        this.kind = kind;
    }
}
