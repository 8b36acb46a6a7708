/*
 * Maps key spans to value spans of one shared CharSource using linear probing over a pooled
 * IntTable, with keys compared ASCII-case-insensitively. put grows the table at 75% load and
 * reinserts every entry. When a key is already present, put adds a new entry and links the older
 * entry to it instead of overwriting it. get returns the value span of the first matching slot
 * found while probing from the key's hash. clear hands the table back to the pool and resets size
 * and capacity to zero, so the next put starts over from the first growth.
 */
package unnamed;

// Open-addressing map from text spans to text spans. Each entry takes 6 ints in the table:
// hash, key start, key end, value start, value end, index of the next entry with the same key.
public final class CharSpanMap {
    public final CharSource text;
    /**
     * Number of stored entries, counting each duplicate of a key separately.
     */
    public int size;
    /**
     * Number of 6-int slots being probed; it is 0 until the first put, which is why get checks
     * size before taking a modulo.
     */
    public int capacity;
    public IntTable table;


    public CharSpanMap(CharSource charSequence) {
        this.text = charSequence;
        Object obj = RetryPolicies.LONG_TIMEOUT.acquire();
        this.table = (IntTable) obj;
    }

    public final CharSlice get(String key) {
        if (this.size != 0) {
            // The hash covers the whole key case-insensitively, the same way put hashes its span,
            // so both probe from the same starting slot.
            int index = Math.abs(HexDigits2.hashIgnoreCase(0, key.length(), key)) % this.capacity;
            while (true) {
                IntTable intMap = this.table;
                int slot = index * 6;
                // A -1 hash marks an empty slot, and reaching one ends the probe: the key is
                // absent.
                if (intMap.get(slot) == -1) {
                    return null;
                }
                if (keyMatches(slot, key)) {
                    int valueStart = this.table.get(slot + 3);
                    IntTable intMap1 = this.table;
                    slot += 4;
                    int valueEnd = intMap1.get(slot);
                    return (CharSlice) this.text.subSequence(valueStart, valueEnd);
                }
                index++;
                index %= this.capacity;
            }
        }
        return null;
    }

    /**
     * Compares the stored key span with charSequence, folding only ASCII A–Z to lower case by
     * adding 32; any other characters must match exactly, and a length mismatch fails at once.
     */
    public final boolean keyMatches(int slot, CharSequence charSequence) {
        IntTable intMap = this.table;
        int keyStart = intMap.get(slot + 1);
        IntTable intMap1 = this.table;
        int keyEnd = intMap1.get(slot + 2);
        CharSource text = this.text;
        if (keyEnd - keyStart != charSequence.length()) {
            return false;
        }
        int position = keyStart;
        while (position < keyEnd) {
            int charAt = text.charAt(position);
            if (65 <= charAt && charAt < 91) {
                charAt += 32;
            }
            int charAt2 = charSequence.charAt(position - keyStart);
            if (65 <= charAt2 && charAt2 < 91) {
                charAt2 += 32;
            }
            if (charAt != charAt2) {
                return false;
            }
            position++;
        }
        return true;
    }

    public final void put(int keyStart, int keyEnd, int valueStart, int valueEnd) {
        int oldSize = this.size;
        int oldCapacity = this.capacity;
        // Growth happens before inserting once load reaches 75%; with capacity 0 and size 0 it
        // fires on the very first put.
        if (oldSize >= oldCapacity * 0.75) {
            IntTable oldTable = this.table;
            this.size = 0;
            // Doubling and OR-ing 128 turns capacity 0 into 128, 128 into 384, and 384 into 896.
            this.capacity = oldCapacity * 2 | 128;
            IntTable newTable = (IntTable) RetryPolicies.LONG_TIMEOUT.acquire();
            int slotCount = oldTable.slots.size() * 2 | 1;
            for (int i = 0; i < slotCount; i++) {
                newTable.slots.add(RetryPolicies.SHORT_TIMEOUT.acquire());
            }
            this.table = newTable;
            // Each old entry is reinserted through put itself; size was reset to 0 so every
            // reinsertion is counted again.
            SlotIterator iterator = TraceParser.iterate(new SlotSequence(oldTable, null, 0));
            while (iterator.hasNext()) {
                int slot = ((Number) iterator.next()).intValue();
                put(oldTable.get(slot + 1), oldTable.get(slot + 2), oldTable.get(slot + 3), oldTable.get(slot + 4));
            }
            RetryPolicies.LONG_TIMEOUT.release(oldTable);
            // After rehashing, size must equal the old count, otherwise Errors.fail is called.
            if (oldSize != this.size) {
                Errors.fail("Failed requirement.");
                return;
            }
        }
        CharSource charSequence2 = this.text;
        int hash = Math.abs(HexDigits2.hashIgnoreCase(keyStart, keyEnd, charSequence2));
        CharSequence charSequenceSubSequence = charSequence2.subSequence(keyStart, keyEnd);
        int index = hash % this.capacity;
        int previous = -1;
        int slot;
        // Probing stops at the first empty slot and remembers the last occupied slot holding the
        // same key, so the new entry can be chained to it.
        while (true) {
            IntTable intMap = this.table;
            slot = index * 6;
            if (intMap.get(slot) == -1) {
                break;
            }
            if (keyMatches(slot, charSequenceSubSequence)) {
                previous = index;
            }
            index++;
            index %= this.capacity;
        }
        this.table.set(slot, hash);
        this.table.set(slot + 1, keyStart);
        this.table.set(slot + 2, keyEnd);
        this.table.set(slot + 3, valueStart);
        this.table.set(slot + 4, valueEnd);
        IntTable intMap = this.table;
        slot += 5;
        // A next-link of -1 marks this entry as the newest one for its key.
        intMap.set(slot, -1);
        if (previous != -1) {
            // Link the previous entry with the same key to this one
            this.table.set((previous * 6) + 5, index);
        }
        this.size++;
    }

    public final void clear() {
        this.size = 0;
        this.capacity = 0;
        TablePool pool = RetryPolicies.LONG_TIMEOUT;
        pool.release(this.table);
        this.table = (IntTable) pool.acquire();
    }

    /**
     * Lists each stored entry as "key => value" on its own line, in the order SlotSequence yields
     * the slots.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        IntTable intMap = this.table;
        SlotIterator iterator = TraceParser.iterate(new SlotSequence(intMap, null, 0));
        while (iterator.hasNext()) {
            int slot = ((Number) iterator.next()).intValue();
            sb.append((CharSequence) "");
            int keyStart = this.table.get(slot + 1);
            int keyEnd = this.table.get(slot + 2);
            CharSource charSequence = this.text;
            sb.append(charSequence.subSequence(keyStart, keyEnd));
            sb.append((CharSequence) " => ");
            sb.append(charSequence.subSequence(this.table.get(slot + 3), this.table.get(slot + 4)));
            sb.append((CharSequence) "\n");
        }
        return sb.toString();
    }
}
