package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "miniapp" route (RouteContent's default case): the mini app library.
 * <ul>
 *   <li>the kept apps (ChatViewModel.miniappLibrary, last opened first), each a LambdaAdapter 18 row with its name, its
 *       open button (ComposeBlock 15 -> StateMachine 22: MultiStepSuspendLambda 1 reads the kept bundle and opens it)
 *       and its share button (the chats to share it to: ChatViewModel.sendMessage);</li>
 *   <li>the apps listed on the relays by the account and its contacts (MiniAppRelayFetcher), each with its install
 *       button (the bundle downloaded from its Blossom URL, checked, kept);</li>
 *   <li>the opened app in its WebView (WebxdcView, as one opened from a message), or why it can't run.</li>
 * </ul>
 * The route's own texts are not in the tree: its labels show their keys.
 */
public final class MiniAppLibraryScreen {
    public static final StringEntry share = new StringEntry("miniAppShare");
    public static final StringEntry install = new StringEntry("miniAppInstall");
    public static final StringEntry browse = new StringEntry("miniAppBrowse");

    private MiniAppLibraryScreen() {
    }

    static void render(qr1 composer, ChatViewModel model, CacheMap nav) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        AppServices services = ((IxvedexApp) context.getApplicationContext()).getAppServices();
        MiniAppLibraryStore library = ChatViewModelPartsKt.getMiniAppLibrary(services);
        kb5 kept = kf3.A(model.getMiniappLibrary(), composer);
        kb5 listed = kf3.A(library.listings, composer);
        kb5 launched = kf3.A(model.messageSearch, composer);
        kb5 chatList = kf3.A(model.getChatListState(), composer);
        vm3 menu = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 sharing = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 failure = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        // The relays are asked once when the library opens (and again on browse).
        standin.compose.Effects.remember(composer, new Object[0], () -> MiniAppLibraryActions.browse(services));
        ActionHandler2 open = new ActionHandler2() {
            @Override
            public Object invoke(Object entry) {
                CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(model), null, null,
                        new MultiStepSuspendLambda(model, entry, null, 1), 3);
                return Unit.INSTANCE;
            }
        };
        HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
            HomeContent.text(composer, ChatStrings.miniAppLabel.format());
            for (Object item : (List<?>) kept.getValue()) {
                MiniAppLibraryEntity entry = (MiniAppLibraryEntity) item;
                composer.Y(-1174013722, entry.sha256);
                new LambdaAdapter(18, entry).g(composer, 0);
                HomeContent.text(composer, entry.name);
                new ComposeBlock(open, entry, menu, 15).g(composer, 0);
                HomeContent.button(composer, share.get(), () -> sharing.setValue(entry));
                composer.p(false);
            }
            // Sharing a kept app: the chats it can go to.
            MiniAppLibraryEntity shared = (MiniAppLibraryEntity) sharing.getValue();
            if (shared != null) {
                Object value = chatList.getValue();
                List chats = value instanceof Collection ? new ArrayList((Collection) value) : new ArrayList();
                for (Object chat : chats) {
                    String chatId = String.valueOf(chat);
                    composer.Y(-1174013723, chatId);
                    HomeContent.button(composer, chatId, () -> {
                        sharing.setValue(null);
                        model.shareTarget.setValue(chatId);
                        model.sendMessage(shared);
                        nav.navigate("chat/" + Uri.encode(chatId));
                    });
                    composer.p(false);
                }
            }
            for (Object item : (List<?>) listed.getValue()) {
                MiniAppListing listing = (MiniAppListing) item;
                composer.Y(-1174013724, listing.author + ":" + listing.id);
                HomeContent.text(composer, listing.name);
                HomeContent.button(composer, install.get(), () -> {
                    failure.setValue(null);
                    MiniAppLibraryActions.install(services, listing, failure);
                });
                composer.p(false);
            }
            HomeContent.button(composer, browse.get(), () -> MiniAppLibraryActions.browse(services));
            if (failure.getValue() != null) {
                HomeContent.text(composer, String.valueOf(failure.getValue()));
            }
            Object state = launched.getValue();
            if (state instanceof MiniAppReady) {
                MiniAppReady ready = (MiniAppReady) state;
                // One view an app: another app opened gets a view of its own.
                composer.Y(-1174013725, ready.appId);
                androidx.compose.ui.viewinterop.a.b((Function1) viewContext -> MiniAppLibraryViews.view(services, (Context) viewContext, ready),
                        androidx.compose.foundation.layout.c.b, null, composer, 0);
                composer.p(false);
            } else if (state instanceof MiniAppError) {
                HomeContent.text(composer, ((MiniAppError) state).message);
            }
            HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
        });
    }
}
