/*
 * Draws a group's details and the new-group route as Compose code, built from the small helpers at
 * the class's end. Both screens keep their UI state in holders made by state. These are remembered
 * with no keys, so they live as long as the screen stays composed. Sections that may be hidden go
 * through group, each with a key of its own. Actions go to GroupActions, the view model or the
 * ActionReducer. Their callbacks either put a failure text into a state holder for display or
 * navigate by a route string such as "chat/" plus an encoded id.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The group screens: a group's details (shown below the chat's header once it was tapped: members and roles, a member's
 * menu, adding and removing members, the admin's timer, mode and join link, deleting or leaving), and the new-group route
 * (group_new: a name, members picked from the contacts or typed, the confirm dialog; joining by a link). They join the
 * first commit's pieces: the members list (ActionLambda2 9, MembersContent, SortComparator 17, SwitchTask 5, ComposeBlock 6),
 * the timer's CoroutineLambda 10, the mode titles (LambdaAdapter 10), QrCodeImage, the contact picker (AppNavigationBuilder
 * branch 2, LazyItems, CoroutineTask 3, ComposableLambda2 6 and 7) and the scanned-text reducer (ActionReducer).
 */
public final class GroupScreens {
    /**
     * Only static members; no instance is ever made.
     */
    private GroupScreens() {
    }

    /** The disappearing-message timer's choices, in seconds (0: off). */
    static final int[] TIMERS = {0, 3600, 86400, 604800};

    /** A group's details, below its chat's header while details holds true. */
    public static void details(qr1 composer, ChatViewModel model, CacheMap nav, String groupId) {
        // Each call makes a new flow: remembered, so that a recomposition does not restart their collection.
        kb5 room = kf3.z(standin.compose.Effects.remember(composer, new Object[]{groupId}, () -> model.getChatRepository().room(groupId)), null, null, composer, 48, 2);
        // Keyed on groupId like room: a different group gives a fresh flow, while the same group
        // keeps the one already made.
        kb5 members = kf3.z(standin.compose.Effects.remember(composer, new Object[]{groupId}, () -> model.observeMembers(groupId)), null, null, composer, 48, 2);
        // The account key may still be null here, and admin below then stays false.
        kb5 self = kf3.A(model.getCurrentPubkey(), composer);
        // memberMenu holds the picked MemberUi or null, message a text for display, deleting
        // whether the delete choice is open, link the loaded invite link or null.
        vm3 memberMenu = state(composer, null);
        vm3 message = state(composer, null);
        vm3 deleting = state(composer, Boolean.FALSE);
        vm3 link = state(composer, null);
        // report is handed to every action on this screen; each text it gets replaces the one
        // shown, and nothing here clears it.
        Function1 report = text -> {
            message.setValue(text);
            return Unit.INSTANCE;
        };
        ChatRoom chat = (ChatRoom) room.getValue();
        String me = (String) self.getValue();
        // A case-insensitive match of the room's admin key against the account key; with either
        // still null it is false, which hides the add button, the admin settings and the remove
        // action.
        boolean admin = chat != null && me != null && chat.admin.equalsIgnoreCase(me);
        // A group counts as classic when the sync manager's group store finds it; only such groups
        // load an invite link and show the admin settings.
        boolean classic = model.getContainer().getChatSyncManager().getGroupStore().find(groupId) != null;
        // Keyed on groupId and admin; while admin is false (for instance before the room or the
        // account key is known) nothing loads, and a loaded link lands in link for adminSettings.
        standin.compose.Effects.launched(composer, new Object[]{groupId, admin}, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            if (admin && classic) {
                GroupActions.loadInviteLink(model, groupId, shown -> {
                    link.setValue(shown);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        column(composer, () -> {
            // The raw group id stands in as the title until the room is known.
            text(composer, chat != null ? chat.name : groupId);
            text(composer, ChatStrings.membersHeader.get());
            // withRoles runs on every composition, so the roles follow the latest room; a null
            // members value gives an empty list.
            MembersState shown = withRoles((MembersState) members.getValue(), chat);
            Finalizer.lazyColumn(0, 0, null, null, null, null,
                    new ActionLambda2(shown, null, memberMenu, 9), composer, null, bk3.f, null, false);
            // memberMenu is handed to the list's ActionLambda2 and to memberMenu, which clears it;
            // the menu shows only while it holds a MemberUi.
            Object picked = memberMenu.getValue();
            group(composer, 1, picked instanceof MemberUi, () -> memberMenu(composer, model, nav, groupId, (MemberUi) picked, memberMenu, admin, report));
            Object shownMessage = message.getValue();
            group(composer, 2, shownMessage != null, () -> text(composer, String.valueOf(shownMessage)));
            // The group id goes into the route URI-encoded, as in every route built on these
            // screens.
            group(composer, 3, admin, () -> button(composer, ChatStrings.addAction.get(), true, () -> nav.navigate("group_add/" + Uri.encode(groupId))));
            group(composer, 4, admin && classic, () -> adminSettings(composer, model, groupId, (String) link.getValue(), report));
            // The delete button shows for every account, admin or not; it only opens the choice in
            // section 5.
            button(composer, ChatStrings.deleteAction.get(), true, () -> deleting.setValue(Boolean.TRUE));
            // me and admin are passed on so that deleteDialog can pick the admin or the member
            // note.
            group(composer, 5, Boolean.TRUE.equals(deleting.getValue()), () -> deleteDialog(composer, model, nav, groupId, chat, me, admin, deleting, report));
        });
    }

    /** The members with their roles (the group's admin first, SortComparator 17). */
    static MembersState withRoles(MembersState state, ChatRoom chat) {
        // A null state (members not loaded yet) gives an empty list with no label.
        if (state == null) {
            return new MembersState(new ArrayList(), null);
        }
        ArrayList<MemberUi> out = new ArrayList<>();
        for (Object entry : state.members) {
            MemberUi member = (MemberUi) entry;
            // Each entry's role is recomputed from the room's admin key, case-insensitively,
            // replacing whatever the entry carried; with no room, nobody is marked admin.
            boolean isAdmin = chat != null && member.pubkey.equalsIgnoreCase(chat.admin);
            // A member without a name is shown by their abbreviated key.
            out.add(new MemberUi(member.pubkey, member.npub, member.name != null ? member.name : Exceptions.abbreviatePubkey(member.pubkey),
                    member.picture, isAdmin, member.isMe, member.aliases));
        }
        out.sort(new SortComparator(17));
        return new MembersState(out, state.label);
    }

    /** The picked member's menu: their profile, and for the admin their removal (ComposeBlock 6's item). */
    static void memberMenu(qr1 composer, ChatViewModel model, CacheMap nav, String groupId, MemberUi member, vm3 menu, boolean admin, Function1 report) {
        // remove wraps GroupActions.removeMember so that ComposeBlock 6 can call it with a key;
        // failures reach report.
        ActionHandler2 remove = new ActionHandler2() {
            @Override
            public Object invoke(Object pubkey) {
                GroupActions.removeMember(model, groupId, (String) pubkey, report);
                return Unit.INSTANCE;
            }
        };
        i83.d((kotlin.jvm.functions.Function0) () -> {
            // Clears memberMenu, so the menu is gone on the next composition.
            menu.setValue(null);
            return Unit.INSTANCE;
        }, null, null, false, tk0.W(-1227301342, (vq1) (scope, c, changed) -> {
            qr1 content = (qr1) c;
            text(content, member.name);
            button(content, ChatStrings.openProfileAction.get(), true, () -> {
                // The menu is cleared before navigating, so it does not still stand open when the
                // screen comes back.
                menu.setValue(null);
                nav.navigate("member/" + Uri.encode(member.pubkey));
            });
            // Removal is offered only to the admin, and never for the account itself or for the
            // admin's own entry.
            group(content, 6, admin && !member.isMe && !member.isAdmin, () -> new ComposeBlock(remove, member, menu, 6).g(content, 1));
            return Unit.INSTANCE;
        }, composer), composer, 0, 0);
    }

    /** The admin's settings of a classic group: the disappearing-message timer, the mode, the join link and its QR code. */
    static void adminSettings(qr1 composer, ChatViewModel model, String groupId, String link, Function1 report) {
        // A null timer counts as off: only the 0 chip is selected then. A stored 0 matches no
        // chip, because the 0 chip tests only for null.
        Integer timer = GroupActions.groupSetting(model, groupId, "timer");
        text(composer, GroupStrings.timerLabel.get());
        row(composer, () -> {
            for (int seconds : TIMERS) {
                // The null check comes first, because timer == seconds unboxes the Integer.
                boolean selected = seconds == 0 ? timer == null : timer != null && timer == seconds;
                // Each chip launches CoroutineLambda 10 in the model's scope, passing null for off
                // and the seconds otherwise.
                chip(composer, seconds == 0 ? GroupStrings.timerOff.get() : duration(seconds), selected, () ->
                        CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(model), null, null,
                                new CoroutineLambda(seconds == 0 ? null : seconds, model, groupId, 10), 3));
            }
        });
        Integer mode = GroupActions.groupSetting(model, groupId, "mode");
        row(composer, () -> {
            for (Mode choice : Mode.values()) {
                // An unset mode counts as ordinal 0, the first Mode.
                boolean selected = choice.ordinal() == (mode != null ? mode : 0);
                i83.h((kotlin.jvm.functions.Function0) () -> {
                    // The mode goes out as its ordinal, so reordering Mode would change what
                    // existing values mean.
                    GroupActions.setGroupMode(model, groupId, choice.ordinal(), report);
                    return Unit.INSTANCE;
                }, new LambdaAdapter(10, choice), null, selected, true, composer, 0, 0);
            }
        });
        // The link label, the selectable link and its QR code show only once loadInviteLink has
        // filled link.
        group(composer, 7, link != null, () -> {
            text(composer, GroupStrings.inviteLinkLabel.get());
            Finalizer.selectableText(link, "invite", null, null, 0L, null, Integer.MAX_VALUE, null, null, composer, 0, 0);
            AppUtils2.QrCodeImage(link, bk3.f, 220.0f, composer, 0, 4);
        });
    }

    /** 3600 -> "1h", 86400 -> "1d", 604800 -> "7d". */
    static String duration(int seconds) {
        // Whole days print in days, anything else in whole hours with the remainder dropped: 7200
        // gives "2h", 5400 gives "1h", 0 gives "0d".
        return seconds % 86400 == 0 ? (seconds / 86400) + "d" : (seconds / 3600) + "h";
    }

    /**
     * Deleting the chat: only from this device (the account stays a member), or leaving the group too, where an admin
     * hands it over to the next member. Nothing is deleted when leaving fails.
     */
    static void deleteDialog(qr1 composer, ChatViewModel model, CacheMap nav, String groupId, ChatRoom chat, String me, boolean admin,
                             vm3 deleting, Function1 report) {
        // When successor is null, an admin also sees the member note.
        String successor = GroupActions.successor(model, groupId, me);
        String note = admin && successor != null
                ? ChatStrings.leavingAsAdminNote.format(nameOf(model, successor))
                : ChatStrings.leavingAsMemberNote.get();
        // done closes the choice in both cases; a failure goes to report and the screen stays,
        // while success pops back off this screen.
        Function1 done = failure -> {
            deleting.setValue(Boolean.FALSE);
            if (failure != null) {
                report.invoke(failure);
            } else {
                nav.popBackStack();
            }
            return Unit.INSTANCE;
        };
        // The flag given to deleteGroupChat picks the case: true behind the leave-and-delete
        // label, false behind the plain delete button below.
        i83.b((kotlin.jvm.functions.Function0) () -> {
            deleting.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, label(composer, -1903101617, ChatStrings.leaveAndDeleteAction.get(), () -> GroupActions.deleteGroupChat(model, groupId, true, done)),
                null, tk0.W(1360236815, (uq1) (c, changed) -> {
                    qr1 content = (qr1) c;
                    button(content, ChatStrings.deleteAction.get(), true, () -> GroupActions.deleteGroupChat(model, groupId, false, done));
                    button(content, ChatStrings.cancelAction.get(), true, () -> deleting.setValue(Boolean.FALSE));
                    return Unit.INSTANCE;
                }, composer),
                textContent(composer, 1227530223, ChatStrings.deleteChatTitle.format(chat != null ? chat.name : groupId)),
                textContent(composer, -1710281394, ChatStrings.deleteGroupChatExplanation.get() + "\n\n" + note), composer, 0, 0);
    }

    /**
     * No display name is passed, so the text comes from Names.format with the key alone.
     */
    static String nameOf(ChatViewModel model, String pubkey) {
        return Names.format(null, pubkey);
    }

    // ---- group_new ----

    /**
     * The new-group route: its name, the members (typed keys, CoroutineTask 3, or contacts picked in AppNavigationBuilder's
     * list), the create button (ComposableLambda2 6) and its confirm dialog (ComposableLambda2 7 runs the create); below,
     * joining a group by its link (ActionReducer: a key opens a direct chat, a link a join request to the group's admin).
     */
    public static void newGroup(qr1 composer, ChatViewModel model, CacheMap nav) {
        // name and key are the text fields, error a refusal to show, search the contact filter,
        // confirming whether the confirm step is open, busy whether a create is running.
        vm3 name = state(composer, "");
        vm3 key = state(composer, "");
        vm3 error = state(composer, null);
        vm3 search = state(composer, "");
        vm3 placeholder = state(composer, null);
        vm3 confirming = state(composer, Boolean.FALSE);
        vm3 busy = state(composer, Boolean.FALSE);
        // Remembered with no keys, so picked members survive recomposition; entries are
        // PairValue(key, label).
        ItemSet members = (ItemSet) standin.compose.Effects.remember(composer, new Object[0], ItemSet::new);
        kb5 contacts = kf3.z(model.getChatRepository().contacts(), null, null, composer, 48, 2);
        kb5 self = kf3.A(model.getCurrentPubkey(), composer);
        // Handed to ComposableLambda2 7, it forwards its two arguments to createGroup as the name
        // and the picked list.
        SuspendFunction2 create = new SuspendFunction2() {
            @Override
            public Object invoke(Object groupName, Object picked) {
                return createGroup(model, nav, (String) groupName, (List<?>) picked, busy, error);
            }
        };
        column(composer, () -> {

            text(composer, Labels.newGroup.get());
            textField(composer, name);
            for (Object entry : members) {
                PairValue member = (PairValue) entry;
                composer.Y(1820419411, member.first);
                // Tapping a member's chip removes that member.
                chip(composer, String.valueOf(member.second), true, () -> members.remove(member));
                composer.p(false);
            }
            textField(composer, key);
            // Typed keys go through CoroutineTask 3, which gets members, the key field and error.
            button(composer, ChatStrings.addAction.get(), true, () -> new CoroutineTask(model, members, key, error, 3).run());
            Object failure = error.getValue();
            group(composer, 8, failure != null, () -> text(composer, String.valueOf(failure)));
            textField(composer, search);
            // Rebuilt from members on every composition, so the contact list's ticks follow the
            // chips.
            Set<String> selected = new LinkedHashSet<>();
            for (Object entry : members) {
                selected.add((String) ((PairValue) entry).first);
            }
            ActionHandler2 toggle = new ActionHandler2() {
                @Override
                public Object invoke(Object contact) {
                    toggleMember(members, (ChatContact) contact);
                    return Unit.INSTANCE;
                }
            };
            // The list gets only the contacts that match the search, plus toggle; its other
            // handler and state slots are null.
            Finalizer.lazyColumn(0, 0, null, null, null, null, new AppNavigationBuilder(matching((List) contacts.getValue(), (String) search.getValue(),
                    (String) self.getValue()), (MutableState) search, (MutableState) placeholder, selected, toggle, (ActionHandler2) null, (ActionHandler2) null,
                    (MutableState) null), composer, null, bk3.f, null, false);
            // ComposableLambda2 6 gets members, confirming, name and busy.
            new ComposableLambda2(members, confirming, name, busy, 6).g(composer, 1);
            // The confirm step shows while confirming is true; dismissing clears it, the title is
            // the trimmed name and the text the picked labels joined by names.
            group(composer, 9, Boolean.TRUE.equals(confirming.getValue()), () -> i83.b((kotlin.jvm.functions.Function0) () -> {
                confirming.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, new ComposableLambda2(create, members, confirming, name, 7), null, null,
                    textContent(composer, -583322410, ((String) name.getValue()).trim()), textContent(composer, 1411092245, names(members)), composer, 0, 0));
            // Joining by a link sits below the create form and shares the account key value.
            joinByLink(composer, model, nav, self);
        });
    }

    /** Creates the group with the picked members (PairValue: key, label); its chat opens, a refusal shows. */
    static Object createGroup(ChatViewModel model, CacheMap nav, String name, List<?> picked, vm3 busy, vm3 error) {
        // busy is set before the call and cleared in both callbacks, so it stays true until the
        // model answers.
        busy.setValue(Boolean.TRUE);
        ArrayList<String> keys = new ArrayList<>();
        for (Object entry : picked) {
            // Only the keys go to the model; the labels were for display.
            keys.add((String) ((PairValue) entry).first);
        }
        model.createGroup(name, keys, id -> {
            busy.setValue(Boolean.FALSE);
            // On success the new group's chat opens by its id.
            nav.navigate("chat/" + Uri.encode(id));
            return Unit.INSTANCE;
        }, failure -> {
            busy.setValue(Boolean.FALSE);
            error.setValue(failure);
            return Unit.INSTANCE;
        });
        // Returns Unit at once; the outcome arrives only through the two callbacks.
        return Unit.INSTANCE;
    }

    /** A contact picked in the list joins the members, or leaves them when already there. */
    static void toggleMember(ItemSet members, ChatContact contact) {
        // The key is lower-cased before comparing and storing, so a contact matches its own entry
        // whatever case its key came in.
        String pubkey = contact.getPubkey().toLowerCase(Locale.ROOT);
        for (Object entry : members) {
            // The removal happens inside the for-each, but the return right after it stops the
            // loop at once, so iteration never goes on past the change.
            if (pubkey.equals(((PairValue) entry).first)) {
                members.remove(entry);
                return;
            }
        }
        // The label is the display name, or the key when there is none.
        members.add(new PairValue(pubkey, Names.format(contact.displayName(), pubkey)));
    }

    /** The contacts whose name or key has the search text, the account itself left out. */
    static List matching(List contacts, String search, String self) {
        ArrayList out = new ArrayList();
        // Trimmed and lower-cased; an empty query keeps every contact except the account itself.
        String query = search.trim().toLowerCase(Locale.ROOT);
        // A null contact list (not loaded yet) gives an empty result.
        for (Object entry : contacts != null ? contacts : new ArrayList<>()) {
            ChatContact contact = (ChatContact) entry;
            String label = Names.format(contact.displayName(), contact.getPubkey()).toLowerCase(Locale.ROOT);
            // The label test ignores case, but the key is matched as stored: query "ab12" matches
            // a key containing "ab12" but not "AB12". equalsIgnoreCase(null) is false, so with no
            // account key nobody is left out.
            if (!contact.getPubkey().equalsIgnoreCase(self) && (query.isEmpty() || label.contains(query) || contact.getPubkey().contains(query))) {
                out.add(contact);
            }
        }
        return out;
    }

    static String names(ItemSet members) {
        // Joins the labels with ", ": labels "x" and "y" give "x, y"; no members give an empty
        // string.
        StringBuilder out = new StringBuilder();
        for (Object entry : members) {
            out.append(out.length() > 0 ? ", " : "").append(((PairValue) entry).second);
        }
        return out.toString();
    }

    /** Joining by a group's link (or a key, which opens its direct chat): the join request is a DM to the group's admin. */
    static void joinByLink(qr1 composer, ChatViewModel model, CacheMap nav, kb5 self) {
        // text is the typed link or key, loading whether the reducer is working, status and error
        // the texts shown below, request a pending GroupJoinRequest.
        vm3 text = state(composer, "");
        vm3 loading = state(composer, Boolean.FALSE);
        vm3 status = state(composer, null);
        vm3 dialog = state(composer, null);
        vm3 request = state(composer, null);
        vm3 error = state(composer, null);
        // Opens a chat by its id; the reducer uses it for a key, and a sent request uses it with
        // "dm:" plus the admin's key.
        qq1 openChat = chatId -> {
            nav.navigate("chat/" + Uri.encode((String) chatId));
            return Unit.INSTANCE;
        };
        // The reducer writes its outcome into these holders and calls openChat.
        ActionReducer reducer = new ActionReducer(openChat, loading, status, (vm3) self, dialog, request, error);
        text(composer, GroupStrings.joinByLink.get());
        textField(composer, text);
        button(composer, Labels.open.get(), true, () -> {
            // loading is set here, before the reducer runs; the text is trimmed first.
            loading.setValue(Boolean.TRUE);
            reducer.j(((String) text.getValue()).trim());
        });
        // A status text wins over an error when both are set.
        Object notice = status.getValue() != null ? status.getValue() : error.getValue();
        group(composer, 10, notice != null, () -> text(composer, String.valueOf(notice)));
        Object pending = request.getValue();
        // Shows only while request holds a GroupJoinRequest; the send label sends it, and the
        // cancel label and the dismiss lambda clear it.
        group(composer, 11, pending instanceof GroupJoinRequest, () -> {
            GroupJoinRequest join = (GroupJoinRequest) pending;
            i83.b((kotlin.jvm.functions.Function0) () -> {
                request.setValue(null);
                return Unit.INSTANCE;
            }, label(composer, 1044250180, GroupStrings.sendJoinRequest.get(), () -> GroupActions.sendJoinRequest(model, join, failure -> {
                // Cleared whatever the outcome; a failure goes to error, and success opens the
                // direct chat with the admin.
                request.setValue(null);
                if (failure != null) {
                    error.setValue(failure);
                } else {
                    openChat.j("dm:" + join.admin);
                }
                return Unit.INSTANCE;
            })), null, label(composer, -270734349, ChatStrings.cancelAction.get(), () -> request.setValue(null)),
                    textContent(composer, 1597310893, join.name), textContent(composer, -1312203522, join.message), composer, 0, 0);
        });
    }

    // ---- pieces ----

    static vm3 state(qr1 composer, Object initial) {
        // No keys, so each holder is made once per call site and keeps its value across
        // recompositions; the initial value counts only the first time.
        return (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(initial));
    }

    /** A replaceable group with the content when shown is true (keeps the slots of what follows in place). */
    static void group(qr1 composer, int key, boolean shown, Runnable content) {
        // A fixed base plus key gives each section its own number; keys 1 to 11 are used on these
        // screens.
        composer.a0(0x67720000 + key);
        if (shown) {
            content.run();
        }
        // Runs whether or not content ran, so every call to group makes the same two composer
        // calls.
        composer.p(false);
    }

    static void column(qr1 composer, Runnable children) {
        // The scope argument is ignored; children draw through the composer each lambda captured.
        standin.compose.Layouts.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.b, 8.0f),
                standin.compose.Arrangement.Of.START, us4.w, c -> children.run());
    }

    static void row(qr1 composer, Runnable children) {
        standin.compose.Layouts.row(composer, bk3.f, standin.compose.Arrangement.Of.START, us4.u, c -> children.run());
    }

    /** A one-line text field bound to state. */
    static void textField(qr1 composer, vm3 state) {
        // The state must hold a String, since its value is cast for display; each change writes
        // the new value straight back.
        i83.v((String) state.getValue(), (Function1) value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, androidx.compose.foundation.layout.c.b, true, null, null, null, null, null, null, false, null, null, null, true,
                1, 1, composer, 0, 0, 0);
    }

    static void text(qr1 composer, String text) {
        km5.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    static StaticComposable textContent(qr1 composer, int key, String text) {
        // Each use passes its own constant number, so slots of one dialog get different numbers.
        return tk0.W(key, (uq1) (c, changed) -> {
            text((qr1) c, text);
            return Unit.INSTANCE;
        }, composer);
    }

    /** A button (its own composable, for a dialog's confirm or dismiss slot). */
    static StaticComposable label(qr1 composer, int key, String label, Runnable onClick) {
        return tk0.W(key, (uq1) (c, changed) -> {
            button((qr1) c, label, true, onClick);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The label's hash stands where label and textContent pass a fixed number, so equal labels
     * give equal numbers.
     */
    static void button(qr1 composer, String label, boolean enabled, Runnable onClick) {
        i83.s(new ActionCallback() {
            @Override
            public Object invoke() {
                onClick.run();
                return Unit.INSTANCE;
            }
        }, null, enabled, 0L, tk0.W(label.hashCode(), (vq1) (scope, c, changed) -> {
            text((qr1) c, label);
            return Unit.INSTANCE;
        }, composer), composer, 24576, 14);
    }

    /**
     * selected only marks the chip; onClick runs whatever its state.
     */
    static void chip(qr1 composer, String label, boolean selected, Runnable onClick) {
        i83.h((kotlin.jvm.functions.Function0) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, tk0.W(label.hashCode(), (uq1) (c, changed) -> {
            text((qr1) c, label);
            return Unit.INSTANCE;
        }, composer), null, selected, true, composer, 0, 0);
    }
}
