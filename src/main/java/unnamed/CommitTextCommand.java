/*
 * An edit command that writes its text over the composition range when the buffer's d is not -1,
 * and over the b to c range otherwise. It then moves the cursor relative to the inserted text. The
 * String constructor wraps the text in lg and delegates to the main constructor.
 */
package unnamed;

public final class CommitTextCommand implements l91 {
    public final lg a;
    public final int b;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new lg(text), newCursorPosition);
    }

    @Override
    public final void a(m91 buffer) {
        boolean hasComposition = buffer.d != -1;
        lg text = this.a;
        if (hasComposition) {
            buffer.f(text.g, buffer.d, buffer.e);
        } else {
            buffer.f(text.g, buffer.b, buffer.c);
        }
        int selectionStart = buffer.b;
        int selectionEnd = buffer.c;
        // cursor is -1 when, after the write, b and c still differ.
        int cursor = selectionStart == selectionEnd ? selectionEnd : -1;
        int newCursorPosition = this.b;
        // A positive newCursorPosition counts from cursor, and zero or a negative value counts
        // back from the start of the text. For example, with cursor 10 and text "abc", position 1
        // gives 10, position 2 gives 11 and position 0 gives 7. The sum is then passed to kf3.w
        // with 0 and the buffer's c() value.
        int newCursor = kf3.w(newCursorPosition > 0 ? (cursor + newCursorPosition) - 1 : (cursor + newCursorPosition) - text.g.length(), 0, ((kj) buffer.f).c());
        buffer.h(newCursor, newCursor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand other = (CommitTextCommand) obj;
        // Equality compares the text string and the position, which matches hashCode.
        return la2.B0(this.a.g, other.a.g) && this.b == other.b;
    }

    public final int hashCode() {
        return (this.a.g.hashCode() * 31) + this.b;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CommitTextCommand(text='");
        sb.append(this.a.g);
        sb.append("', newCursorPosition=");
        return FormatUtils.appendIntAndChar(sb, this.b, ')');
    }

    public CommitTextCommand(lg text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }
}
