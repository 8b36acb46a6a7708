package unnamed;

/**
 * The R8-merged lambda class e4 of the app's composables. By kind:
 * 10: the top bar of UiUtils.ProfileSection (UiUtils.java:815): title and back.
 * 15, 16: AppUtils2.DualActionButtons' dialog buttons (the settings screen's notification dialog): a text button running
 * the action it is given, 15 the confirm (it opens the settings: label Labels.open), 16 the dismiss (ChatStrings.cancelAction).
 * 17: AppUtils2.AboutSection's top bar (the settings screen): its title and a back button running the handler it is given
 * (FocusLambda 11: the back stack pops).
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
            case 15:
                i83.e(this.f0, null, true, null, null, new standin.material.Word(Labels.open.get()), composer, 0, 0);
                return hu5.a;
            case 16:
                i83.e(this.f0, null, true, null, null, new standin.material.Word(ChatStrings.cancelAction.get()), composer, 0, 0);
                return hu5.a;
            case 17:
                i83.w(new standin.material.Word(Labels.settings.get()), null, tk0.W(-1907713839, new ClickLambda(19, (ActionCallback) this.f0), (qr1) composer),
                        null, composer, 0, 0);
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
