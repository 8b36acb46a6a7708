// Stand-in: Navigation Compose's NavGraphBuilderKt under its own name (bundled library code): addFilter is NavGraphBuilder.composable(route, arguments, content) with its $default mask.
package unnamed;

import java.util.List;

public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    /** composable$default(builder, route, arguments, content, mask): a null arguments list is none. */
    public static NavDestination addFilter(NavGraphBuilder builder, String route, List arguments, Object content, int mask) {
        return builder.composable(route, arguments, content);
    }
}
