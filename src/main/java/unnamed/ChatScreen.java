package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The chat route's parts (RouteContent kind 0) from the first commit's pieces, with the states they share for one chat:
 * <ul>
 * <li>the messages: ChatViewModel.observeThread's rows (MessageListBuilder's MessageUi), each a ScreenContent swipe row
 * around its ScreenBody;</li>
 * <li>the message's actions (a long press): reply (the swipe row's own SwitchTask 2), add a reaction (ScreenComposables
 * 5 opens the emoji picker, ComposeHelpers.renderSuggestions through EmojiSetsSheet), copy its text (ActionDispatcher 26: the sensitive
 * clipboard) and open each link in it (StateMachine 24: a chooser that leaves this app out);</li>
 * <li>reactions go out through CoroutineBlock2 variant 4 (ChatReactions: the facade's sendReaction);</li>
 * <li>the image viewer (ComposableLambda2 13) in place of the chat while an image is open;</li>
 * <li>the composer: the reply banner (if3.g with ScreenComposables 9), the members a typed "@" may mention
 * (MentionSupplier 0 over the composer's NoteComposer; DatabaseQueryDispatcher 22 labels each), the add button
 * (ScreenComposables 10: the document picker), the text field and send (ActionDispatcher 5 turns the mentions into
 * nostr: links, then CoroutineLambda 11 sends the text with the reply target).</li>
 * </ul>
 */
final class ChatScreen {
    final ChatViewModel model;
    final String chatId;
    final Context context;
    /** The message a reply answers (ScreenContent's contacts state: its swipe sets it). */
    final vm3 reply = (vm3) kf3.a0(null);
    /** The message whose actions are shown. */
    final vm3 sheet = (vm3) kf3.a0(null);
    /** The message an emoji is being picked for. */
    final vm3 picker = (vm3) kf3.a0(null);
    /** The message whose image is shown full screen. */
    final vm3 viewer = (vm3) kf3.a0(null);
    /** Set when no app could open a link (StateMachine 24). */
    final vm3 noApp = (vm3) kf3.a0(Boolean.FALSE);
    /** The chat's profile state as ScreenContent reads it (null: reactions allowed). */
    final vm3 profile = (vm3) kf3.a0(null);
    /** The mini app opened from a message (shown below the messages). */
    final vm3 openedApp = (vm3) kf3.a0(null);
    /** The composer's text and the mentions in it. */
    final NoteComposer input = new NoteComposer(new TextFieldState2());
    final ChatReactions reactions;

    private ChatScreen(ChatViewModel model, String chatId, Context context) {
        this.model = model;
        this.chatId = chatId;
        this.context = context;
        this.reactions = new ChatReactions(model, chatId);
    }

    static ChatScreen remember(qr1 composer, ChatViewModel model, String chatId, Context context) {
        return (ChatScreen) standin.compose.Effects.remember(composer, new Object[]{model, chatId}, () -> new ChatScreen(model, chatId, context));
    }

    private String self() {
        return (String) model.getCurrentPubkey().getValue();
    }

    // ---- the messages ----

    /** The thread's rows, each a ScreenContent (the swipe row) around its ScreenBody. */
    void messages(qr1 composer, kb5 thread, CacheMap nav) {
        Object rows = thread.getValue();
        ActionHandler2 openProfile = handler(pubkey -> nav.navigate("member/" + Uri.encode(String.valueOf(pubkey))));
        ActionHandler2 openImage = handler(viewer::setValue);
        ActionHandler2 openApp = handler(message -> ChatMiniAppsKt.openMiniApp(model, chatId, (MessageUi) message, opened -> {
            openedApp.setValue(opened);
            return Unit.INSTANCE;
        }));
        for (Object row : rows instanceof List ? (List<?>) rows : Collections.emptyList()) {
            MessageUi message = (MessageUi) row;
            composer.Y(-1360741000, message.id);
            DragCallback openActions = new DragCallback() {
                @Override
                public Object invoke() {
                    sheet.setValue(message);
                    return Unit.INSTANCE;
                }
            };
            new ScreenContent(message, (MutableState) reply, (MutableState) profile, openActions, openProfile, model, self(), context,
                    openImage, handler(emoji -> react(message, (String) emoji)), openApp, null, null, null, null, (MutableState) picker, null)
                    .invoke(composer, 0);
            composer.p(false);
        }
    }

    /** The account's reaction with emoji to the message (CoroutineBlock2 4); the same one again takes it back. */
    void react(MessageUi message, String emoji) {
        CryptoCborUtils.launch(IconCache.scopeOf(model), null, null,
                new CoroutineBlock2(reactions, emoji, null, message.id, message.senderPubkey, null, 4), 3);
    }

    // ---- the message's actions, the emoji picker, the image viewer ----

    /** The long-pressed message's actions, the emoji picker and the "no app" notice, where they are open. */
    void overlays(qr1 composer) {
        MessageUi actionsFor = (MessageUi) sheet.getValue();
        group(composer, 1, actionsFor != null, () -> i83.d(close(sheet), null, null, false, (uq1) (c, flags) -> {
            actions((qr1) c, actionsFor);
            return Unit.INSTANCE;
        }, composer, 0, 0));
        MessageUi pickingFor = (MessageUi) picker.getValue();
        // The picker with the account's custom emojis and its set sheets (EmojiSetsSheet).
        group(composer, 2, pickingFor != null, () -> EmojiSetsSheet.remember(composer, model).picker(composer, handler(emoji -> {
                    picker.setValue(null);
                    model.markRead(emoji);
                    react(pickingFor, (String) emoji);
                }), close(picker)));
        group(composer, 3, Boolean.TRUE.equals(noApp.getValue()), () -> HomeContent.text(composer, UiStrings.noHandlerApp.get()));
    }

    private void actions(qr1 composer, MessageUi message) {
        group(composer, 4, !"system".equals(message.type), () -> {
            HomeContent.button(composer, Labels.reply.get(), () -> {
                new SwitchTask(2, message, reply).b();
                sheet.setValue(null);
            });
            i83.k(close(sheet, () -> picker.setValue(message)), null, true, false, 0L, new ScreenComposables(5), composer, 0, 0);
        });
        HomeContent.button(composer, UiStrings.copyLabel.get(), () -> {
            new ActionDispatcher(26, context, new PageInfo(message.text)).invoke();
            sheet.setValue(null);
        });
        for (String link : links(message.text)) {
            composer.Y(-1360741002, link);
            HomeContent.button(composer, link, () -> {
                sheet.setValue(null);
                new StateMachine(link, context, noApp, 24).invoke();
            });
            composer.p(false);
        }
    }

    /** The web links in a message's text, each once. */
    static List<String> links(String text) {
        List<String> out = new ArrayList<>();
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            String link = matcher.group().replaceAll("[.,;:!?)\\]'\"]+$", "");
            if (!out.contains(link)) {
                out.add(link);
            }
        }
        return out;
    }

    private static final Pattern LINK = Pattern.compile("https?://[^\\s<>\"]+", Pattern.CASE_INSENSITIVE);

    /** Whether an image is open full screen. */
    boolean viewing() {
        return viewer.getValue() != null;
    }

    /** The open image full screen (ComposableLambda2 13): its URL, described by its hash; its button closes it. */
    void viewer(qr1 composer) {
        MediaRef media = (MediaRef) ((MessageUi) viewer.getValue()).media;
        new ComposableLambda2(viewer, media.getUrl(), media.getHash(), close(viewer), 13).g(composer, 0);
    }

    // ---- the composer ----

    /** The reply banner, the members to mention, and the row of the add button, the text field and send. */
    void composerBar(qr1 composer, Handle2 documents, kb5 members) {
        MessageUi target = (MessageUi) reply.getValue();
        group(composer, 5, target != null, () -> {
            String self = self();
            String title = self != null && target.pubkey.equalsIgnoreCase(self) ? fs4.b0.a() : target.senderName;
            x83 attachment = target.attachment;
            String summary = do4.g(target.content, target.contentType, attachment != null ? attachment.c : null, attachment != null);
            if3.g(title, summary, close(reply), composer, 0);
        });
        MentionMatch match = (MentionMatch) new MentionSupplier(input, 0).get();
        Object state = members.getValue();
        List candidates = match != null && state instanceof MembersState ? mentionable((MembersState) state, match.query) : Collections.emptyList();
        group(composer, 6, !candidates.isEmpty(), () -> {
            for (Object item : candidates) {
                MemberUi member = (MemberUi) item;
                composer.Y(-1360741003, member.pubkey);
                ek3 row = iy4.a(androidx.compose.foundation.a.f(bk3.f, true, null, null, (Function0) () -> {
                    mention(match, member);
                    return Unit.INSTANCE;
                }, 0), false, new DatabaseQueryDispatcher(22));
                km5.b(NostrUtils.mentionText(DisplayNames.resolve(member.name, member.pubkey), member.pubkey), row, 0L, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            }
        });
        standin.compose.Layouts.row(composer, androidx.compose.foundation.layout.c.b, null, null, c -> {
            i83.k(action(() -> documents.launch("*/*")), null, true, false, 0L, new ScreenComposables(10), composer, 0, 0);
            standin.compose.Layouts.textField(composer, new LayoutWeightElement(1.0f, true),
                    input.textState.getValueState().text.toString(), (Function1) value -> {
                        setText((String) value, -1);
                        return Unit.INSTANCE;
                    }, null, true, false, null, null);
            HomeContent.button(composer, Labels.send.get(), this::send);
        });
    }

    /**
     * The reply banner (if3.g): whom the reply answers ("Replying to {0}"), the answered message's summary, and the
     * cancel button (ScreenComposables 9) that runs onDismiss.
     */
    static void replyBanner(String title, String summary, ActionCallback onDismiss, qr1 composer) {
        standin.compose.Layouts.row(composer, androidx.compose.foundation.layout.c.b, null, null, c -> {
            standin.compose.Layouts.column(composer, new LayoutWeightElement(1.0f, true), null, null, c2 -> {
                HomeContent.text(composer, ChatStrings.replyingTo.format(title));
                HomeContent.text(composer, summary);
            });
            i83.k(onDismiss, null, true, false, 0L, new ScreenComposables(9), composer, 0, 0);
        });
    }

    /** Sends the composer's text (with its mentions as nostr: links) and the reply target; an empty text sends nothing. */
    void send() {
        MessageUi target = (MessageUi) reply.getValue();
        ReplyTarget replyTo = target == null ? null : new ReplyTarget() {
            @Override
            public String getMessageId() {
                return target.id;
            }

            @Override
            public String getAuthorId() {
                return target.pubkey;
            }
        };
        new ActionDispatcher(5, input, handler(text -> {
            reply.setValue(null);
            CryptoCborUtils.launchAsyncDefault(IconCache.scopeOf(model), null, null, new CoroutineLambda(text, model, chatId, replyTo, 11), 3);
        })).invoke();
    }

    /** The group's other members whose name starts with the typed query (case ignored). */
    private static List mentionable(MembersState state, String query) {
        List out = new ArrayList();
        String typed = query.toLowerCase(Locale.ROOT);
        for (Object item : state.members) {
            MemberUi member = (MemberUi) item;
            if (!member.isMe && DisplayNames.resolve(member.name, member.pubkey).toLowerCase(Locale.ROOT).startsWith(typed)) {
                out.add(member);
            }
        }
        return out;
    }

    /**
     * Puts the member's mention in place of the typed "@query": the text gets "@name" (and a space unless one
     * follows), the mention spans after it move with the text, a new span marks the mention, and the caret goes after it.
     */
    private void mention(MentionMatch match, MemberUi member) {
        String text = input.textState.getValueState().text.toString();
        int start = match.start;
        int end = Math.min(start + 1 + match.query.length(), text.length());
        String mention = NostrUtils.mentionText(DisplayNames.resolve(member.name, member.pubkey), member.pubkey);
        boolean spaced = end < text.length() && Character.isWhitespace(text.charAt(end));
        String inserted = spaced ? mention : mention + " ";
        int shift = inserted.length() - (end - start);
        List spans = new ArrayList();
        for (Object item : NostrUtils.filterMentionSpans(text, input.getTokens())) {
            Token token = (Token) item;
            if (token.end <= start) {
                spans.add(token);
            } else if (token.start >= end) {
                spans.add(new Token(token.pubkey, token.start + shift, token.end + shift));
            }
        }
        spans.add(new Token(member.pubkey.toLowerCase(Locale.ROOT), start, start + mention.length()));
        input.mentions.setValue(CollectionsKt2.sortedWith(spans, new TimestampComparator(3)));
        setText(text.substring(0, start) + inserted + text.substring(end), start + inserted.length() + (spaced ? 1 : 0));
    }

    /** Replaces the composer's text; the caret goes to caret (the end for -1). */
    private void setText(String text, int caret) {
        TextFieldState2 state = input.textState;
        if (text.equals(state.getValueState().text.toString()) && caret < 0) {
            return;
        }
        EditBuffer buffer = state.startEdit();
        try {
            buffer.replace(0, buffer.text.length(), text);
            EditHelpers.finalizeEdit(buffer);
            if (caret >= 0) {
                buffer.setSelection(TableInfoReader.packRange(caret, caret));
            }
            state.commit(buffer);
        } finally {
            state.endEdit(false);
        }
    }

    // ---- small helpers ----

    interface Step {
        void run(Object value);
    }

    private static ActionHandler2 handler(Step step) {
        return new ActionHandler2() {
            @Override
            public Object j(Object value) {
                step.run(value);
                return Unit.INSTANCE;
            }
        };
    }

    private static ActionCallback action(Runnable step) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                step.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** Clears the state (a sheet's or the viewer's dismissal), then runs the step. */
    private static ActionCallback close(vm3 state, Runnable then) {
        return action(() -> {
            state.setValue(null);
            then.run();
        });
    }

    private static ActionCallback close(vm3 state) {
        return close(state, () -> {
        });
    }

    /** A part that is only sometimes shown, in a group of its own. */
    static void group(qr1 composer, int key, boolean shown, Runnable part) {
        composer.a0(-1360741200 - key);
        if (shown) {
            part.run();
        }
        composer.p(false);
    }
}
