/*
 * Keeps a capped history of yl5 values in a chain of f65 nodes, newest first at current; each
 * node's c holds a value and its b links to the next older node. append ignores a value equal to
 * the head, overwrites the head when only the text a.g matches, and otherwise pushes a new node,
 * clears pending and adds the text length to length. Once that running length passes 100000
 * characters, the oldest node is unlinked, one node per append.
 */
package unnamed;

public final class StringRopeBuilder {
    /**
     * Head of the chain; null before the first append.
     */
    public f65 current;
    public f65 pending;
    public Long lastKey;
    public boolean dirty;
    /**
     * Running sum of the text lengths added by pushes; overwriting the head does not change it.
     */
    public int length;

    public final void append(yl5 value) {
        // Cleared on every call, including calls that change nothing.
        this.dirty = false;
        f65 head = this.current;
        // A value equal (by la2.B0) to the head's value is a no-op.
        if (!la2.B0(value, head != null ? (yl5) head.c : null)) {
            String text = value.a.g;
            f65 head1 = this.current;
            yl5 previous;
            String previousText;
            if (head1 != null && (previous = (yl5) head1.c) != null) {
                previousText = previous.a.g;
            } else {
                previousText = null;
            }
            boolean sameText = la2.B0(text, previousText);
            f65 head2 = this.current;
            // Same text with a different value replaces the head in place, so edits that keep the
            // text grow neither the history nor length.
            if (sameText) {
                if (head2 != null) {
                    head2.c = value;
                    return;
                }
            } else {
                // New head whose b links to the previous head.
                this.current = new f65(3, head2, value);
                this.pending = null;
                int stored = this.length;
                // For example, 99990 stored plus a 20-character text gives 100010, which is over
                // the cap, so trimming runs; the cap is checked only after the length is added.
                if ((this.length = value.a.g.length() + stored) > 100000) {
                    f65 entry = this.current;
                    // A chain with a single node is never trimmed, even above the cap.
                    if ((entry != null ? (f65) entry.b : null) != null) {
                        // walk to the second to last entry and drop the oldest one
                        while (true) {
                            f65 next;
                            f65 afterNext;
                            if (entry != null && (next = (f65) entry.b) != null) {
                                afterNext = (f65) next.b;
                            } else {
                                afterNext = null;
                            }
                            if (afterNext == null) {
                                break;
                            }
                            // Stops on the node whose next node is the last one.
                            entry = (f65) entry.b;
                        }
                        if (entry == null) {
                            return;
                        }
                        // Unlinking the last node drops the oldest value.
                        entry.b = null;
                        return;
                    }
                }
            }
        }
    }
}
