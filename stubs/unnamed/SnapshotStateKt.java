// Stand-in: Compose's SnapshotStateKt (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function0;
import standin.compose.DerivedStateImpl;

public class SnapshotStateKt {
    /** An icon accessor of this merged class (LambdaDispatcher's filled participant icon; the vector is not in the tree): a placeholder icon. */
    public static VectorIcon defaultIcon() {
        return standin.material.Icons.named("SnapshotStateKt.defaultIcon");
    }

    /** Int.coerceIn(min, max) (the text field filters' selection clamp). */
    public static int clampIndex(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static SnapshotState mutableStateOf(Object value) {
        return kf3.a0(value);
    }

    public static SnapshotState a0(Object value) {
        return kf3.a0(value);
    }

    public static SnapshotState newState(Object value) {
        return kf3.a0(value);
    }

    public static StateRef derivedStateOf(Function0 calculation) {
        return new DerivedStateImpl(calculation);
    }

    /** Kotlin's `until` (MLS tree scans): first until last, exclusive. */
    public static IntSpan until(int first, int last) {
        return new IntSpan(first, last - 1);
    }

    /** The suspend method SuspendCallState4 re-enters (callerState, pending, time, source, completion): body not in the tree. */
    public static Object resumeCall(Object callerState, Object pending, long time, Object source, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("SnapshotStateKt.resumeCall: body not in the tree");
    }
}
