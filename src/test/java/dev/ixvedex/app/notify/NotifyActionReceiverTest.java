/*
 * Sends a DISMISSED broadcast and a MUTE broadcast to NotifyActionReceiver, each naming a
 * different chat, and idles the main looper so both are delivered. Because the muted set is
 * written after the receiver runs, await polls the settings flow until the muted chat appears, and
 * the dismissed chat is checked only after that. mutedChats reads the set's current value, and
 * await polls every 10 ms for up to 5 seconds before failing.
 */
package dev.ixvedex.app.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import dev.ixvedex.app.IxvedexApp;

import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppServices;

/** A chat notification's Mute action mutes the chat (the muted chats NotifyService reads); Dismissed does not. */
@RunWith(RobolectricTestRunner.class)
public class NotifyActionReceiverTest {

    /**
     * first() collects only the flow's first emission, giving the set of muted chats stored at
     * that moment.
     */
    static Set<?> mutedChats(AppServices services) throws InterruptedException {
        return (Set<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(NotifySettingsKt.getMutedChats(services.settings), (Continuation) c));
    }

    @Test
    public void muteActionMutesTheChat() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppServices services = ((IxvedexApp) context).getAppServices();
        // The notification's actions as NotifyService builds them (buildActionIntent).
        context.sendBroadcast(new Intent(context, NotifyActionReceiver.class)
                .setAction("dev.ixvedex.app.notify.DISMISSED").putExtra("chat_id", "dm:ab12"));
        context.sendBroadcast(new Intent(context, NotifyActionReceiver.class)
                .setAction("dev.ixvedex.app.notify.MUTE").putExtra("chat_id", "dm:cd34"));
        // Robolectric queues the broadcasts on the main looper, and idling it delivers both to the
        // receiver.
        shadowOf(Looper.getMainLooper()).idle();

        await(() -> {
            try {
                return mutedChats(services).contains("dm:cd34");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Checked only after the mute has landed, so a missing dismissed chat is not just a write
        // still in flight.
        assertFalse(mutedChats(services).contains("dm:ab12"));
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(10);
        }
        // Evaluates the condition once more after the loop ends, so the last poll's result is what
        // gets asserted.
        assertTrue(condition.getAsBoolean());
    }
}
