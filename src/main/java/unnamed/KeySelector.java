package unnamed;

/**
 * Key functions of lazy lists' entries. Kind 0 is the key of AppNavigationBuilder's branch-2 list
 * entries, whose body is not in the tree (nothing in the tree builds that list): it throws.
 */
public final class KeySelector implements qq1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object entry) {
        throw new UnsupportedOperationException("KeySelector kind " + kind + ": its body is not in the tree");
    }
}
