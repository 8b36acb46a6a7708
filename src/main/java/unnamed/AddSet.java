/*
 * Value holder pairing an emoji set with an optional relay hint, compared and hashed by both
 * fields, so two instances with equal contents count as the same search input.
 */
package unnamed;

public final class AddSet implements SearchInput {
    public final EmojiSet set;
    public final String relayHint;

    public AddSet(EmojiSet emojiSet, String str) {
        // getClass() is called only to throw a NullPointerException early when the set is null;
        // the relay hint may be null.
        emojiSet.getClass();
        this.set = emojiSet;
        this.relayHint = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddSet)) {
            return false;
        }
        AddSet addSet = (AddSet) obj;
        if (!StringUtils.objectsEqual(this.set, addSet.set)) {
            return false;
        }
        if (!StringUtils.objectsEqual(this.relayHint, addSet.relayHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the set's hash times 31 plus the hint's hash, and a null hint adds nothing.
        int hashCode = set.hashCode() * 31;
        String str = this.relayHint;
        if (str == null) {
            return hashCode;
        }
        return hashCode + str.hashCode();
    }

    @Override
    public final String toString() {
        return "AddSet(set=" + this.set + ", relayHint=" + this.relayHint + ")";
    }
}
