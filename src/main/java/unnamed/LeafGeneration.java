package unnamed;

/** A (sender leaf, generation) pair: the key of a skipped ratchet secret. */
public final class LeafGeneration {
    public final int leaf;
    public final int generation;

    public LeafGeneration(int leaf, int generation) {
        this.leaf = leaf;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LeafGeneration && ((LeafGeneration) other).leaf == leaf && ((LeafGeneration) other).generation == generation;
    }

    @Override
    public int hashCode() {
        return leaf * 31 + generation;
    }
}
