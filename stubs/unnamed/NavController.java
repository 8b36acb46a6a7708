// Stand-in: Navigation's NavController (graph, back stack, navigate by route, pop); the one implementation of lp3, NavHostController and CacheMap (bundled library code).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;
import standin.nav.NavOptionsBuilder;

/**
 * Keeps the back stack of entries of the graph set on it. Screen ("composable") entries replace
 * the shown screen; "dialog" entries show over the screen below them. Listeners hear every change.
 */
public class NavController {
    /** The back stack, bottom first (NavBackStackEntry). */
    public final ArrayList backQueue = new ArrayList();
    /** The graph's destinations (NavDestination); empty until a graph is set. */
    public final ArrayList destinations = new ArrayList();
    public String graphRoute;
    public String startDestinationRoute;
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** Navigators by name ("composable", "dialog"); a destination whose navigator is not here is pushed and popped directly. */
    public final java.util.LinkedHashMap navigators = new java.util.LinkedHashMap();
    private final NavigatorState state = new NavigatorState(this);

    public NavController() {
    }

    /** Sets the graph and opens its start destination (once: a second graph keeps the stack). */
    public void setGraph(NavGraphBuilder graph) {
        destinations.clear();
        destinations.addAll(graph.destinations);
        graphRoute = graph.route;
        startDestinationRoute = graph.startDestination;
        if (backQueue.isEmpty()) {
            navigate(graph.startDestination, (rp3) null);
        } else {
            changed();
        }
    }

    /** Adds a navigator under its annotated name and attaches the controller's navigator state to it. */
    public void addNavigator(aq3 navigator) {
        navigator.attach(state);
        navigators.put(navigator.name(), navigator);
    }

    /** NavigatorState.push: the entry joins the top of the back stack. */
    final void pushEntry(BackStackEntry entry) {
        backQueue.add(entry);
    }

    /** NavigatorState.pop: the entry and every entry above it leave the back stack. */
    final void popEntry(BackStackEntry entry) {
        int index = backQueue.lastIndexOf(entry);
        if (index >= 0) {
            while (backQueue.size() > index) {
                backQueue.remove(backQueue.size() - 1);
            }
        }
    }

    public void addOnChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeOnChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (Runnable r : listeners) {
            r.run();
        }
    }

    /** The destination whose pattern matches route and the arguments it gives, or null. */
    public final Object[] findDestination(String route) {
        for (Object o : destinations) {
            Destination d = (Destination) o;
            Bundle args = d.match(route);
            if (args != null) {
                return new Object[]{d, args};
            }
        }
        return null;
    }

    public void navigate(String route) {
        navigate(route, (rp3) null);
    }

    /** navigate(route) { options }: builder gets a NavOptionsBuilder (a FlagHolder: enabled = launchSingleTop). */
    public void navigate(String route, Function1 builder) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        if (builder != null) {
            builder.invoke(options);
        }
        navigate(route, options.build());
    }

    public void navigate(String route, rp3 options) {
        Object[] found = findDestination(route);
        if (found == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graphRoute);
        }
        Destination destination = (Destination) found[0];
        if (options != null && options.popUpToRoute != null) {
            popBackStackInternal(options.popUpToRoute, options.popUpToInclusive);
        }
        NavBackStackEntry entry = new NavBackStackEntry(destination, (Bundle) found[1]);
        BackStackEntry top = getCurrentBackStackEntry();
        if (options != null && options.singleTop && top != null && top.destination == destination) {
            pop(top);
        }
        aq3 navigator = (aq3) navigators.get(destination.navigatorName);
        if (navigator != null) {
            navigator.d(Collections.singletonList(entry), options);
        } else {
            pushEntry(entry);
        }
        changed();
    }

    /** navigate(route, builder) under its renamed spelling. */
    public void a(String route, Function1 builder) {
        navigate(route, builder);
    }

    /** Pops the top entry; false (and nothing popped) when only the start entry is left. */
    public boolean popBackStack() {
        if (backQueue.size() <= 1) {
            return false;
        }
        pop((BackStackEntry) backQueue.get(backQueue.size() - 1));
        changed();
        return true;
    }

    /** Pops entry (and the entries above it) through its navigator. */
    private void pop(BackStackEntry entry) {
        aq3 navigator = (aq3) navigators.get(entry.destination.navigatorName);
        if (navigator != null) {
            navigator.e(entry, false);
        } else {
            popEntry(entry);
        }
    }

    /** popBackStack() under its renamed spelling. */
    public boolean c() {
        return popBackStack();
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    /** Pops entries down to the newest entry whose destination route is route (it too when inclusive). */
    public boolean popBackStack(String route, boolean inclusive) {
        boolean popped = popBackStackInternal(route, inclusive);
        if (popped) {
            changed();
        }
        return popped;
    }

    private boolean popBackStackInternal(String route, boolean inclusive) {
        int index = -1;
        for (int i = backQueue.size() - 1; i >= 0; i--) {
            Destination d = ((BackStackEntry) backQueue.get(i)).destination;
            if (route.equals(d.route) || d.match(route) != null) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        boolean popped = backQueue.size() > keep;
        while (backQueue.size() > keep) {
            pop((BackStackEntry) backQueue.get(backQueue.size() - 1));
        }
        return popped;
    }

    public BackStackEntry getCurrentBackStackEntry() {
        return backQueue.isEmpty() ? null : (BackStackEntry) backQueue.get(backQueue.size() - 1);
    }

    public BackStackEntry getPreviousBackStackEntry() {
        return backQueue.size() < 2 ? null : (BackStackEntry) backQueue.get(backQueue.size() - 2);
    }

    public Destination getCurrentDestination() {
        BackStackEntry top = getCurrentBackStackEntry();
        return top == null ? null : top.destination;
    }

    /** A snapshot of the back stack, bottom first. */
    public List getBackStack() {
        return Collections.unmodifiableList(new ArrayList(backQueue));
    }
}
