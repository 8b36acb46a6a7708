// Stand-in: Kotlin's LinesIterator (CharSequence.lineSequence) under the renamed name zn2 (bundled library code): the lines split at \n, \r\n or \r.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class zn2 implements Iterator<String> {
    private final CharSequence text;
    private int position;
    private boolean done;

    public zn2(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int start = position;
        int i = start;
        while (i < text.length() && text.charAt(i) != '\n' && text.charAt(i) != '\r') {
            i++;
        }
        String line = text.subSequence(start, i).toString();
        if (i >= text.length()) {
            done = true;
        } else {
            position = text.charAt(i) == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n' ? i + 2 : i + 1;
        }
        return line;
    }
}
