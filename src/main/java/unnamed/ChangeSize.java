/*
 * Immutable value that holds an alignment graph, a size handler and a spring spec, and gives them
 * field-based equality, hashing and text. The clip flag is not stored; it is fixed at true in both
 * hashCode and toString.
 */
package unnamed;

public final class ChangeSize {
    public final Graph alignment;
    public final ActionHandler2 size;
    public final SpringSpec animationSpec;

    public ChangeSize(Graph graph, ActionHandler2 actionHandler2, SpringSpec springSpec) {
        this.alignment = graph;
        this.size = actionHandler2;
        this.animationSpec = springSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        return ComposeUiHelpers2.objectsEqual(this.alignment, changeSize.alignment) && ComposeUiHelpers2.objectsEqual(this.size, changeSize.size) && this.animationSpec.equals(changeSize.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Folds alignment, then size, then animationSpec with multiplier 31, then adds the hash of
        // a constant true, which matches the fixed clip=true shown by toString.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
