package unnamed;

/**
 * The R8-merged lambda class qw1 of the app's composables. By kind:
 * 1: the label of ComposeHelpers.renderMuteToggle's button (ComposeHelpers.java:1260): unmute when muted, else mute.
 */
public final class qw1 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public qw1(int kind, Object p0) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                km5.b((Boolean) this.f0 ? "unmuteUserAction" : "muteUserAction", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true,
                        Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
            default:
                km5.b("qw1#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
