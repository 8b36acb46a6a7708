package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.MainActivity;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import standin.compose.SlotGroup;

/**
 * The app's nav graph (AppNavigationBuilder) as MainActivity runs it, signed in and unlocked: each route opens
 * through the app's own controls (home's buttons; the chat from a notification's open_chat_id, the member's
 * profile from the chat's header; group_add through the root content's controller), shows its screen, and back
 * pops to the route before; on the settings route a refused notification permission opens the screen's dialog
 * and back closes it; the member route's profile load suspends and resumes into its screen state.
 */
@RunWith(RobolectricTestRunner.class)
public class NavGraphRoutesTest {

    static final String PEER = "ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12ab12";

    @Test
    public void eachRouteOpensFromHomeShowsItsScreenAndBackPops() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        MainActivity activity = controller.get();
        new ViewModelProvider(activity).get(CallController.class).route.setValue(new LoggedInState(PEER, "npub1ab12", null, new HashMap()));
        View screen = activity.getWindow().getDecorView();
        click(screen, ChatStrings.unlockPromptTitle.format());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "");
        ShadowLooper.idleMainLooper();
        String home = text(screen);
        // The settings route's updates section checks the release relays as it opens: here none answers (a closed local port).
        activity.getSharedPreferences("updater", 0).edit().putString(Binding.RELEASE_RELAYS, "ws://127.0.0.1:1").commit();
        assertTrue(home, home.contains("npub1ab12|"));

        // Home's button -> a text only that route shows (the profile card's relay heading is not in the tree: its key; the relay
        // list's header shows its list's key).
        String[][] routes = {
                {ChatStrings.walletTitle.format(), WalletScreen.receive.get()},
                {Labels.newGroup.get(), "confirmButtonContent"},
                {Labels.newDirectMessage.get(), Labels.open.get()},
                {ChatStrings.miniAppLabel.format(), MiniAppLibraryScreen.browse.get()},
                {AppStrings.editProfileTitle.get(), "RELAYS_HEADING"},
                {Labels.settings.get(), "relays"}};
        for (String[] route : routes) {
            click(screen, route[0]);
            String shown = text(screen);
            assertTrue(route[0] + ": " + shown, shown.contains(route[1] + "|") && !shown.contains("npub1ab12|"));
            if (route[1].equals(Labels.open.get())) {
                // A malformed key stays on the screen with the view model's notice (decodeKey's).
                String notice = "missing hrp";
                field(screen).setText("hello");
                ShadowLooper.idleMainLooper();
                click(screen, Labels.open.get());
                assertTrue(text(screen), text(screen).contains(Labels.newDirectMessage.get() + "|hello|" + notice + "|" + Labels.open.get() + "|"));
            }
            if (route[1].equals("RELAYS_HEADING")) {
                // ByteHexFunction 11 declares "edit" a boolean argument: home's "profile?edit=true" arrives parsed.
                assertTrue(remembered(activity, CacheMap.class, c -> true).getCurrentBackStackEntry().arguments.getBoolean("edit"));
            }
            if (route[1].equals("relays")) {
                UpdateChecker2 checker = (UpdateChecker2) ((IxvedexApp) activity.getApplication()).getServices().updatesGate.getValue();
                for (int i = 0; i < 1000 && (checker.checkJob == null || checker.checkJob.isActive() || text(screen).contains("|checking|")); i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                shown = text(screen);
                // The notifications entry's click (EffectCallbacks 1) asks for POST_NOTIFICATIONS; a refusal opens the dialog
                // offering the system settings.
                remembered(activity, EffectCallbacks.class, e -> e.kind == 1).invoke(null);
                int request = shadowOf(activity).getLastRequestedPermission().requestCode;
                activity.onRequestPermissionsResult(request, new String[]{"android.permission.POST_NOTIFICATIONS"},
                        new int[]{PackageManager.PERMISSION_DENIED});
                ShadowLooper.idleMainLooper();
                String dialog = text(screen);
                // DualActionButtons' dialog over the screen (its confirm shows Labels.open's key); back dismisses it.
                assertTrue(dialog, dialog.contains(Labels.open.get() + "|") && dialog.endsWith(shown));
                back(activity);
                // Back on the screen, its quiet update check may run again: wait it out.
                for (int i = 0; i < 1000 && !text(screen).equals(shown); i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
                assertEquals(shown, text(screen));
            }
            back(activity);
            assertEquals(home, text(screen));
        }

        // A notification's chat opens over home; its header, once loaded (a peer without a profile row: its npub's start), opens
        // the peer's profile.
        // The profile route's load (ProfileSection's LaunchedEffect d31, a SuspendLambda) suspends in ProfileSearch.metadata,
        // which reads the profile cache on the IO dispatcher, and resumes on the main dispatcher into the screen's state.
        ProfileSearch search = ((IxvedexApp) activity.getApplication()).getServices().getProfileSearch();
        Files.writeString(search.pathFor(PEER).file.toPath(), "{\"id\":\"e1\",\"pubkey\":\"" + PEER
                + "\",\"created_at\":1,\"kind\":0,\"tags\":[],\"content\":\"{\\\"name\\\":\\\"Peer\\\"}\",\"sig\":\"s\"}");
        assertNull(search.getCachedProfile(PEER));
        controller.newIntent(new Intent().putExtra("open_chat_id", "dm:" + PEER));
        String title = Exceptions.abbreviatePubkey(PEER);
        String chat = waitFor(screen, title);
        assertTrue(chat, chat.contains(Labels.back.get() + "|") && chat.contains(title + "|") && !chat.contains("npub1ab12|"));
        click(screen, title);
        String member = text(screen);
        assertTrue(member, member.contains(ChatStrings.contactDetails.text() + "|") && !member.contains(title + "|"));
        vm3 profile = null;
        for (int i = 0; i < 250 && profile == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            profile = remembered(activity, vm3.class, state -> state.getValue() instanceof ProfileMetadata);
        }
        assertEquals("Peer", ((ProfileMetadata) profile.getValue()).name);
        back(activity);
        assertEquals(chat, waitFor(screen, "A"));
        back(activity);
        assertEquals(home, text(screen));

        // No control of the tree's screens leads to group_add/{groupId}: the root content's controller opens it;
        // the screen's add button with no key given leaves it (AppNavigationBuilder 1 launches RefreshAction, which pops).
        remembered(activity, CacheMap.class, c -> true).navigate("group_add/g1");
        ShadowLooper.idleMainLooper();
        String add = text(screen);
        assertTrue(add, add.startsWith("g1|") && add.contains(Labels.newDirectMessage.get() + "|"));
        click(screen, Labels.newDirectMessage.get());
        assertEquals(home, text(screen));
    }

    /** The screen once it shows text (its flows run off the main thread). */
    static String waitFor(View screen, String text) throws InterruptedException {
        for (int i = 0; i < 250 && find(screen, text) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return text(screen);
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** A value the activity's composition remembers (the root content's nav controller, a screen's handler). */
    static <T> T remembered(MainActivity activity, Class<T> type, Predicate<T> which) throws Exception {
        Object composer = ((standin.compose.Host.ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).composer;
        Field root = qr1.class.getDeclaredField("root");
        root.setAccessible(true);
        LinkedList<Object> slots = new LinkedList<>();
        slots.add(root.get(composer));
        while (!slots.isEmpty()) {
            Object slot = slots.pop();
            if (slot instanceof SlotGroup) {
                slots.addAll(((SlotGroup) slot).entries);
            } else if (type.isInstance(slot) && which.test(type.cast(slot))) {
                return type.cast(slot);
            }
        }
        return null;
    }

    /** The screen's first text field. */
    static android.widget.EditText field(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof android.widget.EditText ? (android.widget.EditText) view : null;
    }

    static void click(View screen, String label) {
        find(screen, label).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The clickable view around a text that shows label. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(View view) {
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
