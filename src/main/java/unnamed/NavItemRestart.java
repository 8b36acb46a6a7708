/*
 * Holds the arguments of one NavItemComposable call so that g can run that same call again with
 * whatever composer it is given. The stored values are passed through as they are.
 */
package unnamed;

/** Restarts ComposeUtils.NavItemComposable with its arguments (kind 0). */
public final class NavItemRestart implements uq1 {
    public final TextStyleKey icon;
    public final String title;
    public final String subtitle;
    public final boolean chevron;
    public final ActionCallback onClick;
    public final int changed;
    public final int kind;

    public NavItemRestart(TextStyleKey icon, String title, String subtitle, boolean chevron, ActionCallback onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.chevron = chevron;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The changedArg passed in plays no part here. Instead, the stored changed flags, with bit
        // 1 ORed in, go through xa3.e0.
        ComposeUtils.NavItemComposable(icon, title, subtitle, chevron, onClick, (Composer) composer, xa3.e0(changed | 1));
        return hu5.a;
    }
}
