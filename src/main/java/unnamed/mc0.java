package unnamed;

/**
 * The R8-merged lambda class mc0 of the app's composables. By kind:
 * 4: content lambda in ComposeUiHelpers.renderToggleRow (ComposeUiHelpers.java:111), the call bar's mute toggle: the
 *    microphone-off icon (the toggle's color tells whether it is on).
 */
public final class mc0 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public mc0(int kind, Object p0) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 4:
                z42.a(AppUtilKt.getMicOffIcon(), null, bk3.f, 0L, composer, 0, 12);
                return hu5.a;
            default:
                km5.b("mc0#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
