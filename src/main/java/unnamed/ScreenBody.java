package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of ScreenContent's swipe row: one chat message (session, a MessageUi) as the chat screen shows it. Its
 * values, as the chat screen (RouteContent kind 0) hands them: session the message; appearance opens its actions (a
 * long press); relays opens a sender's profile (the key); profile the chat's state (ScreenContent reads it); config the
 * view model; userKey the account's key; context; search opens the message's image full screen; feed reacts to it
 * with an emoji (a tap on a reaction chip: the same emoji again takes the own reaction back); notes opens its mini
 * app. zap, follow, mute, bookmark, reactions and drafts are states the row does not show.
 *
 * <p>The row shows the sender's name at the start of a group of messages (not on the account's own), the answered
 * message (its sender and preview), the text (a group system line as SystemMessageFormatter words it, a call's log line
 * as GroupCalls gives it), the file once
 * fetched and checked, the mini app's open button, the reactions as chips (LambdaDispatcher 5: emoji or its
 * image, and how often it was given; filled when the account is among them), and where a sender's run ends
 * (showFooter) the message's time (AppUtilKt.formatTime).
 */
public final class ScreenBody implements uq1 {
    public final Object[] values;

    public ScreenBody(Object session, Object appearance, Object relays, Object profile, Object config, Object userKey, Object context,
            Object search, Object feed, Object notes, Object zap, Object follow, Object mute, Object bookmark, Object reactions,
            Object drafts) {
        this.values = new Object[]{session, appearance, relays, profile, config, userKey, context, search, feed, notes, zap, follow,
                mute, bookmark, reactions, drafts};
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 3) != 2)) {
            composer.U();
            return hu5.a;
        }
        MessageUi message = (MessageUi) values[0];
        DragCallback openActions = (DragCallback) values[1];
        ActionHandler2 openProfile = (ActionHandler2) values[2];
        ChatViewModel model = (ChatViewModel) values[4];
        ActionHandler2 openImage = (ActionHandler2) values[7];
        ActionHandler2 react = (ActionHandler2) values[8];
        ActionHandler2 openApp = (ActionHandler2) values[9];
        // The account's own messages stand apart from the others' by their start padding.
        ek3 padded = androidx.compose.foundation.layout.a.p(bk3.f, message.mine ? 48.0f : 0.0f, 4.0f, message.mine ? 0.0f : 48.0f, 4.0f, 0);
        ek3 bubble = androidx.compose.foundation.a.i(padded, null, null, (Function0) () -> {
            openActions.invoke();
            return Unit.INSTANCE;
        }, 0);
        HomeContent.column(composer, bubble, () -> {
            group(composer, 1, message.showHeader && !message.mine && !"system".equals(message.type), () ->
                    km5.b(message.senderName, androidx.compose.foundation.a.f(bk3.f, true, null, null, (Function0) () -> {
                        openProfile.invoke(message.senderPubkey);
                        return Unit.INSTANCE;
                    }, 0), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070));
            MessageQuote quote = message.quote;
            group(composer, 2, quote instanceof ReplyPreview, () -> {
                ReplyPreview reply = (ReplyPreview) quote;
                ek3 quoted = androidx.compose.foundation.layout.a.p(bk3.f, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                HomeContent.column(composer, quoted, () -> {
                    group(composer, 3, reply.senderName != null, () -> HomeContent.text(composer, reply.senderName));
                    HomeContent.text(composer, reply.text);
                });
            });
            // A call message shows its call-log line (GroupCalls: CallFormat).
            String line = GroupCalls.line(message.type, message.text);
            String shown = line != null ? line : message.text;
            group(composer, 4, !shown.isBlank(), () -> HomeContent.text(composer, shown));
            MediaRef media = (MediaRef) message.media;
            group(composer, 5, media != null, () -> {
                // The file shows once fetched and checked against its hash; a tap opens it full screen.
                Object blob = standin.compose.Effects.collect(composer, standin.compose.Effects.remember(composer,
                        new Object[]{media}, () -> BlossomClientKt.mediaBlob(model, media)), null, null).getValue();
                group(composer, 6, blob != null, () -> standin.compose.Layouts.image(composer, blob, media.getHash(),
                        androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.b, true, null, null, (Function0) () -> {
                            openImage.invoke(message);
                            return Unit.INSTANCE;
                        }, 0), 0L, 2));
            });
            group(composer, 7, message.miniapp != null, () -> HomeContent.button(composer, Labels.open.get(), () -> openApp.invoke(message)));
            List reactions = message.reactions;
            group(composer, 8, !reactions.isEmpty(), () -> standin.compose.Layouts.row(composer, bk3.f, null, null, c -> {
                for (Object item : reactions) {
                    ReactionSummary summary = (ReactionSummary) item;
                    composer.Y(-1360741001, summary.emoji);
                    LambdaDispatcher chip = new LambdaDispatcher(5, summary);
                    i83.h((Function0) () -> {
                        react.invoke(summary.emoji);
                        return Unit.INSTANCE;
                    }, (uq1) (content, flags) -> chip.invoke(null, content, 0), null, summary.reactedByMe, true, composer, 0, 0);
                    composer.p(false);
                }
            }));
            // Where a sender's run ends, the footer shows the message's time as the event card does.
            group(composer, 9, message.showFooter, () -> km5.b(AppUtilKt.formatTime(message.createdAt), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 1, 0, ni0.Z(composer).o, composer, 0, 3072, 57342));
        });
        return hu5.a;
    }

    /** A part of the row that only some messages have, in a group of its own. */
    private static void group(qr1 composer, int key, boolean shown, Runnable part) {
        composer.a0(-1360741100 - key);
        if (shown) {
            part.run();
        }
        composer.p(false);
    }
}
