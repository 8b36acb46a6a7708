// Stand-in: Compose's ClipboardManager (LocalClipboardManager) under the readable name ClipboardHandle (bundled library code).
package unnamed;

public interface ClipboardHandle extends ClipboardHost {
    /** setText(AnnotatedString): the text (any CharSequence) becomes the clipboard's plain text. */
    void setText(Object text);

    /** RecomposeScopeOwner.invalidate(scope, instance) under the name TextFieldEventLambda calls: the scope recomposes. */
    default void release(Releasable scope, Object instance) {
        scope.invalidate();
    }

    /** The platform clipboard of a context, as the composition local gives it. */
    static ClipboardHandle of(android.content.Context context) {
        return new DefaultTextTarget(context);
    }
}
