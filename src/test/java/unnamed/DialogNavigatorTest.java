/*
 * Drives navigation under Robolectric in two ways. The first test composes a NavHost into an
 * activity with two composable routes and one dialog, then after each navigate or back press reads
 * the visible screen texts. The second test builds a NavController by hand and checks the dialog
 * navigator's in-progress transitions after a pop. screen turns a text function into destination
 * content, and texts gathers every TextView under the content view once the main looper is idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.nav.NavHostKt;

/** Navigation through the tree's navigators: a route with an argument shows its screen, a dialog opens over it and back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogNavigatorTest {

    @Test
    public void routeShowsItsScreenAndADialogOpensOverItAndClosesOnBack() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // One-element array so the composable lambda can hand the remembered controller back to
        // the test body.
        CacheMap[] controller = new CacheMap[1];
        Function1<Object, Object> graph = builder -> {
            NavGraphBuilder b = (NavGraphBuilder) builder;
            b.composable("home", null, screen(entry -> "home"));
            b.composable("chat/{chatId}", null, screen(entry -> "chat " + entry.arguments.getString("chatId")));
            b.dialog("confirm", null, screen(entry -> "confirm"));
            return Unit.INSTANCE;
        };
        ContentSetter.setContent(activity, new StaticComposable(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            controller[0] = NavHostKt.rememberNavController(composer);
            NavHostKt.NavHost(controller[0], "home", null, graph, composer);
            return Unit.INSTANCE;
        }, false));
        assertEquals(List.of("home"), texts(activity));

        controller[0].navigate("chat/abc");
        // The {chatId} placeholder is filled from the navigated route, so the screen reads "chat
        // abc".
        assertEquals(List.of("chat abc"), texts(activity));

        controller[0].navigate("confirm");
        // The dialog adds its text without removing the screen below it, and the screen's text
        // comes first in view-tree order.
        assertEquals(List.of("chat abc", "confirm"), texts(activity));

        // Back closes only the dialog: the chat screen stays, and two entries remain on the back
        // stack.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("chat abc"), texts(activity));
        assertEquals(2, controller[0].getBackStack().size());
    }

    @Test
    public void closingADialogEndsNoTransitionOfTheScreenBelowIt() {
        // No NavHost is composed here, so the controller is given its composable and dialog
        // navigators directly before the graph is set.
        NavController controller = new NavController();
        controller.addNavigator(new ComposableNavigator());
        controller.addNavigator(new DialogNavigator());
        NavGraphBuilder graph = new NavGraphBuilder("home", null);
        graph.composable("home", null, screen(entry -> "home"));
        graph.dialog("confirm", null, screen(entry -> "confirm"));
        controller.setGraph(graph);
        controller.navigate("confirm");
        controller.popBackStack();
        // The navigator registered under "dialog" is cast to aq3 to reach its
        // transitionsInProgress state. The expected set holds exactly the current entry after the
        // pop, so the screen below the dialog still has its transition open.
        assertEquals(Set.of(controller.getCurrentBackStackEntry()), ((aq3) controller.navigators.get("dialog")).b().transitionsInProgress.getValue());
    }

    /** A destination's content (scope, entry, composer, changed) showing the text made from its entry. */
    private static Function4<Object, Object, Object, Object, Object> screen(java.util.function.Function<BackStackEntry, String> text) {
        return (scope, entry, composer, changed) -> {
            // Everything except the entry's text and the composer is passed as null, zero or
            // false.
            km5.b(text.apply((BackStackEntry) entry), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static List<String> texts(ComponentActivity activity) {
        // Runs the tasks queued on the main looper first, so the views reflect the latest navigate
        // or back call.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    /**
     * Depth-first walk: a TextView contributes its text, a ViewGroup is walked child by child in
     * order, and any other view is ignored, so texts come out in view-tree order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
