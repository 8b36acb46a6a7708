// Stand-in: Navigation's NavGraphBuilder with composable(...) and dialog(...) (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NavGraphBuilder {
    public final String startDestination;
    public final String route;
    /** The destinations in the order they were added (NavDestination). */
    public final ArrayList destinations = new ArrayList();

    public NavGraphBuilder(String startDestination, String route) {
        this.startDestination = startDestination;
        this.route = route;
    }

    /** composable(route, arguments, content): a screen destination. */
    public final NavDestination composable(String route, List arguments, Object content) {
        return add("composable", route, arguments, content);
    }

    /** dialog(route, arguments, content): a destination shown as a dialog over the screen below it. */
    public final NavDestination dialog(String route, List arguments, Object content) {
        return add("dialog", route, arguments, content);
    }

    private NavDestination add(String navigator, String route, List arguments, Object content) {
        NavDestination d = new NavDestination(navigator);
        d.route = route;
        d.arguments = arguments == null ? Collections.emptyList() : new ArrayList(arguments);
        d.content = content;
        destinations.add(d);
        return d;
    }
}
