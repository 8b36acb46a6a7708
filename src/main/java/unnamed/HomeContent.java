package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The "home" route: who is signed in, the chats (each opens "chat/{chatId}") and the app's other
 * places (new group, new direct message, wallet, mini apps, settings, profile).
 */
public final class HomeContent implements ComposableLambda4 {
    public final LoggedInState loggedInState;
    public final CacheMap navController;
    public final ChatViewModel chatViewModel;
    public final CallController callController;
    public final State first;
    public final State second;
    public final MutableState third;

    public HomeContent(LoggedInState loggedInState, CacheMap navController, ChatViewModel chatViewModel, CallController callController,
                       State first, State second, MutableState third) {
        this.loggedInState = loggedInState;
        this.navController = navController;
        this.chatViewModel = chatViewModel;
        this.callController = callController;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object p(Object scope, Object entry, Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 1153) != 1152)) {
            kb5 chatList = kf3.A(this.chatViewModel.getChatListState(), composer);
            Object value = chatList.getValue();
            List chats = value instanceof Collection ? new ArrayList((Collection) value) : new ArrayList();
            Collections.sort(chats, (a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
            CacheMap nav = this.navController;
            column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                yb5 typography = zs5.a;
                km5.b(this.loggedInState.npub, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                        ((xs5) composer.j(typography)).k, composer, 0, 0, 64510);
                for (Object chat : chats) {
                    String chatId = String.valueOf(chat);
                    composer.Y(-1585020431, chatId);
                    button(composer, chatId, () -> nav.navigate("chat/" + Uri.encode(chatId)));
                    composer.p(false);
                }
                button(composer, Labels.newGroup.get(), () -> nav.navigate("group_new"));
                button(composer, Labels.newDirectMessage.get(), () -> nav.navigate("dm_new"));
                button(composer, ChatStrings.walletTitle.format(), () -> nav.navigate("wallet"));
                button(composer, ChatStrings.miniAppLabel.format(), () -> nav.navigate("miniapp"));
                button(composer, Labels.settings.get(), () -> nav.navigate("settings"));
                button(composer, AppStrings.editProfileTitle.get(), () -> nav.navigate("profile?edit=true"));
            });
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /** A Column (spaced by 8dp) with the given modifier around the children. */
    static void column(qr1 composer, ek3 modifier, Runnable children) {
        vi0 columnPolicy = ti0.a(new am(8.0f, true, le.q), us4.w, composer, 0);
        int keyHash = ei0.G(composer);
        k74 locals = composer.l();
        ek3 materialized = aj0.W(composer, modifier);
        composer.e0();
        if (composer.S) {
            composer.k(hm0.b);
        } else {
            composer.n0();
        }
        zb3.d0(hm0.f, composer, columnPolicy);
        zb3.d0(hm0.e, composer, locals);
        if (composer.S || !la2.B0(composer.O(), keyHash)) {
            df1.A(keyHash, composer, keyHash, hm0.g);
        }
        zb3.d0(hm0.d, composer, materialized);
        children.run();
        composer.p(true);
    }

    /** A filled button with a text label that runs onClick. */
    static void button(qr1 composer, String label, Runnable onClick) {
        ActionCallback click = new ActionCallback() {
            @Override
            public Object invoke() {
                onClick.run();
                return Unit.INSTANCE;
            }
        };
        i83.s(click, null, false, 0L, tk0.W(-1585011207, new vq1() {
            @Override
            public Object e(Object rowScope, Object c, Object flags) {
                qr1 content = (qr1) c;
                int contentFlags = (Integer) flags;
                if (content.R(contentFlags & 1, (contentFlags & 17) != 16)) {
                    km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, content, 0, 0, 131070);
                } else {
                    content.U();
                }
                return Unit.INSTANCE;
            }
        }, composer), composer, 24576, 14);
    }

    /** A text line. */
    static void text(qr1 composer, String text) {
        km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
