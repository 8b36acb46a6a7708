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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.nav.NavHostKt;

/** The app's nav graph (AppNavigationBuilder branch 0) under the navigation runtime: routes show their screens, take their arguments and pop on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavGraphRoutesTest {

    @Test
    public void walletThenProfileWithItsBooleanArgumentAndBack() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CacheMap[] nav = new CacheMap[1];
        ContentSetter.setContent(activity, new StaticComposable(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            nav[0] = NavHostKt.rememberNavController(composer);
            AppNavigationBuilder graph = new AppNavigationBuilder(null, nav[0], null, null,
                    (MutableState) kf3.a0(null), (MutableState) kf3.a0(null), (MutableState) kf3.a0(null), activity);
            NavHostKt.NavHost(nav[0], "wallet", null, graph, composer);
            return Unit.INSTANCE;
        }, false));
        assertEquals(List.of("screenRouteContent1"), texts(activity));

        nav[0].navigate("profile?edit=true");
        assertEquals(List.of("screenRouteContent0"), texts(activity));
        // ByteHexFunction kind 11 declares "edit" a boolean argument: the query value arrives parsed.
        assertEquals(true, nav[0].getCurrentBackStackEntry().arguments.getBoolean("edit"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List.of("screenRouteContent1"), texts(activity));
    }

    @Test
    @Config(application = dev.ixvedex.app.IxvedexApp.class)
    public void eachRemainingRouteShowsAScreen() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ChatViewModel chats = new androidx.lifecycle.ViewModelProvider(activity).get(ChatViewModel.class);
        CallController calls = new androidx.lifecycle.ViewModelProvider(activity).get(CallController.class);
        LoggedInState loggedIn = new LoggedInState("ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12", "npub1ab12", null, new java.util.HashMap());
        CacheMap[] nav = new CacheMap[1];
        ContentSetter.setContent(activity, new StaticComposable(1, (Function2<Object, Object, Object>) (composer, changed) -> {
            nav[0] = NavHostKt.rememberNavController(composer);
            AppNavigationBuilder graph = new AppNavigationBuilder(loggedIn, nav[0], chats, calls,
                    (MutableState) kf3.a0(null), (MutableState) kf3.a0(null), (MutableState) kf3.a0(null), activity);
            NavHostKt.NavHost(nav[0], "wallet", null, graph, composer);
            return Unit.INSTANCE;
        }, false));
        List<String> failed = new ArrayList<>();
        for (String route : List.of("home", "chat/c1", "group_add/g1", "miniapp", "group_new", "dm_new", "settings", "member/" + "ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12")) {
            try {
                nav[0].navigate(route);
                if (texts(activity).isEmpty()) {
                    failed.add(route + ": no screen");
                }
            } catch (RuntimeException e) {
                failed.add(route + ": " + e);
            }
        }
        assertEquals(List.of(), failed);
    }

    private static List<String> texts(ComponentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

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
