/*
 * Each test builds a fresh activity and fills its view model with the main executor and a callback
 * that records outcomes into a list. It then starts the delegate's prompt and drives Robolectric's
 * shadow prompt to success or to an error. The main looper is idled after the start and again
 * after the outcome, because the fragment work and the callbacks are posted to the main thread.
 * The list is returned by reference, so entries added after startPrompt returns are still seen by
 * the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The unlock prompt as the tree's BiometricPromptDelegate starts it: the platform prompt is shown
 * through the biometric fragment, and its outcome reaches the client callback the view model holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UnlockPromptTest {

    private static List<String> startPrompt(FragmentActivity activity) {
        List<String> outcomes = new ArrayList<>();
        ImageRequestState model = new ViewModelProvider(activity).get(ImageRequestState.class);
        // Outcomes are delivered through this executor on the main looper, which is why each
        // outcome is followed by idle().
        model.executor = activity.getMainExecutor();
        model.callback = new PromptCallback(new ActionCallback() {
            @Override
            public Object invoke() {
                outcomes.add("success");
                return Unit.INSTANCE;
            }
        }, new SuspendFunction2() {
            @Override
            public Object g(Object code, Object message) {
                // An error with code 14 and message "No device credential" is recorded as "error
                // 14: No device credential".
                outcomes.add("error " + code + ": " + message);
                return Unit.INSTANCE;
            }
        });
        BiometricPromptDelegate delegate = new BiometricPromptDelegate();
        delegate.fragmentManager = new ClientFragmentManager(activity.getSupportFragmentManager(), null, null);
        delegate.authenticate(new RecentQueries(32783, "Unlock", "Confirm it is you"));
        // Runs the posted fragment transaction so the prompt exists before getCurrentPrompt is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return outcomes;
    }

    @Test
    public void aSuccessfulPromptReachesTheCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> outcomes = startPrompt(activity);
        assertEquals("Unlock", String.valueOf(ShadowBiometricPrompt.getCurrentPrompt().getTitle()));

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("success"), outcomes);
    }

    @Test
    public void aPromptErrorReachesTheCallbackWithItsCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> outcomes = startPrompt(activity);

        ShadowBiometricPrompt.authenticateCurrentSessionWithError(14, "No device credential");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 14: No device credential"), outcomes);
    }
}
