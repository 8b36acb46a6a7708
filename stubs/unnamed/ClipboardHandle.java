// Stand-in: Compose's ClipboardManager (LocalClipboardManager) under the readable name ClipboardHandle (bundled library code).
package unnamed;

public interface ClipboardHandle extends ClipboardHost {
    /** setText(AnnotatedString): the text (any CharSequence) becomes the clipboard's plain text. */
    void setText(Object text);

    /** The platform clipboard of a context, as the composition local gives it. */
    static ClipboardHandle of(android.content.Context context) {
        return new DefaultTextTarget(context);
    }
}
