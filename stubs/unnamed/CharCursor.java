// Stand-in: the URL detector's input text reader (bundled library code) under the renamed name CharCursor.
package unnamed;

/**
 * Reads a text one character at a time. position is the index of the next character; callers
 * step back with back() and may store a saved position directly.
 */
public class CharCursor {
    public final String content;
    public int position;

    public CharCursor(String content) {
        this.content = content;
    }

    public final char next() {
        return content.charAt(position++);
    }

    public final void back() {
        position--;
    }

    public final boolean isAtEnd() {
        return position >= content.length();
    }

    /** Whether at least count more characters can be read. */
    public final boolean hasRemaining(int count) {
        return position + count <= content.length();
    }

    /** The character offset characters after the next one, without reading it. */
    public final char peek(int offset) {
        return content.charAt(position + offset);
    }

    /** Whether the unread text begins with prefix. */
    public final boolean lookingAt(String prefix) {
        return content.startsWith(prefix, position);
    }

    public final boolean peekMatches(String prefix) {
        return lookingAt(prefix);
    }

    public final boolean startsWith(String prefix) {
        return lookingAt(prefix);
    }
}
