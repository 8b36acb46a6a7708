// Stand-in: navigation-compose's DialogNavigator.Destination (a destination shown as a dialog) under a readable name (bundled library code).
package unnamed;

public class DialogState extends NavDestination {
    public final aq3 navigator;

    public DialogState(aq3 navigator) {
        super("dialog");
        this.navigator = navigator;
    }
}
