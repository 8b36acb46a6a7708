// Stand-in: Compose's EditingBuffer under the renamed name m91 (bundled library code): f the text (kj), b..c the selection, d..e the composition (-1 when none); f(text, start, end) replaces, h(start, end) selects.
package unnamed;

public final class m91 {
    public final kj f;
    public int b;
    public int c;
    public int d = -1;
    public int e = -1;

    public m91(String text, int selectionStart, int selectionEnd) {
        this.f = new kj(text);
        this.b = selectionStart;
        this.c = selectionEnd;
    }

    /** replace(start, end, text): the range (in either order) becomes text, the cursor after it, the composition ends. */
    public void f(String text, int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        f.replace(min, max, text);
        b = min + text.length();
        c = b;
        d = -1;
        e = -1;
    }

    /** setSelection(start, end). */
    public void h(int start, int end) {
        int length = f.c();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection (" + start + ", " + end + ") out of 0.." + length);
        }
        b = start;
        c = end;
    }

    @Override
    public String toString() {
        return f.toString();
    }
}
