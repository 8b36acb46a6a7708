// Stand-in machinery: Navigation's NavHost composable: shows the top screen entry of a NavController, the dialog entries over it, and pops on back.
package standin.nav;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import standin.material.Emit;
import standin.material.Material;
import unnamed.BackStackEntry;
import unnamed.NavController;
import unnamed.NavGraphBuilder;
import unnamed.bk3;

public final class NavHostKt {
    private NavHostKt() {
    }

    /** The scope a destination's content gets (AnimatedContentScope in the library; nothing animates here). */
    public static final Object CONTENT_SCOPE = unnamed.ScopeHolder.SCOPE;

    /** rememberNavController(): one controller for this place in the composition (a CacheMap, as the screens hold it). */
    public static unnamed.CacheMap rememberNavController(Object composer) {
        return (unnamed.CacheMap) Emit.remember(composer, () -> {
            unnamed.CacheMap controller = new unnamed.CacheMap();
            addNavigator(controller, "unnamed.ComposableNavigator");
            addNavigator(controller, "unnamed.DialogNavigator");
            // As NavHostController(context) does: "activity" destinations go to the tree's ActivityNavigator, which
            // finishes the activity found from the context when it pops.
            controller.addNavigator(new unnamed.ActivityNavigator((android.content.Context)
                    ((unnamed.qr1) composer).j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)));
            return controller;
        });
    }

    /** Registers the tree's navigator of that class, when the class is in the build. */
    static void addNavigator(NavController controller, String className) {
        Object navigator;
        try {
            navigator = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return;
        }
        controller.addNavigator((unnamed.aq3) navigator);
    }

    /**
     * NavHost(navController, startDestination, route = graphRoute) { builder }: on the first
     * composition builds the graph and sets it on the controller (which opens startRoute); then
     * shows the newest "composable" entry's content and every "dialog" entry above it, and while
     * more than one entry is on the stack a back press pops the top one.
     */
    public static void NavHost(NavController controller, String startRoute, String graphRoute, Function1 builder, Object composer) {
        Object[] lastBuilder = (Object[]) Emit.remember(composer, () -> new Object[1]);
        if (controller.destinations.isEmpty()) {
            NavGraphBuilder graph = new NavGraphBuilder(startRoute, graphRoute);
            builder.invoke(graph);
            controller.setGraph(graph);
        } else if (lastBuilder[0] != null && lastBuilder[0] != builder) {
            // A new builder (the caller remembers it under its keys) makes a new graph; as NavController.setGraph does with
            // a graph of the same routes, the back stack stays and its destinations take the new graph's contents.
            NavGraphBuilder graph = new NavGraphBuilder(startRoute, graphRoute);
            builder.invoke(graph);
            for (Object made : graph.destinations) {
                for (Object known : controller.destinations) {
                    if (java.util.Objects.equals(((unnamed.Destination) known).route, ((unnamed.Destination) made).route)) {
                        ((unnamed.Destination) known).content = ((unnamed.Destination) made).content;
                    }
                }
            }
        }
        lastBuilder[0] = builder;
        Runnable invalidate = Emit.invalidator(composer);
        Emit.remember(composer, () -> {
            controller.addOnChangeListener(invalidate);
            return invalidate;
        });
        List stack = controller.getBackStack();
        int screen = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!"dialog".equals(((BackStackEntry) stack.get(i)).destination.navigatorName)) {
                screen = i;
                break;
            }
        }
        int first = screen;
        // Registered before the entries' content, so a dialog a screen shows (added later) gets the back press first.
        Emit.backHandler(composer, stack.size() > 1, controller::popBackStack);
        Emit.box(composer, bk3.f.L(androidx.compose.foundation.layout.c.c), c -> {
            for (int i = Math.max(first, 0); i < stack.size(); i++) {
                BackStackEntry entry = (BackStackEntry) stack.get(i);
                Emit.key(c, entry.id, c2 -> show(entry, c2));
            }
        });
    }

    /** Runs an entry's content: (scope, entry, composer, changed), or (composer, changed). */
    static void show(BackStackEntry entry, Object composer) {
        Object content = entry.destination.content;
        if (content instanceof Function4) {
            ((Function4) content).invoke(CONTENT_SCOPE, entry, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else {
            Material.content3(content, entry, composer);
        }
    }
}
