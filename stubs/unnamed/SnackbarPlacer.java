// Stand-in: the placement block of Material3's snackbar layout under the readable name SnackbarPlacer (bundled library code):
// the text, and the dismiss and action buttons where there are, at the positions the measure gave.
package unnamed;

public final class SnackbarPlacer implements qq1 {
    public final r84 text;
    public final int textY;
    public final r84 dismiss;
    public final int dismissX;
    public final int dismissY;
    public final r84 action;
    public final int actionX;
    public final int actionY;

    public SnackbarPlacer(r84 text, int textY, r84 dismiss, int dismissX, int dismissY, r84 action, int actionX, int actionY) {
        this.text = text;
        this.textY = textY;
        this.dismiss = dismiss;
        this.dismissX = dismissX;
        this.dismissY = dismissY;
        this.action = action;
        this.actionX = actionX;
        this.actionY = actionY;
    }

    @Override
    public Object j(Object scope) {
        q84.j((q84) scope, text, 0, textY);
        if (dismiss != null) {
            q84.j((q84) scope, dismiss, dismissX, dismissY);
        }
        if (action != null) {
            q84.j((q84) scope, action, actionX, actionY);
        }
        return hu5.a;
    }
}
