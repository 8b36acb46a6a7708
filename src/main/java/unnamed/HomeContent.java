/*
 * Builds the home screen as a composable lambda. It collects the chat list, pinned set, chat
 * order, muted and mention-muted sets from the view model as state, and keeps local remembered
 * state for the row menu, the options sheet, the delete sheet and the people search. It then emits
 * one column: the account's npub, the search panel and its lookup and notice texts, one row per
 * chat, the menus and sheets, and the navigation buttons. Clicks either navigate or write into the
 * remembered states, and the next recomposition reads those states to decide which menu or sheet
 * shows. The static helpers at the bottom wrap the raw composer calls that the lambda and the rows
 * share.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The "home" route: who is signed in, the chats (each opens "chat/{chatId}") and the app's other
 * places (new group, new direct message, wallet, mini apps, settings, profile).
 */
public final class HomeContent implements ComposableLambda4 {
    /**
     * Supplies pubkeyHex, which keys the remembered chat flow and the search effects, and the npub
     * shown as the first line.
     */
    public final LoggedInState loggedInState;
    /**
     * Every route string built in this class goes through this navigator's navigate.
     */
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
        // When R returns false, the whole body is skipped and the else branch calls U to keep the
        // previous output.
        if (composer.R(changed & 1, (changed & 1153) != 1152)) {
            ChatViewModel vm = this.chatViewModel;
            String self = this.loggedInState.pubkeyHex;
            // Keyed by self, so a change of account recreates the flow; until it emits, the list
            // reads as empty.
            List chats = (List) kf3.z(remember(composer, self, () -> HomeChats.homeChats(vm, self)), Collections.emptyList(), null, composer, 48, 2).getValue();
            Set pinned = (Set) kf3.z(remember(composer, vm, () -> HomeChats.getPinnedChats(vm)), Collections.emptySet(), null, composer, 48, 2).getValue();
            List sequence = (List) kf3.z(remember(composer, vm, () -> HomeChats.getChatSequence(vm)), Collections.emptyList(), null, composer, 48, 2).getValue();
            Set muted = (Set) kf3.z(remember(composer, vm, () -> HomeChats.getMutedChatKeys(vm)), Collections.emptySet(), null, composer, 48, 2).getValue();
            Set mentionsMuted = (Set) kf3.z(remember(composer, vm, () -> HomeChats.getMentionMutedChatKeys(vm)), Collections.emptySet(), null, composer, 48, 2).getValue();
            // The row menu's chat (ChatActionCallback 1, a long click), the options sheet's flag, the chat to delete (ChatActionCallback 2).
            vm3 optionsFor = (vm3) remember(composer, "optionsFor", () -> kf3.a0(null));
            vm3 sheetOpen = (vm3) remember(composer, "sheetOpen", () -> kf3.a0(Boolean.FALSE));
            vm3 deleteFor = (vm3) remember(composer, "deleteFor", () -> kf3.a0(null));
            vm3 noLoading = (vm3) remember(composer, "loading", () -> kf3.a0(null));
            vm3 loadingShown = (vm3) remember(composer, "loadingShown", () -> kf3.a0(Boolean.FALSE));
            // One-slot array that keeps the last chat whose menu opened, so the menu content still
            // has a chat after optionsFor is cleared.
            ChatEntry[] menuChat = (ChatEntry[]) remember(composer, "menuChat", () -> new ChatEntry[1]);
            CacheMap nav = this.navController;
            // Chat keys in display order, passed to every row to work out which moves it can
            // offer.
            ArrayList ids = new ArrayList();
            for (Object chat : chats) {
                ids.add(((NullableLongItem) chat).key);
            }
            HashSet pinnedIds = new HashSet(pinned);
            // People search and adding a contact by its address (AccountEntryPanel): the query, its error, the relay picked.
            vm3 query = (vm3) remember(composer, "query", () -> kf3.a0(""));
            vm3 queryError = (vm3) remember(composer, "queryError", () -> kf3.a0(null));
            vm3 relayPick = (vm3) remember(composer, "relayPick", () -> kf3.a0(null));
            vm3 results = (vm3) remember(composer, "results", () -> kf3.a0(Collections.emptyList()));
            MutableState relayOptions = (MutableState) kf3.A(remember(composer, vm, () -> HomeSearch.getSearchRelayOptions(vm)), composer);
            MutableState recents = (MutableState) remember(composer, "recents", () -> kf3.a0(Collections.emptyList()));
            // contactPickerFor runs on each recomposition; it attaches a ContactBook only when the
            // picker's directory read fails, and sets the own address only for a 64-character key.
            Object pickerScreen = kf3.A(HomeSearch.contactPickerFor(vm, self).screen, composer).getValue();
            Object notice = kf3.z(remember(composer, vm, () -> HomeSearch.getNotices(vm)), null, null, composer, 48, 2).getValue();
            String typed = (String) query.getValue();
            Object relay = relayPick.getValue();
            // Keyed by the typed text and the picked relay, so a change to either relaunches the
            // search and the earlier block stops.
            standin.compose.Effects.launched(composer, new Object[]{typed, relay}, HomeSearch.searchEffect(vm, self, typed, (String) relay, results));
            // Keyed by the picker's screen: when the screen becomes a DetailsScreen, the effect
            // clears it and opens that member's route.
            standin.compose.Effects.launched(composer, new Object[]{pickerScreen}, HomeSearch.detailsEffect(vm, pickerScreen, this.navController));
            // Opens a direct message. For key "abc" the route is "chat/" followed by
            // Uri.encode("dm:abc"), which encodes the colon.
            ActionHandler2 pick = new ActionHandler2() {
                @Override
                public Object invoke(Object key) {
                    navController.navigate("chat/" + Uri.encode("dm:" + key));
                    return Unit.INSTANCE;
                }
            };
            column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
                yb5 typography = zs5.a;
                km5.b(this.loggedInState.npub, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                        ((xs5) composer.j(typography)).k, composer, 0, 0, 64510);
                new AccountEntryPanel(typed, vm, pick, (List) results.getValue(), (MutableState) query, (MutableState) queryError,
                        (MutableState) query, (MutableState) queryError, relayOptions, (MutableState) relayPick, recents)
                        .invoke(ContentPadding.ZERO, composer, 0);
                String lookup = HomeSearch.lookupText(pickerScreen);
                // Each conditional block sits inside an a0 group closed by p(false), so the
                // composer's slots line up whether or not the branch emits.
                composer.a0(1347007);
                // Shows the lookup text only when the picker holds a lookup result and the trimmed
                // query itself looks like an address.
                if (lookup != null && HomeSearch.isAddress(typed.trim())) {
                    text(composer, lookup);
                }
                composer.p(false);
                composer.a0(1347008);
                if (notice != null) {
                    text(composer, (String) notice);
                }
                composer.p(false);
                for (Object chat : chats) {
                    NullableLongItem item = (NullableLongItem) chat;
                    // Each row gets its own group keyed by the chat's key and closed after the
                    // row.
                    composer.Y(-1585020431, item.key);
                    // The pin flag comes from the collected pinned set; the row opens the chat
                    // under its raw key, URI-encoded.
                    chatRow(composer, vm, item, new ChatEntry(item, pinned.contains(item.key)), ids, pinnedIds, optionsFor, deleteFor,
                            () -> nav.navigate("chat/" + Uri.encode(item.key)));
                    composer.p(false);
                }
                // The row's menu: the options sheet's entry (StateLambda 4), mute (PreferenceToggleAction), then mute its mentions.
                Object target = optionsFor.getValue();
                // Example: a long click stores a ChatEntry, so menuShown is true. The mention
                // toggle then stores FALSE, so menuShown turns false but menuChat[0] still names
                // the chat, and the menu keeps its content while it closes.
                if (target instanceof ChatEntry) {
                    menuChat[0] = (ChatEntry) target;
                }
                ChatEntry chat = menuChat[0];
                boolean menuShown = target instanceof ChatEntry;
                composer.a0(1347001);
                if (chat != null) {
                    String key = chat.item.key;
                    boolean chatMuted = muted.contains(key);
                    // The menu's content: ScaffoldContent's entries come first, and the mention
                    // item is added only for a muted chat.
                    vq1 menu = (s1, c1, f1) -> {
                        new ScaffoldContent(vm, key, chatMuted, optionsFor, sheetOpen, noLoading, loadingShown).e(s1, c1, f1);
                        qr1 items = (qr1) c1;
                        items.a0(1347002);
                        if (chatMuted) {
                            boolean mentions = mentionsMuted.contains(key);
                            // Closes the menu and then flips the flag. If mentions are muted now,
                            // this calls setMentionsMuted with false.
                            ActionCallback toggle = act(() -> {
                                optionsFor.setValue(Boolean.FALSE);
                                HomeChats.setMentionsMuted(vm, key, !mentions);
                            });
                            wb.b(tk0.W(1347003, (uq1) (c2, f2) -> {
                                column((qr1) c2, bk3.f, () -> {
                                    text((qr1) c2, ChatStrings.muteMentionsAction.get());
                                    text((qr1) c2, ChatStrings.muteMentionsHint.get());
                                });
                                return Unit.INSTANCE;
                            }, items), toggle, null, null, tk0.W(1347004, (uq1) (c2, f2) -> {
                                standin.material.Material.toggle(c2, false, mentions, null, null, true);
                                return Unit.INSTANCE;
                            }, items), false, null, null, items, 0, 500);
                        }
                        items.p(false);
                        return Unit.INSTANCE;
                    };
                    // The dismiss handler sets optionsFor to null, which hides the menu on the
                    // next recomposition.
                    wb.a(menuShown, act(() -> optionsFor.setValue(null)), null, 0L, null, null, null, 0L, 0.0f, tk0.W(1347005, menu, composer), composer, 0);
                    // The options sheet: one button per ChatAction (ComposeBlock 3, StateMachine 4).
                    if (Boolean.TRUE.equals(sheetOpen.getValue())) {
                        ActionCallback dismiss = act(() -> {
                            sheetOpen.setValue(Boolean.FALSE);
                        });
                        i83.d(dismiss, null, null, false, new ComposeBlock(HomeChats.chatActions(chat, !sequence.isEmpty()),
                                new ChatActionHandler(vm, key), dismiss, 3), composer, 0, 0);
                    }
                }
                composer.p(false);
                // The delete sheet (a row's delete action): its one button deletes the chat.
                Object deleting = deleteFor.getValue();
                composer.a0(1347006);
                if (deleting instanceof ChatEntry) {
                    ActionCallback dismiss = act(() -> {
                        deleteFor.setValue(null);
                    });
                    i83.d(dismiss, null, null, false, new ComposeBlock(Collections.singletonList(ChatAction.DELETE),
                            new ChatActionHandler(vm, ((ChatEntry) deleting).item.key), dismiss, 3), composer, 0, 0);
                }
                composer.p(false);
                // Each button navigates to a fixed route. The profile button passes edit=true in
                // the route's query.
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

    /**
     * A chat's row (ComposeLambda2 5: avatar, name, last message, time, unread count): a click opens the chat, a long click
     * its menu; its accessibility actions (SettingsListContent) open the menu, move it, pin or unpin it and delete it.
     */
    static void chatRow(qr1 composer, ChatViewModel vm, NullableLongItem item, ChatEntry entry, ArrayList ids, HashSet pinnedIds,
                        vm3 optionsFor, vm3 deleteFor, Runnable open) {
        // A plain click runs the open callback; a long click puts this row's entry into
        // optionsFor, which opens the menu.
        ActionCallback click = act(() -> {
            open.run();
        });
        ActionCallback longClick = act(() -> {
            optionsFor.setValue(entry);
        });
        // The moves offered to accessibility come from this chat's place in ids and whether it is
        // pinned.
        List moves = ComposeUtils.getMoveDirections(ids, pinnedIds, item.key);
        // Full-width modifier with click and long-click handlers. Its semantics carry the move,
        // pin and delete actions, which write optionsFor and deleteFor.
        ek3 modifier = iy4.a(androidx.compose.foundation.a.i(androidx.compose.foundation.layout.c.d(bk3.f, 1.0f), null, click, longClick, 0),
                false, new SettingsListContent(moves, entry, optionsFor, new LambdaDispatcher(1, vm), ids, new PinChatCallback(vm), deleteFor));
        // A chat with no preview shows an empty line instead of null.
        String preview = item.preview != null ? item.preview : "";
        standin.material.Material.column(composer, modifier, new ComposeLambda2(5, item, preview));
    }

    /** A click action that runs r. */
    static ActionCallback act(Runnable r) {
        // Wraps a Runnable as the callback type the composables expect, always returning Unit.
        return new ActionCallback() {
            @Override
            public Object invoke() {
                r.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** remember(key) { value }: the slot's value, made again when key changes. */
    static Object remember(qr1 composer, Object key, java.util.function.Supplier<Object> value) {
        // f reports whether key differs from the one stored at this position. A constant string
        // key such as "optionsFor" never changes, so its value is built once and then reused.
        boolean changed = composer.f(key);
        Object remembered = composer.O();
        // POOL marks a slot with nothing stored yet, so the first composition builds the value
        // even when the key is unchanged.
        if (changed || remembered == PoolHolder2.POOL) {
            remembered = value.get();
            composer.k0(remembered);
        }
        return remembered;
    }

    /** A Column (spaced by 8dp) with the given modifier around the children. */
    static void column(qr1 composer, ek3 modifier, Runnable children) {
        // Arranges the children with 8dp gaps between them.
        vi0 columnPolicy = ti0.a(new am(8.0f, true, le.q), us4.w, composer, 0);
        int keyHash = ei0.G(composer);
        k74 locals = composer.l();
        ek3 materialized = aj0.W(composer, modifier);
        composer.e0();
        // While inserting, a new node is created; otherwise the existing node is reused.
        if (composer.S) {
            composer.k(hm0.b);
        } else {
            composer.n0();
        }
        zb3.d0(hm0.f, composer, columnPolicy);
        zb3.d0(hm0.e, composer, locals);
        // The compound key hash is written only on insertion or when the stored value differs.
        if (composer.S || !la2.B0(composer.O(), keyHash)) {
            df1.A(keyHash, composer, keyHash, hm0.g);
        }
        zb3.d0(hm0.d, composer, materialized);
        // Children run inside the node's group, which p(true) then closes.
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
                // Same skip check as the home lambda: when R returns false, the label is not
                // re-emitted.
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
        // Plain text with every style argument left at its default.
        km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
