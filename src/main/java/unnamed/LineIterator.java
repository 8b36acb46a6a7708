/*
 * Splits a string into lines lazily, treating \n, \r and \r\n each as one break and leaving breaks
 * out of the returned strings. hasNext scans forward from position once and caches the line end
 * and break width. state 0 means not scanned, 1 means a line is ready and 2 means done. next
 * consumes that cache and moves position past the break. Text without a final break ends with its
 * last partial line; a final break yields one more empty line.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, Iterable2 {
    public int state;
    public int position;
    public int lineEnd;
    /**
     * Width of the break after the cached line (1 or 2), or -1 once the scan hit the end of text,
     * which makes the following hasNext report false.
     */
    public int nextLineStart;
    public final CharSequence text;

    public LineIterator(String str) {
        str.getClass();
        this.text = str;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int end;
        if (this.state != 0) {
            // Repeated hasNext calls reuse the cached scan instead of scanning again.
            return this.state == 1;
        }
        if (this.nextLineStart < 0) {
            this.state = 2;
            return false;
        }
        int length = this.text.length();
        int length2 = this.text.length();
        int delimiter = 2;
        int index = this.position;
        while (true) {
            if (index >= length2) {
                delimiter = -1;
                end = length;
                break;
            }
            char ch = this.text.charAt(index);
            if (ch == '\n' || ch == '\r') {
                end = index;
                if (ch == '\r' && index + 1 < this.text.length() && this.text.charAt(index + 1) == '\n') {
                    delimiter = 2;
                } else {
                    delimiter = 1;
                }
                break;
            } else {
                index++;
            }
        }
        this.state = 1;
        // Example: for "a\r\nb" the first scan stops at index 1 with width 2, so next returns "a"
        // and moves position to 3.
        this.nextLineStart = delimiter;
        this.lineEnd = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Exceptions.throwNoSuchElement();
            return null;
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // At the end of text, nextLineStart is -1, so position lands one before the end; only the
        // -1 marker matters afterwards.
        this.position = this.nextLineStart + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
