// Stand-in: Ktor CIO's CharArrayBuilder.SubSequenceImpl under the name CharSlice (bundled library code): the characters
// start..end of a text, read through.
package unnamed;

public final class CharSlice implements CharSequence {
    public final CharSequence text;
    public final int start;
    public final int end;

    public CharSlice(CharSequence text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public int length() {
        return end - start;
    }

    @Override
    public char charAt(int index) {
        return text.charAt(start + index);
    }

    @Override
    public CharSequence subSequence(int from, int to) {
        return new CharSlice(text, start + from, start + to);
    }

    @Override
    public String toString() {
        return new StringBuilder(length()).append(text, start, end).toString();
    }
}
