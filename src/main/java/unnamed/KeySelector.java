package unnamed;

/**
 * Key functions of lazy lists' entries. Kind 0 is the key of AppNavigationBuilder's branch-2 list
 * entries (the new-group screen's contacts): the contact's public key.
 */
public final class KeySelector implements qq1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object entry) {
        if (kind == 0 && entry instanceof ChatContact) {
            return ((ChatContact) entry).getPubkey();
        }
        throw new UnsupportedOperationException("KeySelector kind " + kind + ": its body is not in the tree");
    }
}
