/*
 * Immutable record of a text edit: the string, the start and end of the range it replaces, and a
 * cursor offset. equals, hashCode and toString are value-based over all four fields.
 */
package unnamed;

public final class TextInsertion {

    public final String text;
    public final int replaceStart;
    public final int replaceEnd;
    public final int cursor;

    public TextInsertion(String text, int replaceStart, int replaceEnd, int cursor) {
        this.text = text;
        this.replaceStart = replaceStart;
        this.replaceEnd = replaceEnd;
        this.cursor = cursor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextInsertion)) return false;
            TextInsertion other = (TextInsertion) obj;
            // Every field must match. A null text makes equals and hashCode throw
            // NullPointerException.
            boolean same = this.text.equals(other.text) && this.replaceStart == other.replaceStart && this.replaceEnd == other.replaceEnd && this.cursor == other.cursor;
            if (!same) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step multiplies by 31: the text hash first, then each bound mixed in through
        // HashMixer, with the cursor hash added last.
        int hash = this.text.hashCode() * 31;
        hash = HashMixer.combine(this.replaceStart, hash, 31);
        hash = HashMixer.combine(this.replaceEnd, hash, 31);
        return Integer.hashCode(this.cursor) + hash;
    }

    public final String toString() {
        // The printed type name is Insertion, not TextInsertion.
        return "Insertion(text=" + this.text + ", replaceStart=" + this.replaceStart + ", replaceEnd=" + this.replaceEnd + ", cursor=" + this.cursor + ")";
    }
}
