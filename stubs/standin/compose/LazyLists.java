// Stand-in (Compose foundation): LazyColumn/LazyRow as plain lists: the content fills the scope's intervals, and every item of them shows as a child of one Column (or Row) node, each in a group keyed by its key.
package standin.compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.LazyInterval;
import unnamed.LazyListScope;
import unnamed.ek3;
import unnamed.qr1;

public final class LazyLists {
    private LazyLists() {
    }

    /** The receiver item contents get (LazyItemScope). */
    public static final Object ITEM_SCOPE = unnamed.ScopeHolder.SCOPE;

    private static final int LIST_KEY = 0x4c617a79;
    private static final int ITEM_KEY = 0x4974656d;

    /**
     * The scope object content is run with: the tree's ComposeRuntime (it casts the LazyListScope to
     * it) when that class is in the build, else a kf3; both are LazyListScopes through kf3.
     */
    static LazyListScope newScope() {
        try {
            return (LazyListScope) Class.forName("unnamed.ComposeRuntime").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return new unnamed.kf3();
        }
    }

    /** LazyColumn (vertical) or LazyRow: content (a Function1 of the scope) lists the items; each shows in place. */
    public static void list(Object composer, ek3 modifier, boolean vertical, Object content) {
        LazyListScope scope = newScope();
        ((Function1) content).invoke(scope);
        qr1 c = (qr1) composer;
        c.a0(LIST_KEY);
        Layouts.Content children = c2 -> {
            int index = 0;
            for (Object[] interval : scope.intervals.intervals) {
                int size = (Integer) interval[0];
                LazyInterval value = (LazyInterval) interval[1];
                for (int i = 0; i < size; i++, index++) {
                    Object key = value.key instanceof Function1 ? ((Function1) value.key).invoke(i) : null;
                    ((qr1) c2).Y(ITEM_KEY, key != null ? key : index);
                    ((Function4) value.item).invoke(ITEM_SCOPE, i, c2, 0);
                    ((qr1) c2).p(false);
                }
            }
        };
        if (vertical) {
            Layouts.column(composer, modifier, Arrangement.Of.START, unnamed.us4.w, children);
        } else {
            Layouts.row(composer, modifier, Arrangement.Of.START, unnamed.us4.u, children);
        }
        c.p(false);
    }
}
