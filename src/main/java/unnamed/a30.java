package unnamed;

/**
 * The R8-merged lambda class a30 of the app's composables. By kind:
 * 6: the confirm dialog's dismiss button in UiUtils.ProfileSection (UiUtils.java:775).
 * 7: the top bar's actions in UiUtils.ProfileSection (UiUtils.java:816): the pending action.
 */
public final class a30 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public a30(Object p0, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 6:
                ProfileScreenPartsKt.confirmDismissButton((vm3) this.f0, composer);
                return hu5.a;
            case 7:
                ProfileScreenPartsKt.profileActions((vm3) this.f0, composer);
                return hu5.a;
            default:
                km5.b("a30#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
