// Stand-in: the minified build's merged static class ka2 (bundled library code): d = Channel$default. Other helpers add their members.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ka2 {
    private ka2() {
    }

    /** A SnapshotStateList's readable record (ActionReducer kind 0 reads its list, c): the list as it is now. */
    public static Record r(n95 list) {
        return new Record(list);
    }

    /** SnapshotStateList.StateListStateRecord: c is the list it holds (a persistent list: a copy, unchanged by later writes). */
    public static final class Record {
        public final r0 c;

        Record(java.util.List list) {
            this.c = u75.g.e(new java.util.ArrayList(list));
        }
    }

    /** Channel(capacity) (mask 6: onBufferOverflow SUSPEND and no onUndeliveredElement). */
    public static py d(int capacity, int mask, Function1 onUndeliveredElement) {
        return new py(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement));
    }

    /**
     * A settings section header (kmerge: AppUtilKt.AccountSettingsSection calls J.e(title, composer, changed)); its body is
     * not in the tree: the title shows as a Text.
     */
    public static final sk0 J = new StaticComposable(-1, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (title, composer, changed) -> {
                km5.b((String) title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** ui3: Animatable(initialValue) for a Float (AnimatableKt.Animatable$default). */
    public static ue a(float initialValue) {
        return new ue(initialValue);
    }

    /**
     * ComposableSingletons contents whose bodies are not in the tree (each shows its key): Y and Z are the title and text of
     * the settings screen's notification dialog (AppUtils2.DualActionButtons), shown as the keys of their Labels entries.
     */
    public static final StaticComposable Y = standin.compose.KeyLabels.text(unnamed.Labels.notifications.get());
    public static final StaticComposable Z = standin.compose.KeyLabels.text(unnamed.Labels.notificationsBlocked.get());
    public static final StaticComposable a0 = standin.compose.KeyLabels.text("a0");

    /** Modifier.border(width, color, shape): plain views do not draw it. */
    public static standin.compose.ModifierImpl k(ek3 modifier, float width, long color, Object shape) {
        return modifier.L(new standin.compose.Elements.Inert("border", shape));
    }
}
