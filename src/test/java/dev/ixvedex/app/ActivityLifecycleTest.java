/*
 * Drives MainActivity and CallActivity through their whole lifecycle under Robolectric, checking
 * each phase against the activity's dump text and its lifecycle registry. A new intent carrying
 * open_chat_id is checked against MainActivity's _openChatId, and an answer intent against
 * CallActivity's pendingCallId.
 */
package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import dev.ixvedex.app.ui.call.CallActivity;

/**
 * The AndroidX shell: MainActivity and CallActivity go through create, start, resume, pause, stop
 * and destroy; a new intent with open_chat_id reaches MainActivity's chat state, and the
 * activity's state dumps with its fragment manager.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTest {

    @Test
    public void mainActivityRunsItsLifecycleTakesANewChatAndDumps() {
        // setup() runs create, start, resume and the first layout; idling the main looper then
        // runs work those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();

        // newIntent delivers the intent to the already resumed activity, so the chat id must show
        // up without a restart.
        controller.newIntent(new Intent().putExtra("open_chat_id", "dm:ab12"));
        assertEquals("dm:ab12", activity._openChatId.getValue());

        String dump = dump(activity);
        assertTrue(dump, dump.contains("mCreated=true mResumed=true mStopped=false"));
        assertTrue(dump, dump.contains("mCurState=7"));

        // After stop the registry is expected back at CREATED, the state the androidx lifecycle
        // reports for a stopped owner.
        controller.pause().stop();
        dump = dump(activity);
        assertTrue(dump, dump.contains("mCreated=true mResumed=false mStopped=true"));
        assertTrue(dump, dump.contains("mCurState=4"));
        assertEquals(Lifecycle.State.CREATED, activity.lifecycleRegistry.getCurrentState());

        controller.destroy();
        assertTrue(dump(activity), dump(activity).contains("mDestroyed=true"));
        assertEquals(Lifecycle.State.DESTROYED, activity.lifecycleRegistry.getCurrentState());
    }

    @Test
    public void callActivityRunsItsLifecycleWithAnAnswerIntent() {
        // The extras ask the call screen to answer call c1; the id is expected to be held as
        // pending right after setup.
        Intent answer = new Intent().putExtra("call_action", "answer").putExtra("call_id", "c1");
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, answer).setup();
        ShadowLooper.idleMainLooper();
        CallActivity activity = controller.get();
        assertEquals("c1", activity.pendingCallId.getValue());
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        String dump = dump(activity);
        assertTrue(dump, dump.contains("mResumed=true"));

        controller.pause().stop().destroy();
        assertEquals(Lifecycle.State.DESTROYED, activity.getLifecycle().getCurrentState());
    }

    private static String dump(Activity activity) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        // The dump writes into the StringWriter through the PrintWriter; flushing before toString
        // makes sure nothing is left buffered.
        activity.dump("", new FileDescriptor(), writer, new String[0]);
        writer.flush();
        return out.toString();
    }
}
