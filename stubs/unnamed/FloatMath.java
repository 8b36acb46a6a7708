// Stand-in: Compose's mutableStateOf under the holder FloatMath (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class FloatMath {
    public static SnapshotState stateOf(Object value) {
        return kf3.a0(value);
    }
}
