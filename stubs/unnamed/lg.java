// Stand-in: Compose's AnnotatedString under the renamed name lg (bundled library code); g is the text.
package unnamed;

import java.util.Collections;
import java.util.List;

public class lg implements CharSequence {
    public final String g;
    /** The span styles (ranges), none for a plain string. */
    public final List a;

    public lg(String text) {
        this(text, Collections.emptyList());
    }

    public lg(String text, List spanStyles) {
        this.g = text;
        this.a = spanStyles;
    }

    @Override
    public int length() {
        return g.length();
    }

    @Override
    public char charAt(int index) {
        return g.charAt(index);
    }

    @Override
    public lg subSequence(int start, int end) {
        return new lg(g.substring(start, end));
    }

    @Override
    public String toString() {
        return g;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof lg && ((lg) o).g.equals(g) && ((lg) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return g.hashCode();
    }

    /** The string annotations (LinkAnnotation, url and tag ranges); null when there are none. */
    public java.util.List f;
}
