package unnamed;

import java.util.List;

/** An AnnotatedString as the clipboard writer reads it (ComposeUtils.toAnnotatedClipData): text and its span styles (IndexedItem ranges). */
public class StyledText {
    public final CharSequence text;
    public final List spanStyles;

    public StyledText(CharSequence text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
