// Stand-in: Compose's AnnotatedString (lg) under the readable name AnnotatedText (bundled library code): what AnnotatedBuilder.build gives.
package unnamed;

import java.util.List;

public class AnnotatedText extends lg {
    public AnnotatedText(String text, List spanStyles) {
        super(text, spanStyles);
    }
}
