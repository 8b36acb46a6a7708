// Stand-in: Compose's animateFloatAsState under the renamed holder we (bundled library code); the UI stand-in does not animate, so the state holds the target at once.
package unnamed;

public final class we {
    private we() {
    }

    /** animateFloatAsState(targetValue, animationSpec, label): the remembered state, set to the target on each composition. */
    public static kb5 b(float target, Object spec, String label, qr1 composer, int changed, int defaults) {
        SnapshotState state = (SnapshotState) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(target));
        if (((Number) state.getValue()).floatValue() != target) {
            state.setValue(target);
        }
        return (kb5) state;
    }
}
