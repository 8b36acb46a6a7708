/*
 * Draws the app's root below the lock from the controller's current route. A LoggedInState gets a
 * navigation controller, the chat view model, three empty states and a remembered
 * AppNavigationBuilder, hosts that graph from "home", and opens the chat a notification asked for
 * once. Any other route shows a sign-in column whose button starts the signer through an
 * activity-result launcher wired to the controller. The controller's message is drawn after either
 * branch, and the restart scope calls this method again with the same controller and openChat.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's root below the lock (MainScreenLambda's Finalizer.callContent: a merged class whose
 * other roles are the toolkit's).
 */
public final class RootContent {

    /**
     * With an account signed in: the app's routes (AppNavigationBuilder) from "home", and the
     * chat a notification asked for (openChat, cleared once opened). Without one: the sign-in
     * screen, which starts the signer app; its answer goes to CallController (EventDispatcher).
     * The controller's message shows at the bottom.
     */
    public static void callContent(CallController controller, MutableState2 openChat, Object composerArg, int changed) {
        qr1 composer = (qr1) composerArg;
        composer.c0(-1360745520);
        if (composer.R(changed & 1, (changed & 19) != 18)) {
            // The route picks the branch: only a LoggedInState gets the graph, and anything else,
            // null included, falls to the sign-in screen.
            RouteState route = (RouteState) kf3.A(controller.route, composer).getValue();
            if (route instanceof LoggedInState) {
                composer.a0(-1360745000);
                LoggedInState loggedIn = (LoggedInState) route;
                CacheMap nav = standin.nav.NavHostKt.rememberNavController(composer);
                g06 owner = ViewModelStoreOwners.current(composer);
                ChatViewModel chatViewModel = (ChatViewModel) ViewModelHelpers.resolveViewModel(ChatViewModel.class, owner, null,
                        owner instanceof dz1 ? ((dz1) owner).e() : ss0.b, composer);
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                // Three states that start at null, remembered with an empty key array and handed
                // to the builder as its first, second and third MutableState.
                vm3 first = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
                vm3 second = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
                vm3 third = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
                // The builder is remembered against the account, nav controller, view model,
                // controller and context; the three states are passed in but are not among its
                // keys.
                AppNavigationBuilder graph = (AppNavigationBuilder) standin.compose.Effects.remember(composer,
                        new Object[]{loggedIn, nav, chatViewModel, controller, context},
                        () -> new AppNavigationBuilder(loggedIn, nav, chatViewModel, controller, (MutableState) first,
                                (MutableState) second, (MutableState) third, context));
                standin.nav.NavHostKt.NavHost(nav, "home", null, graph, composer);
                // A chat asked for by a notification opens over home once the graph is there.
                String chatId = (String) openChat.getValue();
                if (chatId != null) {
                    // The runnable checks again that openChat still holds this id before clearing
                    // it, so an id replaced or cleared meanwhile is not opened; clearing before
                    // navigating means it opens once. For example, "dm:ab" becomes the route
                    // "chat/dm%3Aab", because Uri.encode escapes the colon.
                    ud6.i((Runnable) () -> {
                        if (chatId.equals(openChat.getValue())) {
                            openChat.setValue(null);
                            nav.navigate("chat/" + Uri.encode(chatId));
                        }
                    }, composer);
                }
                composer.p(false);
            } else {
                composer.a0(-1360744000);
                // The launcher's result goes to EventDispatcher kind 8 over the controller; the
                // button hands that launcher and the controller to ActionDispatcher 0.
                Handle2 signer = Handle2.remember(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                        (Function1) new EventDispatcher(controller, 8), composer);
                HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                    HomeContent.button(composer, Labels.signIn.get(), () -> new ActionDispatcher(0, signer, controller).invoke());
                });
                composer.p(false);
            }
            // Read after both branches, so any non-null message shows below either the graph or
            // the sign-in button, as its String.valueOf text.
            Object message = kf3.A(controller.message, composer).getValue();
            if (message != null) {
                composer.a0(-1360743000);
                HomeContent.text(composer, String.valueOf(message));
                composer.p(false);
            } else {
                composer.a0(-1360742000);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        // When a scope exists, it is given a callback that runs callContent again with the same
        // controller and openChat and with bit 0 of changed set.
        Releasable scope = composer.t();
        if (scope != null) {
            scope.d = new uq1() {
                @Override
                public Object g(Object c, Object flags) {
                    callContent(controller, openChat, c, changed | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
