// Stand-in: Material3's SnackbarData under the renamed name a85 (bundled library code): the message a snackbar host shows; a is its SnackbarVisuals.
package unnamed;

public abstract class a85 {
    public final Visuals a;

    protected a85(Visuals visuals) {
        this.a = visuals;
    }

    /** SnackbarData.dismiss(): the host's shown snackbar goes away (its showSnackbar returns Dismissed). */
    public abstract void dismiss();

    /** SnackbarVisuals: the message, the action's label (b, or null) and whether a dismiss action shows (c). */
    public static class Visuals {
        public final String message;
        private final String actionLabel;
        private final boolean withDismissAction;

        public Visuals(String message, String actionLabel, boolean withDismissAction) {
            this.message = message;
            this.actionLabel = actionLabel;
            this.withDismissAction = withDismissAction;
        }

        public String b() {
            return actionLabel;
        }

        public boolean c() {
            return withDismissAction;
        }
    }
}
