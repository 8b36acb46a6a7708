package unnamed;

/**
 * The R8-merged lambda class e4 of the app's composables. By kind:
 * 10: the top bar of UiUtils.ProfileSection (UiUtils.java:815): title and back.
 * 18: content lambda in UiUtils.PendingPromptDialog (UiUtils.java:2223): body not in the tree, shows its key.
 */
public final class e4 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public e4(int kind, Object p0) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 10:
                ProfileScreenPartsKt.profileTopBar((fq1) this.f0, composer);
                return hu5.a;
            default:
                km5.b("e4#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
