/*
 * Implements a raw Comparator whose ordering is chosen by the integer kind given at construction.
 * compare switches on that kind and casts both arguments to the type that branch expects, so one
 * instance must only sort values of that type. Branches order focus nodes by their modifiers'
 * ancestry, layout nodes and pairs by rectangle edges, and map entries by key or value. Other
 * records are ordered by a single field, several of them descending. Kinds 0 to 4 have named
 * shared instances, others are built through the public constructor, and any kind outside 0 to 28
 * falls through to the GroupMember ordering.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

public final class SortComparator implements Comparator {

    /**
     * Shared instances for kinds 0 to 4; each holds nothing but its final kind, so one object can
     * serve any number of sorts.
     */
    public static final SortComparator FOCUS_HIERARCHY;
    public static final SortComparator BOUNDS_ASCENDING;
    public static final SortComparator FOCUS_DEPTH;
    public static final SortComparator BOUNDS_DESCENDING;
    public static final SortComparator FLOAT_PAIR_ORDER;

    static {
        FOCUS_HIERARCHY = new SortComparator(0);

        BOUNDS_ASCENDING = new SortComparator(1);

        FOCUS_DEPTH = new SortComparator(2);

        BOUNDS_DESCENDING = new SortComparator(3);

        FLOAT_PAIR_ORDER = new SortComparator(4);
    }

    /**
     * Selects the switch branch in compare and cannot change after construction, so an instance
     * always applies one ordering.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts both arguments to its own type, so values of another type fail with
     * ClassCastException. Branches that unbox an Integer, Long or Boolean field and call compareTo
     * throw NullPointerException when either field is null.
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        switch(kind) {
            case 0: {
                bm1 lhsFocusTargetNode = (bm1) lhs;
                bm1 rhsFocusTargetNode = (bm1) rhs;

                // Two nodes for which isRoot holds are ordered by where their focus modifiers sit
                // in the modifier tree; any other combination goes to the else branch below.
                if (ei0.isRoot(lhsFocusTargetNode) && ei0.isRoot(rhsFocusTargetNode)) {
                    int retval = 0;

                    xh2 lhsFocusModifier = Layout2.getFocusModifier(lhsFocusTargetNode);
                    xh2 rhsFocusModifier = Layout2.getFocusModifier(rhsFocusTargetNode);

                    // Equal modifiers compare as 0 and skip the ancestry walk entirely.
                    if (!la2.objectsEqual(lhsFocusModifier, rhsFocusModifier)) {
                        // Collect the ancestors of each modifier, root first
                        Object[] lhsFocusModifierAncestry = new xh2[16];
                        int lhsFocusModifierAncestryLength = 0;
                        // Each step inserts the current modifier at index 0, shifts the rest
                        // right, then moves to its parent. Example: A whose parent is B, whose
                        // parent is C gives [A], then [B, A], then [C, B, A].
                        while (lhsFocusModifier != null) {

                            int ensureCapacity_minCapacity = lhsFocusModifierAncestryLength + 1;
                            // Grows by doubling, or to the needed size if that is larger: a full
                            // 16-slot array becomes 32 before the 17th modifier is stored.
                            if (lhsFocusModifierAncestry.length < ensureCapacity_minCapacity) {

                                int base1Len = lhsFocusModifierAncestry.length;
                                int ensureCapacity_newCapacity = base1Len * 2;

                                if (ensureCapacity_minCapacity > ensureCapacity_newCapacity)
                                    ensureCapacity_newCapacity = ensureCapacity_minCapacity;

                                Object[] newArray = new Object[ensureCapacity_newCapacity];

                                System.arraycopy(lhsFocusModifierAncestry, 0, newArray, 0, base1Len);

                                lhsFocusModifierAncestry = newArray;
                            }
                            if (lhsFocusModifierAncestryLength != 0) {
                                System.arraycopy(lhsFocusModifierAncestry, 0, lhsFocusModifierAncestry, 1, lhsFocusModifierAncestryLength);
                            }
                            lhsFocusModifierAncestry[0] = lhsFocusModifier;

                            lhsFocusModifierAncestryLength++;
                            lhsFocusModifier = lhsFocusModifier.getParent();
                        }

                        // Same walk for the right-hand modifier, built independently, so the two
                        // chains may differ in length.
                        Object[] rhsFocusModifierAncestry = new xh2[16];
                        int rhsFocusModifierAncestryLength = 0;
                        while (rhsFocusModifier != null) {

                            int ensureCapacity_minCapacity = rhsFocusModifierAncestryLength + 1;
                            if (rhsFocusModifierAncestry.length < ensureCapacity_minCapacity) {

                                int base1Len = rhsFocusModifierAncestry.length;
                                int ensureCapacity_newCapacity = base1Len * 2;

                                if (ensureCapacity_minCapacity > ensureCapacity_newCapacity)
                                    ensureCapacity_newCapacity = ensureCapacity_minCapacity;

                                Object[] newArray = new Object[ensureCapacity_newCapacity];

                                System.arraycopy(rhsFocusModifierAncestry, 0, newArray, 0, base1Len);

                                rhsFocusModifierAncestry = newArray;
                            }
                            if (rhsFocusModifierAncestryLength != 0) {
                                System.arraycopy(rhsFocusModifierAncestry, 0, rhsFocusModifierAncestry, 1, rhsFocusModifierAncestryLength);
                            }
                            rhsFocusModifierAncestry[0] = rhsFocusModifier;

                            rhsFocusModifierAncestryLength++;
                            rhsFocusModifier = rhsFocusModifier.getParent();
                        }

                        // Only indices present in both chains are compared; with chains [R, X, A]
                        // and [R, Y] the bound is 1.
                        int minIndex = Math.min(lhsFocusModifierAncestryLength - 1, rhsFocusModifierAncestryLength - 1);
                        for (int i = 0; i <= minIndex; i++) {
                            // The first index where the chains diverge decides, by comparing those
                            // two ancestors' getId values. In the example X and Y decide the
                            // order, not A.
                            if (!la2.objectsEqual(lhsFocusModifierAncestry[i], rhsFocusModifierAncestry[i])) {
                                retval = la2.compareInts(((xh2) lhsFocusModifierAncestry[i]).getId(), ((xh2) rhsFocusModifierAncestry[i]).getId());
                                return retval;
                            }
                        }

                        // Reached when one chain is a prefix of the other with no differing
                        // ancestor in the shared range. Errors.fail is called, and if it returns,
                        // control falls through to return 0.
                        Errors.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return retval;
                } else {
                    int retval;

                    // A node for which isRoot holds sorts before one for which it doesn't, and two
                    // nodes that are both not roots compare as equal.
                    if (ei0.isRoot(lhsFocusTargetNode)) {
                        retval = -1;
                    } else if (ei0.isRoot(rhsFocusTargetNode)) {
                        retval = 1;
                    } else {
                        retval = 0;
                    }

                    return retval;
                }
            }
            case 1: {
                ly4 lhsLayoutNode = (ly4) lhs;
                ly4 rhsLayoutNode = (ly4) rhs;

                RectBounds lhsBounds = lhsLayoutNode.getBounds();
                RectBounds rhsBounds = rhsLayoutNode.getBounds();

                // Lexicographic ascending by left, then top, right and bottom. Float.compare
                // places NaN after every number and -0.0 before 0.0. Example: lefts 10 and 10 with
                // tops 5 and 8 give -1 from the top step.
                int retval = Float.compare(lhsBounds.left, rhsBounds.left);
                if (retval == 0) {
                    retval = Float.compare(lhsBounds.top, rhsBounds.top);
                    if (retval == 0) {
                        retval = Float.compare(lhsBounds.right, rhsBounds.right);
                        if (retval == 0) {
                            retval = Float.compare(lhsBounds.bottom, rhsBounds.bottom);
                        }
                    }
                }

                return retval;
            }
            case 2: {
                xh2 lhsFocusModifier = (xh2) lhs;
                xh2 rhsFocusModifier = (xh2) rhs;
                // Arguments are swapped, so higher priority comes first. Equal priorities fall
                // back to ascending hashCode, which separates two objects only when their hash
                // codes differ.
                int retval = la2.compareInts(rhsFocusModifier.priority, lhsFocusModifier.priority);
                if (retval == 0) {
                    retval = la2.compareInts(lhsFocusModifier.hashCode(), rhsFocusModifier.hashCode());
                }
                return retval;
            }
            case 3: {
                ly4 lhsLayoutNode = (ly4) lhs;
                ly4 rhsLayoutNode = (ly4) rhs;

                RectBounds lhsBounds = lhsLayoutNode.getBounds();
                RectBounds rhsBounds = rhsLayoutNode.getBounds();

                // Bottom edge descending first, then top and right ascending, then left
                // descending. Example: bottoms 40 and 20 put the rectangle with bottom 40 first,
                // whatever its other edges.
                int retval = Float.compare(rhsBounds.bottom, lhsBounds.bottom);
                if (retval == 0) {
                    retval = Float.compare(lhsBounds.top, rhsBounds.top);
                    if (retval == 0) {
                        retval = Float.compare(lhsBounds.right, rhsBounds.right);
                        if (retval == 0) {
                            retval = Float.compare(rhsBounds.left, lhsBounds.left);
                        }
                    }
                }

                return retval;
            }
            case 4: {
                Pair lhsPair = (Pair) lhs;
                Pair rhsPair = (Pair) rhs;

                // Only the first element of each Pair, read as RectBounds, matters: top ascending,
                // then right ascending. Left, bottom and the second element are ignored, so pairs
                // matching on top and right tie.
                int retval = Float.compare(((RectBounds) lhsPair.getFirst()).top, ((RectBounds) rhsPair.getFirst()).top);
                if (retval == 0) {
                    retval = Float.compare(((RectBounds) lhsPair.getFirst()).right, ((RectBounds) rhsPair.getFirst()).right);
                }
                return retval;
            }
            case 5: {
                IndexedItem lhsIndexedItem = (IndexedItem) lhs;
                IndexedItem rhsIndexedItem = (IndexedItem) rhs;

                Integer lhsIndex = lhsIndexedItem.index;
                Integer rhsIndex = rhsIndexedItem.index;

                // Ascending by index; kind 6 orders identically.
                int minCapacity = lhsIndex.compareTo(rhsIndex);

                return minCapacity;
            }
            case 6: {
                IndexedItem lhsIndexedItem = (IndexedItem) lhs;
                IndexedItem rhsIndexedItem = (IndexedItem) rhs;

                Integer lhsIndex = lhsIndexedItem.index;
                Integer rhsIndex = rhsIndexedItem.index;

                int minCapacity = lhsIndex.compareTo(rhsIndex);

                return minCapacity;
            }
            case 7: {
                PriorityItem lhsPriorityItem = (PriorityItem) lhs;
                PriorityItem rhsPriorityItem = (PriorityItem) rhs;

                Integer lhsPriority = lhsPriorityItem.priority;
                Integer rhsPriority = rhsPriorityItem.priority;

                // Ascending by priority, lowest first.
                int minCapacity = lhsPriority.compareTo(rhsPriority);

                return minCapacity;
            }
            case 8: {
                Map.Entry<String, ?> lhsEntry = (Map.Entry<String, ?>) lhs;
                Map.Entry<String, ?> rhsEntry = (Map.Entry<String, ?>) rhs;

                String lhsKey = lhsEntry.getKey();
                String rhsKey = rhsEntry.getKey();

                // Ascending by key through ComposeHelpers.compareNullable; kinds 14 and 15 order
                // the same way.
                int minCapacity = ComposeHelpers.compareNullable(lhsKey, rhsKey);

                return minCapacity;
            }
            case 9: {
                TimedItem lhsTimedItem = (TimedItem) lhs;
                TimedItem rhsTimedItem = (TimedItem) rhs;

                Long lhsTimestamp = lhsTimedItem.timestamp;
                Long rhsTimestamp = rhsTimedItem.timestamp;

                // Arguments swapped, so the largest timestamp comes first.
                int minCapacity = rhsTimestamp.compareTo(lhsTimestamp);

                return minCapacity;
            }
            case 10: {
                Map.Entry<String, ?> lhsEntry = (Map.Entry<String, ?>) lhs;
                Map.Entry<String, ?> rhsEntry = (Map.Entry<String, ?>) rhs;

                String lhsKeyStr = lhsEntry.getKey();
                String rhsKeyStr = rhsEntry.getKey();

                long lhsKey;
                long rhsKey;

                // Keys become unsigned 64-bit values. One above Long.MAX_VALUE arrives as a
                // negative long, and the sign-bit flip below moves it back above smaller keys.
                lhsKey = CodecUtils.parseUnsignedLongOrThrow(lhsKeyStr);
                rhsKey = CodecUtils.parseUnsignedLongOrThrow(rhsKeyStr);

                // Flipping the sign bit orders the keys as unsigned values
                return la2.compareLongs(lhsKey ^ Long.MIN_VALUE, rhsKey ^ Long.MIN_VALUE);
            }
            case 11: {
                Map.Entry<String, ?> lhsEntry = (Map.Entry<String, ?>) lhs;
                Map.Entry<String, ?> rhsEntry = (Map.Entry<String, ?>) rhs;

                String lhsKeyStr = lhsEntry.getKey();
                String rhsKeyStr = rhsEntry.getKey();

                long lhsKey = CodecUtils.parseUnsignedLongOrThrow(lhsKeyStr);
                long rhsKey = CodecUtils.parseUnsignedLongOrThrow(rhsKeyStr);

                // Same unsigned ordering as kind 10. Example: key -1 (all bits set) becomes
                // Long.MAX_VALUE after the XOR and key 1 becomes Long.MIN_VALUE + 1, so the larger
                // unsigned key sorts last.
                int retval = la2.compareLongs(lhsKey ^ Long.MIN_VALUE, rhsKey ^ Long.MIN_VALUE);

                return retval;
            }
            case 12: {
                Proof lhsProof = (Proof) lhs;
                Proof rhsProof = (Proof) rhs;

                Long lhsId = lhsProof.amount;
                Long rhsId = rhsProof.amount;

                // Ascending by amount, smallest first.
                int minCapacity = lhsId.compareTo(rhsId);

                return minCapacity;
            }
            case 13: {
                FlaggedItem lhsFlaggedItem = (FlaggedItem) lhs;
                FlaggedItem rhsFlaggedItem = (FlaggedItem) rhs;

                Boolean lhsFlagged = lhsFlaggedItem.flagged;
                Boolean rhsFlagged = rhsFlaggedItem.flagged;

                // Boolean.compareTo ranks false below true, so swapping the arguments puts flagged
                // items first.
                int minCapacity = rhsFlagged.compareTo(lhsFlagged);

                return minCapacity;
            }
            case 14: {
                Map.Entry<String, ?> lhsEntry = (Map.Entry<String, ?>) lhs;
                Map.Entry<String, ?> rhsEntry = (Map.Entry<String, ?>) rhs;

                String lhsKey = lhsEntry.getKey();
                String rhsKey = rhsEntry.getKey();

                int minCapacity = ComposeHelpers.compareNullable(lhsKey, rhsKey);

                return minCapacity;
            }
            case 15: {
                Map.Entry<String, ?> lhsEntry = (Map.Entry<String, ?>) lhs;
                Map.Entry<String, ?> rhsEntry = (Map.Entry<String, ?>) rhs;

                String lhsKey = lhsEntry.getKey();
                String rhsKey = rhsEntry.getKey();

                int minCapacity = ComposeHelpers.compareNullable(lhsKey, rhsKey);

                return minCapacity;
            }
            case 16: {
                Map.Entry<?, Long> lhsEntry = (Map.Entry<?, Long>) lhs;
                Map.Entry<?, Long> rhsEntry = (Map.Entry<?, Long>) rhs;

                Long lhsValue = lhsEntry.getValue();
                Long rhsValue = rhsEntry.getValue();

                // Arguments swapped, so larger Long values come first.
                int minCapacity = ComposeHelpers.compareNullable(rhsValue, lhsValue);

                return minCapacity;
            }
            case 17: {
                MemberUi lhsMemberUi = (MemberUi) lhs;
                MemberUi rhsMemberUi = (MemberUi) rhs;

                Boolean lhsIsAdmin = lhsMemberUi.isAdmin;
                Boolean rhsIsAdmin = rhsMemberUi.isAdmin;

                // Swapped like kind 13, so admins come first.
                int minCapacity = rhsIsAdmin.compareTo(lhsIsAdmin);

                return minCapacity;
            }
            case 18: {
                NullableLongItem lhsRequest = (NullableLongItem) lhs;
                NullableLongItem rhsRequest = (NullableLongItem) rhs;

                // Each local reads the other side's timestamp, which makes the order descending,
                // and a null timestamp counts as 0. Example: lhs 5 and rhs null compare 0 with 5,
                // giving -1, so lhs comes first.
                Long lhsTimeout = rhsRequest.timestamp;
                Long rhsTimeout = lhsRequest.timestamp;

                long lhsTimeoutValue = lhsTimeout != null ? lhsTimeout : 0;

                long rhsTimeoutValue = rhsTimeout != null ? rhsTimeout : 0;

                int minCapacity = Long.valueOf(lhsTimeoutValue).compareTo(rhsTimeoutValue);
                return minCapacity;
            }
            case 19: {
                Header2 lhsHeader2 = (Header2) lhs;
                Header2 rhsHeader2 = (Header2) rhs;

                // Lowercasing with Locale.ROOT keeps the result independent of the default locale,
                // so labels that differ only in case tie. A null label throws
                // NullPointerException. Kind 21 orders the same way.
                String lhsLabelLowerCase = lhsHeader2.label.toLowerCase(Locale.ROOT);

                String rhsLabelLowerCase = rhsHeader2.label.toLowerCase(Locale.ROOT);

                int minCapacity = lhsLabelLowerCase.compareTo(rhsLabelLowerCase);

                return minCapacity;
            }
            case 20: {
                CountedItem lhsCountedItem = (CountedItem) lhs;
                CountedItem rhsCountedItem = (CountedItem) rhs;

                Integer lhsCount = lhsCountedItem.count;
                Integer rhsCount = rhsCountedItem.count;

                // Swapped, so the highest count comes first.
                int minCapacity = rhsCount.compareTo(lhsCount);

                return minCapacity;
            }
            case 21: {
                Header2 lhsHeader2 = (Header2) lhs;
                Header2 rhsHeader2 = (Header2) rhs;

                String lhsLabelLowerCase = lhsHeader2.label.toLowerCase(Locale.ROOT);

                String rhsLabelLowerCase = rhsHeader2.label.toLowerCase(Locale.ROOT);

                int minCapacity = lhsLabelLowerCase.compareTo(rhsLabelLowerCase);

                return minCapacity;
            }
            case 22: {
                String lhsString = (String) lhs;
                String rhsString = (String) rhs;

                int retval;

                int charIndex;
                int lhsChar;
                int rhsChar;
                int lhsLength;
                int rhsLength;

                int minLength;

                // The first four characters are skipped
                {
                    minLength = Math.min(lhsString.length(), rhsString.length());
                    // Comparison starts at index 4, and the first differing character decides;
                    // since those characters differ, the result is never 0. Example: "abcdX1" and
                    // "wxyzX2" match at index 4, and 1 below 2 gives -1.
                    for (charIndex = 4; charIndex < minLength; charIndex++) {
                        lhsChar = lhsString.charAt(charIndex);
                        rhsChar = rhsString.charAt(charIndex);
                        if (lhsChar != rhsChar) {
                            if (la2.compareInts(lhsChar, rhsChar) >= 0)
                                return 1;
                            else
                                return -1;
                        }
                    }

                    // With no difference from index 4 up to the shorter length, the shorter string
                    // comes first and equal lengths tie. Strings of four or fewer characters
                    // compare by length alone.
                    lhsLength = lhsString.length();
                    rhsLength = rhsString.length();
                    if (lhsLength == rhsLength) {
                        retval = 0;
                    } else {
                        if (lhsLength >= rhsLength)
                            retval = 1;
                        else
                            retval = -1;
                    }
                }
                return retval;
            }
            case 23: {
                File lhsFile = (File) lhs;
                File rhsFile = (File) rhs;

                // Each name has the crash- prefix and .txt suffix removed and is parsed as a
                // base-10 long. A name that doesn't parse counts as 0.
                String rhsName = rhsFile.getName();
                rhsName = CharIndex.removePrefix(rhsName, "crash-");
                rhsName = CharIndex.removeSuffix(rhsName, ".txt");
                Long rhsModified = NumberParser.parseLongOrNull(10, rhsName);

                String lhsName = lhsFile.getName();
                lhsName = CharIndex.removePrefix(lhsName, "crash-");
                lhsName = CharIndex.removeSuffix(lhsName, ".txt");
                Long lhsModified = NumberParser.parseLongOrNull(10, lhsName);

                // rhs is the receiver, so larger numbers come first: crash-1800.txt sorts before
                // crash-1700.txt.
                return Long.valueOf(rhsModified != null ? rhsModified : 0).compareTo(lhsModified != null ? lhsModified : 0);
            }
            case 24: {
                xh2 lhsFocusModifier = (xh2) lhs;
                xh2 rhsFocusModifier = (xh2) rhs;

                // Like kind 2 but ascending: lowest priority first, then ascending hashCode.
                int retval = la2.compareInts(lhsFocusModifier.priority, rhsFocusModifier.priority);
                if (retval == 0) {
                    retval = la2.compareInts(lhsFocusModifier.hashCode(), rhsFocusModifier.hashCode());
                }

                return retval;
            }
            case 25: {
                EventResult lhsEventResult = (EventResult) lhs;
                EventResult rhsEventResult = (EventResult) rhs;

                Long lhsCreatedAt = lhsEventResult.createdAt;
                Long rhsCreatedAt = rhsEventResult.createdAt;

                // Ascending by createdAt, smallest value first.
                int minCapacity = lhsCreatedAt.compareTo(rhsCreatedAt);

                return minCapacity;
            }
            case 26: {
                Map.Entry<Integer, ?> lhsEntry = (Map.Entry<Integer, ?>) lhs;
                Map.Entry<Integer, ?> rhsEntry = (Map.Entry<Integer, ?>) rhs;

                Integer lhsSortKey = lhsEntry.getKey();
                Integer rhsSortKey = rhsEntry.getKey();

                // Ascending by Integer key through compareNullable.
                int minCapacity = ComposeHelpers.compareNullable(lhsSortKey, rhsSortKey);

                return minCapacity;
            }
            case 27: {
                Charset lhsCharset = (Charset) lhs;
                Charset rhsCharset = (Charset) rhs;

                String lhsName = lhsCharset.name();
                String rhsName = rhsCharset.name();

                // Case-sensitive order of canonical charset names, using String.compareTo's UTF-16
                // code unit comparison.
                int minCapacity = lhsName.compareTo(rhsName);

                return minCapacity;
            }
            case 28: {
                Pair lhsFloatPair = (Pair) lhs;
                Pair rhsFloatPair = (Pair) rhs;

                Float lhsFloat = (Float) lhsFloatPair.getSecond();
                Float rhsFloat = (Float) rhsFloatPair.getSecond();

                // Descending by the Float second element of each Pair; the first element is
                // ignored.
                int retval = ComposeHelpers.compareNullable(rhsFloat, lhsFloat);

                return retval;
            }
            // Taken by every kind outside 0 to 28, negatives included: sortKey descending, largest
            // first.
            default: {
                GroupMember lhsGroupMember = (GroupMember) lhs;
                GroupMember rhsGroupMember = (GroupMember) rhs;

                Long lhsSortKey = lhsGroupMember.sortKey;
                Long rhsSortKey = rhsGroupMember.sortKey;

                int minCapacity = rhsSortKey.compareTo(lhsSortKey);

                return minCapacity;
            }
        }
    }
}
