// Stand-in: Compose foundation's TextFieldCharSequence under the renamed name ji5 (bundled library code): a text field's value.
package unnamed;

import java.util.List;

/**
 * g = the text, h = the selection (a packed TextRange, clamped to the text), i = the composition (a boxed
 * TextRange or null, clamped), j = the highlight, f = the composing annotations. Reads as its text.
 */
public final class ji5 implements CharSequence {
    public final List f;
    public final CharSequence g;
    public final long h;
    public final zm5 i;
    public final Object j;
    /** g and h under the names the text field's readers use (MentionSupplier, DispatchTask2). */
    public final CharSequence text;
    public final long selection;

    public ji5(CharSequence text, long selection, zm5 composition, Object highlight, List annotations) {
        this.g = text instanceof ji5 ? ((ji5) text).g : text;
        this.h = TableInfoReader.coerceRange(text.length(), selection);
        this.i = composition != null ? new zm5(TableInfoReader.coerceRange(text.length(), composition.a)) : null;
        this.j = highlight;
        this.f = annotations;
        this.text = this.g;
        this.selection = this.h;
    }

    /** The defaults constructor: mask bits 4, 8, 16 leave composition, highlight and annotations out. */
    public ji5(CharSequence text, long selection, zm5 composition, Object highlight, int mask) {
        this(text, selection, (mask & 4) != 0 ? null : composition, (mask & 8) != 0 ? null : highlight, null);
    }

    @Override
    public int length() {
        return this.g.length();
    }

    @Override
    public char charAt(int index) {
        return this.g.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.g.subSequence(start, end);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ji5)) {
            return false;
        }
        ji5 that = (ji5) other;
        return this.h == that.h && java.util.Objects.equals(this.i, that.i) && java.util.Objects.equals(this.j, that.j)
                && java.util.Objects.equals(this.f, that.f) && this.g.toString().contentEquals(that.g);
    }

    @Override
    public int hashCode() {
        int result = this.g.toString().hashCode();
        result = 31 * result + Long.hashCode(this.h);
        result = 31 * result + java.util.Objects.hashCode(this.i);
        result = 31 * result + java.util.Objects.hashCode(this.j);
        return 31 * result + java.util.Objects.hashCode(this.f);
    }

    @Override
    public String toString() {
        return this.g.toString();
    }
}
