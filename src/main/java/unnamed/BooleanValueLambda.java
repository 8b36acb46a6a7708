/*
 * Zero-argument callback for a boolean fixed at construction: variant 0 returns it boxed, and any
 * other variant returns whatever SnapshotStateKt.a0 builds from it.
 */
package unnamed;

public final class BooleanValueLambda implements ActionCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean $value;

    public /* synthetic */ BooleanValueLambda(int i, boolean z) {
        this.variant = i;
        this.$value = z;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.$value);
            default:
                return SnapshotStateKt.a0(this.$value);
        }
    }
}
