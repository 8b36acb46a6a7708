// Stand-in machinery: Navigation's NavOptionsBuilder (the receiver of navigate(route) { }); launchSingleTop is FlagHolder.enabled.
package standin.nav;

import unnamed.FlagHolder;

public class NavOptionsBuilder extends FlagHolder {
    public String popUpToRoute;
    public boolean popUpToInclusive;

    public void popUpTo(String route, boolean inclusive) {
        this.popUpToRoute = route;
        this.popUpToInclusive = inclusive;
    }

    public unnamed.NavOptions build() {
        return new unnamed.NavOptions(enabled, popUpToRoute, popUpToInclusive);
    }
}
