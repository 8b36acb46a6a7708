// Stand-in: R8-merged toolkit statics under the readable name Finalizer (bundled library code); materialize is aj0.W.
package unnamed;

import standin.compose.ModifierImpl;

public final class Finalizer {
    /** Room's createFlow: the query block re-run whenever one of the tables changes, as a CombinedFlow (case 3). */
    public static CombinedFlow observeTables(androidx.room.RoomDatabase db, String[] tableNames, kotlin.jvm.functions.Function1 block) {
        return new CombinedFlow(RoomFlows.createFlow(db, tableNames, block), null, null, 3);
    }

    private Finalizer() {
    }

    /** LocalFocusManager.current: the focus of the composed view (the audio route button clears it before its menu opens). */
    public static ScopeHandle rememberHandle(Composer composer) {
        android.view.View view = (android.view.View) ((qr1) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        return (ScopeHandle) standin.compose.Effects.remember((qr1) composer, new Object[]{view}, () -> new ScopeHandle(view));
    }

    public static ModifierImpl materialize(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl materializeModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl composed(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl resolveModifier(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl W(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    public static ModifierImpl V(Object composer, ek3 modifier) {
        return aj0.W(composer, modifier);
    }

    /**
     * LazyColumn(changed, defaults, state, contentPadding, verticalArrangement, horizontalAlignment, content,
     * composer, flingBehavior, modifier, ..., reverseLayout): every item shows as a child of one Column.
     */
    public static void lazyColumn(int changed, int defaults, Object state, Object contentPadding, Object arrangement,
                                  Object alignment, Object content, Object composer, Object flingBehavior, Object modifier,
                                  Object extra, boolean reverseLayout) {
        standin.compose.LazyLists.list(composer, modifier instanceof ek3 ? (ek3) modifier : bk3.f, true, content);
    }

    /** ContentType.from(hint): the autofill content type of an Android autofill hint. */
    public static ContentHint of(String hint) {
        return new ContentHint(hint);
    }

    /**
     * SelectionContainer { Text(text, style, color, maxLines, textAlign) } (key: the selection's owner); the plain
     * views show the text.
     */
    public static void selectableText(String text, String key, Object style, Object modifier, long color, Object overflow,
                                      int maxLines, Object textAlign, Object extra, Object composer, int changed, int defaults) {
        km5.b(text, modifier instanceof ek3 ? (ek3) modifier : null, color, 0L, null, null, null, 0L, textAlign, 0L, 0, true,
                maxLines, 1, style, composer, 0, 0, 0);
    }

    /** listSaver(save, restore): a Saver as TaskDispatcher's (kind, first, second) role (first saves, second restores). */
    public static TaskDispatcher S(Object save, Object restore) {
        return new TaskDispatcher(0, save, restore);
    }
}
