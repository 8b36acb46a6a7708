// Stand-in: Compose's state helpers under the name StateHelpers (bundled library code).
package unnamed;

import standin.compose.Effects;

public final class StateHelpers {
    public static SnapshotState mutableState(Object value) {
        return kf3.a0(value);
    }

    public static SnapshotState collectAsState(Object flow, Object initial, Object context, qr1 composer, int changed, int defaults) {
        return kf3.z(flow, initial, context, composer, changed, defaults);
    }

    /** collectAsState() of a StateFlow, starting from its current value. */
    public static SnapshotState collectState(Object flow, qr1 composer) {
        return Effects.collect(composer, flow);
    }

    /** rememberUpdatedState(value). */
    public static SnapshotState rememberUpdated(Object value, qr1 composer) {
        return Effects.rememberUpdated(composer, value);
    }
}
