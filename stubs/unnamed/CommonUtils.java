// Stand-in: Compose's rememberComposableLambda under the holder CommonUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class CommonUtils {
    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** AbstractList.checkRangeIndexes(fromIndex, toIndex, size). */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** AbstractList.checkElementIndex(index, size). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * RecentRequestCache's rule for a domain or key (written from its callers: each is lowercased and then saved as one
     * space-separated field of a line): 1 to 255 characters, none of them whitespace or a control character.
     */
    public static boolean isValidName(String name) {
        if (name.isEmpty() || name.length() > 255) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }

    /** changedToDownIgnoreConsumed: the pointer went down with this change. */
    public static boolean isBoundaryAbove(PointerSample sample) {
        return !sample.previousPressed && sample.pressed;
    }

    /** changedToUpIgnoreConsumed: the pointer went up with this change. */
    public static boolean hasExpandedSelection(PointerSample sample) {
        return sample.previousPressed && !sample.pressed;
    }

    /** NavDestination.hierarchy: the destination, then each graph holding it. */
    public static kotlin.sequences.Sequence hierarchy(Destination destination) {
        return kotlin.sequences.SequencesKt.generateSequence(destination, d -> ((Destination) d).parent);
    }

    /** coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The Nostr library's address tag of an addressable event (RumorBuilder): ["a", "kind:pubkey:identifier"]. */
    public static void addAddressTag(TagBuilder tags, Object address) {
        tags.add(new String[] {"a", String.valueOf(address)});
    }
}
