package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat routes: kind 0 "chat/{chatId}" (the chat, shown as seen while on screen), 1
 * "group_add/{groupId}" (add a member by npub or nostr: link), 2 "miniapp", 3 "group_new",
 * 4 "dm_new" (open a direct chat with a key).
 */
public final class RouteContent implements ComposableLambda4 {
    public final ChatViewModel chatViewModel;
    public final CacheMap navController;
    public final int kind;

    public RouteContent(ChatViewModel chatViewModel, CacheMap navController, int kind) {
        this.chatViewModel = chatViewModel;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object p(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        if (!composer.R(changed & 1, (changed & 129) != 128)) {
            composer.U();
            return Unit.INSTANCE;
        }
        Bundle arguments = entry.getArguments();
        ChatViewModel model = this.chatViewModel;
        CacheMap nav = this.navController;
        switch (this.kind) {
            case 0: {
                String chatId = arguments != null ? arguments.getString("chatId") : null;
                String id = chatId == null ? "" : chatId;
                // While the chat is on screen it counts as seen: its notification goes away and
                // none is posted for it (the container's store is the chat on screen).
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                IxvedexApp app = (IxvedexApp) context.getApplicationContext();
                ud6.d(id, (Function1) effectScope -> {
                    model.openRoom(id);
                    model.setRoomVisible(id, true);
                    Disposable clearStore = dev.ixvedex.app.notify.ForegroundChatKt.showForegroundChat(context, app, id);
                    return (Disposable) () -> {
                        model.setRoomVisible(id, false);
                        clearStore.dispose();
                    };
                }, composer);
                // The header row (ComposableLambda2 kind 3): the chat's name, picture and subtitle
                // (HomeChats.chatHeader: a direct chat's peer profile, a group's observeHeader); a tap opens the peer's
                // profile ("member/{pubkey}") or, for a group, marks its details as shown.
                kb5 header = kf3.z(standin.compose.Effects.remember(composer, new Object[]{id}, () -> HomeChats.chatHeader(model, id)), null, null, composer, 48, 2);
                vm3 details = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));
                qq1 openPeer = (qq1) standin.compose.Effects.remember(composer, new Object[]{nav}, () -> new ActionHandler2() {
                    @Override
                    public Object j(Object pubkey) {
                        nav.navigate("member/" + Uri.encode(String.valueOf(pubkey)));
                        return Unit.INSTANCE;
                    }
                });
                ComposableLambda2 headerRow = new ComposableLambda2(id, openPeer, header, details, 3);
                // The chat's parts and the states they share (ChatScreen): its rows are observeThread's (MessageListBuilder),
                // a group's members are the ones a typed "@" may mention.
                ChatScreen screen = ChatScreen.remember(composer, model, id, context);
                kb5 thread = kf3.z(standin.compose.Effects.remember(composer, new Object[]{id}, () -> model.observeThread(id)), null, null, composer, 48, 2);
                kb5 members = kf3.z(standin.compose.Effects.remember(composer, new Object[]{id}, () -> model.observeMembers(id)), null, null, composer, 48, 2);
                // The add button opens the system's document picker; the picked document goes to the chat's send-file
                // case (CoroutineLambda 14: a mini app is installed, any other file uploaded and sent).
                ActivityResultContracts.GetContent documents = (ActivityResultContracts.GetContent)
                        standin.compose.Effects.remember(composer, new Object[0], ActivityResultContracts.GetContent::new);
                Handle2 picker = Handle2.remember(documents, (Function1) uri -> {
                    if (uri != null) {
                        CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(model), null, null, new CoroutineLambda(model, uri, id, 14), 3);
                    }
                    return Unit.INSTANCE;
                }, composer);
                // An open image fills the screen (ComposableLambda2 13) until its button closes it.
                composer.a0(-1360740900);
                boolean viewing = screen.viewing();
                composer.p(false);
                if (viewing) {
                    composer.a0(-1360740901);
                    screen.viewer(composer);
                    composer.p(false);
                    break;
                }
                HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                    headerRow.g(composer, 0);
                    // Hooks of other parts go right after the header row (the chat's notices, a group's voice call; a
                    // group's details when `details` is set), each in a composable of its own file.
                    // A group's details once its header was tapped (GroupScreens.details).
                    GroupScreens.group(composer, 0, !id.startsWith("dm:") && Boolean.TRUE.equals(details.getValue()), () -> GroupScreens.details(composer, model, nav, id));
                    ChatNoticesViewKt.chatNotices(composer, model);
                    // A group's voice call: join, the call's bar and details (GroupCallSection).
                    if (!id.startsWith("dm:")) {
                        GroupCallSection.content(composer, model, id);
                    }
                    // A direct chat's call button (DispatchTask3 19): the container's call controller calls the peer.
                    if (id.startsWith("dm:")) {
                        HomeContent.button(composer, ChatStrings.callLabel.get(), OutgoingCall.button(composer, context, id.substring(3), app.getAppServices().getBridge()));
                    }
                    screen.messages(composer, thread, nav);
                    // A mini app message opens its app below the messages.
                    Object miniApp = screen.openedApp.getValue();
                    if (miniApp != null) {
                        androidx.compose.ui.viewinterop.a.b((Function1) viewContext -> ChatMiniAppsKt.miniAppView(model, (Context) viewContext, (OpenedMiniApp) miniApp),
                                androidx.compose.foundation.layout.c.b, null, composer, 0);
                    }
                    screen.overlays(composer);
                    screen.composerBar(composer, picker, members);
                    HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
                });
                break;
            }
            case 1: {
                String groupId = arguments != null ? arguments.getString("groupId") : null;
                String id = groupId == null ? "" : groupId;
                CoroutineScope coroutineScope = standin.compose.Effects.rememberScope(composer);
                kb5 members = kf3.z(model.observeMembers(id), null, null, composer, 48, 2);
                kb5 self = kf3.A(model.getCurrentPubkey(), composer);
                vm3 input = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
                vm3 open = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.TRUE));
                vm3 message = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
                AppNavigationBuilder add = new AppNavigationBuilder(model, id, coroutineScope, (MutableState) members,
                        (MutableState) self, (MutableState) open, nav, (MutableState) message);
                HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                    HomeContent.text(composer, id);
                    textField(composer, input);
                    Object label = message.getValue();
                    if (label != null) {
                        HomeContent.text(composer, String.valueOf(label));
                    }
                    HomeContent.button(composer, Labels.newDirectMessage.get(), () -> add.invoke((String) input.getValue()));
                    HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
                });
                break;
            }
            case 4: {
                vm3 input = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
                HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                    HomeContent.text(composer, Labels.newDirectMessage.get());
                    textField(composer, input);
                    // An unreadable key's notice (decodeKey's), as the chat screen shows the view model's notices.
                    ChatNoticesViewKt.chatNotices(composer, model);
                    HomeContent.button(composer, Labels.open.get(), () -> {
                        // decodeKey reports an unreadable key itself and gives null.
                        String hex = model.decodeKey(((String) input.getValue()).trim());
                        if (hex != null) {
                            nav.navigate("chat/" + Uri.encode("dm:" + hex.toLowerCase(java.util.Locale.ROOT)));
                        }
                    });
                    HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
                });
                break;
            }
            case 3: {
                // A name, members picked or typed, the confirm dialog: the new group's chat opens (GroupScreens).
                HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                    GroupScreens.newGroup(composer, model, nav);
                    HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
                });
                break;
            }
            default: {
                // The mini app library (MiniAppLibraryScreen).
                MiniAppLibraryScreen.render(composer, model, nav);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** A one-line text field bound to state. */
    static void textField(qr1 composer, vm3 state) {
        i83.v((String) state.getValue(), (Function1) value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c.b, true, null, null, null, null, null, null, false, null, null, null, true,
                1, 1, composer, 0, 0, 0);
    }
}
