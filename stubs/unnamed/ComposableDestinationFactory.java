// Stand-in: Navigation-compose's ComposeNavigator.Destination (a screen destination of the "composable" navigator) (bundled library code).
package unnamed;

public class ComposableDestinationFactory extends NavDestination {
    public final aq3 navigator;
    /** The content; DestinationDefaults.DEFAULT when none was set. */
    public final Object defaults;

    public ComposableDestinationFactory(aq3 navigator, Object content) {
        super("composable");
        this.navigator = navigator;
        this.defaults = content;
        this.content = content;
    }
}
