package unnamed;

/**
 * Material3 Snackbar's surface content (UiUtils.SectionSurface): the snackbar layout of its text,
 * action and dismiss action in the theme's labelLarge style and the given colours (UiUtils.PanelContent).
 */
public final class h85 implements uq1 {
    public final uq1 action;
    public final sk0 content;
    public final uq1 dismissAction;
    public final long actionContentColor;
    public final long dismissActionContentColor;

    public h85(uq1 action, sk0 content, uq1 dismissAction, long actionContentColor, long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public Object g(Object composer, Object changed) {
        qr1 c = (qr1) composer;
        if (c.R(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            UiUtils.PanelContent(content, action, dismissAction, ni0.Z(c).m, actionContentColor, dismissActionContentColor, c, 0);
        } else {
            c.U();
        }
        return hu5.a;
    }
}
