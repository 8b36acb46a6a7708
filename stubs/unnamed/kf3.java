// Stand-in: Compose's snapshot-state functions under the renamed holder kf3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

import standin.compose.Effects;
import standin.compose.MutableStateImpl;

public class kf3 extends jl2 {
    /** mutableStateOf(value). */
    public static SnapshotState a0(Object value) {
        return new MutableStateImpl(value);
    }

    /** produceState(initial, key1, key2) { producer }: the producer runs with the state as its receiver, restarted when a key changes. */
    public static SnapshotState e0(Object initial, Object key1, Object key2, uq1 producer, qr1 composer, int changed) {
        SnapshotState state = (SnapshotState) Effects.remember(composer, new Object[0], () -> new MutableStateImpl(initial));
        Effects.launched(composer, new Object[]{key1, key2},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> producer.invoke(state, continuation));
        return state;
    }

    /** rememberUpdatedState(value). */
    public static SnapshotState g0(Object value, qr1 composer) {
        return Effects.rememberUpdated(composer, value);
    }

    /** StateFlow.collectAsState(). */
    public static SnapshotState A(Object flow, qr1 composer) {
        return Effects.collect(composer, flow);
    }

    /** Flow.collectAsState(initial, context). */
    public static SnapshotState z(Object flow, Object initial, Object context, qr1 composer, int changed, int defaults) {
        return Effects.collect(composer, flow, initial, context);
    }

    /** RangesKt.until(start, end): start..end-1, step 1. */
    public static i92 q0(int start, int end) {
        return new i92(start, end - 1, 1);
    }

    /** RangesKt.step(progression, step) for a positive step: the last element is the last one reached from the first. */
    public static i92 p0(i92 progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int first = progression.f;
        int last = progression.g;
        int newStep = progression.h > 0 ? step : -step;
        if (newStep > 0 && first <= last) {
            last -= (int) (((long) last - first) % newStep);
        } else if (newStep < 0 && first >= last) {
            last += (int) (((long) first - last) % -newStep);
        }
        return new i92(first, last, newStep);
    }

    /** LazyListScope.item$default(scope, key, content, mask) (the tree calls it as ComposeRuntime.emit). */
    public static void emit(Object scope, Object key, Object content, int mask) {
        ((LazyListScope) scope).item(key, null, content);
    }

    /** Room's SQLiteConnectionUtil.getTotalChangedRows: the rows the connection's last statement changed (db2). */
    public static int Y(androidx.sqlite.SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    /** RangesKt.coerceIn(value, min, max) for floats. */
    public static float v(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** An app composable whose body is not in the tree (ComposableLambda2 restarts it): shows its own key. */
    public static void a(String title, java.util.ArrayList items, qq1 onSelect, qq1 onRemove, qr1 composer, int changed) {
        km5.b("kf3.a", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
    }

    /** The settings list's editable server list (RelaySettingsScreen's LazyListScope extension): the app's EditableServerList. */
    public static void renderEditableList(Object scope, String key, Config3 header, String addLabel, java.util.List rows, Object validator,
                                          Object onAdd, Object onRemove, String placeholder, int changed) {
        EditableServerList.render((LazyListScope) scope, key, header, addLabel, rows, (kotlin.jvm.functions.Function1) validator,
                (kotlin.jvm.functions.Function1) onAdd, (kotlin.jvm.functions.Function1) onRemove, placeholder);
    }

    /** coerceIn(value, min, max) for ints. */
    public static int w(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** ProducerScope.awaitClose(block) with the caller's continuation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object q(kotlinx.coroutines.channels.ProducerScope scope, kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, block, continuation);
    }

    /** awaitClose as the Kotlin state machines call it (the continuation typed Object, so the call is not a suspend call). */
    public static Object q(kotlinx.coroutines.channels.ProducerScope scope, kotlin.jvm.functions.Function0 block, Object continuation) {
        return q(scope, block, (kotlin.coroutines.Continuation) continuation);
    }
}
