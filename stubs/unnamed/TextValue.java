// Stand-in: Compose's AnnotatedString constructors (text, spanStyles, paragraphStyles, annotations) under the readable name TextValue (bundled library code); one lg.
package unnamed;

import java.util.Collections;
import java.util.List;

public class TextValue extends lg {
    /** The plain text (AnnotatedString.text). */
    public final String text;

    public TextValue(String text) {
        super(text);
        this.text = text;
    }

    public TextValue(String text, List spanStyles, List paragraphStyles, List annotations) {
        super(text, spanStyles == null ? Collections.emptyList() : spanStyles);
        this.text = text;
    }
}
