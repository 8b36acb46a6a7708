package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import standin.signer.SignerProvider;
import standin.signer.SignerStandIn;
import unnamed.ChatStrings;
import unnamed.Keys;
import unnamed.Labels;
import unnamed.SignerRepository;

/**
 * Signing in from the app's start: past the lock, the sign-in screen's button sends the NIP-55
 * get_public_key intent; the signer stand-in's answer goes through the activity's result registry
 * to the tree's login path, and the home screen shows the account's npub.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void theSignInButtonAnsweredByTheSignerShowsTheAccountsNpub() throws Exception {
        SignerStandIn signer = new SignerStandIn("signer.one", Keys.newPrivateKey());
        for (String authority : signer.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, new SignerProvider(signer));
        }
        // AndroidViewModelFactory keeps the first Application it was given; Robolectric makes one per test.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        View screen = activity.getWindow().getDecorView();
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "");
        ShadowLooper.idleMainLooper();

        View signIn = MainActivityLockTest.find(screen, Labels.signIn.get(), true);
        assertNotNull(MainActivityLockTest.text(screen), signIn);
        signIn.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals("get_public_key", request.intent.getStringExtra("type"));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, signer.reply(request.intent));
        // The login answer is stored in the settings (DataStore's thread) before the route changes.
        for (int i = 0; i < 200 && MainActivityLockTest.find(screen, signer.npub(), false) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        String home = MainActivityLockTest.text(screen);
        assertNotNull(home, MainActivityLockTest.find(screen, signer.npub(), false));
        assertNotNull(home, MainActivityLockTest.find(screen, Labels.newGroup.get(), true));
        // The container's signer now reads the account's key from the settings the answer was stored in.
        SignerRepository repository = ((IxvedexApp) activity.getApplication()).getAppServices().getSigner();
        assertEquals(signer.pubkey, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> repository.readPubkey(done)));

        // The app started again (a new activity over the same stored settings) shows home with the npub.
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // (The app lock is the app's: still open.)
        for (int i = 0; i < 200 && MainActivityLockTest.find(again, signer.npub(), false) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(MainActivityLockTest.text(again), MainActivityLockTest.find(again, signer.npub(), false));
        assertNull(MainActivityLockTest.text(again), MainActivityLockTest.find(again, Labels.signIn.get(), false));
    }
}
