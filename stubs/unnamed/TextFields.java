// Stand-in: foundation's BasicText(AnnotatedString, ...) under the readable holder TextFields (bundled library code; TextFieldComposableLambda's restarts): hands on to TextViews.annotatedText.
package unnamed;

import java.util.Map;

public final class TextFields {
    private TextFields() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent). */
    public static void textField(AnnotatedString text, Content modifier, Colors style, Callback1 onTextLayout, int overflow, boolean softWrap,
                                 int maxLines, int minLines, Map inlineContent, Composer composer, int changed) {
        TextViews.annotatedText(text, modifier, 0L, 0L, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, inlineContent,
                onTextLayout, style, composer, changed, 0, 0);
    }

    /** BasicText's other overload (the same arguments). */
    public static void textFieldPreview(AnnotatedString text, Content modifier, Colors style, Callback1 onTextLayout, int overflow,
                                        boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed) {
        textField(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer, changed);
    }
}
