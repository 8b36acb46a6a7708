package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.ViewModelProvider;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import dev.ixvedex.app.ui.call.CallActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppSettings;
import unnamed.RelayUrlValidator;
import unnamed.SettingsScreenWiringKt;
import unnamed.VoiceControllerPartsKt;

import dev.ixvedex.app.notify.BackgroundSyncKt;
import dev.ixvedex.app.notify.NotifyService;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import standin.http.FileServer;
import standin.relay.LocalRelay;
import unnamed.ActionDispatcher;
import unnamed.AppServices;
import unnamed.CallController;
import unnamed.ChatStrings;
import unnamed.Labels;
import unnamed.LoggedInState;
import unnamed.NetworkException;
import unnamed.PageInfo;
import unnamed.ProxyAddress;
import unnamed.ProxyController;
import unnamed.ProxyMode;
import unnamed.ProxySettings;
import unnamed.ProxySettingsReader;
import unnamed.ProxyType;
import unnamed.StateMachine;
import unnamed.Strings;
import unnamed.TorClient;
import unnamed.UpdateChannel;
import unnamed.UpdateChecker2;
import unnamed.kf3;
import unnamed.vm3;

/**
 * The settings screen (route "settings", past the app lock with an account signed in) and the jobs its
 * controls run: the network settings' proxy pick (the menu holds the settings as a state) routes the app's HTTP
 * client (with the proxy's credentials when it asks) and is kept in the settings store; the update channel pick is kept and checked at once; copied sensitive
 * text leaves the clipboard after its minute; a link opens through a chooser that leaves this app out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /** Opens the settings from the home screen; gives the screen's MainActivity. */
    private static MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        new ViewModelProvider(activity).get(CallController.class).route.setValue(new LoggedInState("ab12", "npub1ab12", null, new HashMap()));
        View screen = activity.getWindow().getDecorView();
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick();
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "");
        ShadowLooper.idleMainLooper();
        MainActivityLockTest.find(screen, Labels.settings.get(), true).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, Labels.newGroup.get(), false));
        return activity;
    }

    @Test
    public void theProxyPickRoutesTheHttpClientAndIsKept() throws Exception {
        MainActivity activity = openSettings();
        AppServices services = ((IxvedexApp) activity.getApplication()).getAppServices();
        FileServer proxy = new FileServer(0).start();
        try {
            proxy.put("/notes.txt", "via proxy".getBytes());
            int port = Integer.parseInt(proxy.url("").substring("http://127.0.0.1:".length()));
            // A custom HTTP proxy in the network settings while the mode is still off (its editor is not in the tree).
            ProxyController network = services.getProxyController();
            network.mutableSettings.setValue(new ProxySettings(ProxyMode.OFF, new ProxyAddress(ProxyType.HTTP, "127.0.0.1", port, null, null)));
            okhttp3.OkHttpClient http = network.torClient.client.real;
            Request request = new Request.Builder().url("http://files.invalid/notes.txt").build();
            assertThrows(Exception.class, () -> http.newCall(request).execute().close());

            // The network section's proxy menu, its CUSTOM item: the host that does not resolve is reached through the proxy.
            pick(activity, ChatStrings.proxyOff.get());
            pick(activity, ChatStrings.proxyCustom.get());
            try (Response response = http.newCall(request).execute()) {
                assertEquals("via proxy", response.body().string());
            }
            assertEquals(java.util.List.of("/notes.txt"), proxy.requests());
            // Kept: the settings read back at the next start name the custom proxy.
            unnamed.SettingsStore store = ((unnamed.Api) services.preferences.getStore().source).store;
            long until = System.currentTimeMillis() + 5000;
            while (ProxySettingsReader.load(store, null).mode != ProxyMode.CUSTOM && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
            assertEquals(network.settings.getValue(), ProxySettingsReader.load(store, null));

            // TOR: the Tor service's SOCKS port carries the request.
            pick(activity, ChatStrings.proxyTor.get());
            assertEquals(Proxy.Type.SOCKS, http.proxySelector().select(java.net.URI.create(proxy.url("/"))).get(0).type());
            try (Response response = http.newCall(new Request.Builder().url(proxy.url("/notes.txt")).build()).execute()) {
                assertEquals("via proxy", response.body().string());
            }

            // A custom proxy that asks for credentials gets the settings' user and password.
            proxy.requireProxyAuth("alice", "secret");
            TorClient.update(network.torClient, new ProxySettings(ProxyMode.CUSTOM, new ProxyAddress(ProxyType.HTTP, "127.0.0.1", port, "alice", "secret")), null, 2);
            try (Response response = http.newCall(request).execute()) {
                assertEquals("via proxy", response.body().string());
            }

            pick(activity, ChatStrings.proxyOff.get());
            assertThrows(Exception.class, () -> http.newCall(request).execute().close());
            assertEquals(3, proxy.requests().size());
            // Off: an .onion host is refused before it is looked up (it needs Tor).
            assertThrows(NetworkException.class, () -> http.newCall(new Request.Builder().url("http://abc.onion/").build()).execute());
        } finally {
            proxy.stop();
        }
    }

    private static void pick(MainActivity activity, String label) {
        MainActivityLockTest.find(activity.getWindow().getDecorView(), label, true).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theUpdateChannelPickIsFollowedAndKept() throws Exception {
        MainActivity activity = openSettings();
        LocalRelay releases = new LocalRelay(0, false).start();
        try {
            android.content.SharedPreferences prefs = activity.getSharedPreferences("updater", android.content.Context.MODE_PRIVATE);
            prefs.edit().putString("release_relays", releases.url()).commit();
            UpdateChecker2 checker = (UpdateChecker2) ((IxvedexApp) activity.getApplication()).getAppServices().updatesGate.getValue();
            assertEquals(UpdateChannel.STABLE, checker.channel.getValue());
            // The updates section's BETA pick: the checker follows it, keeps it and checks again at once.
            MainActivityLockTest.find(activity.getWindow().getDecorView(), ChatStrings.channelBeta.get(), true).performClick();
            assertEquals(UpdateChannel.BETA, checker.channel.getValue());
            assertEquals("beta", prefs.getString("channel", null));
            long until = System.currentTimeMillis() + 20000;
            while (((Number) checker.lastCheckTime.getValue()).longValue() == 0L && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
            assertNotEquals(0L, ((Number) checker.lastCheckTime.getValue()).longValue());
        } finally {
            releases.stop();
        }
    }

    @Test
    public void aServerAddedInTheListsShowsAndReachesItsSettingABadOneIsRefusedARemovedOneLeaves() throws Exception {
        LocalRelay relay = new LocalRelay(0, false).start();
        try {
            MainActivity activity = openSettings();
            AppServices services = ((IxvedexApp) activity.getApplication()).getAppServices();
            View screen = activity.getWindow().getDecorView();
            // A malformed address (its port is out of range): the list refuses it with the check's message.
            type(screen, "Add relay (wss://\u2026)", "ws://127.0.0.1:99999");
            assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, ChatStrings.invalidUrl.get(), false));
            assertEquals(List.of(), services.relaySetting.getValue());

            // A relay: it reaches the Relays setting, the pool connects to it and the list shows it.
            type(screen, "Add relay (wss://\u2026)", relay.url());
            waitUntil(() -> MainActivityLockTest.find(screen, relay.url(), false) != null);
            assertEquals(List.of(relay.url()), services.relaySetting.getValue());

            // Its remove button: it leaves the setting and the list.
            View row = (View) MainActivityLockTest.find(screen, relay.url(), false).getParent();
            MainActivityLockTest.find(row, ChatStrings.removeAction.get(), true).performClick();
            waitUntil(() -> MainActivityLockTest.find(screen, relay.url(), false) == null);
            assertEquals(List.of(), services.relaySetting.getValue());

            // The Blossom list (https only): a server is added to the Blossom setting and shows.
            type(screen, "Add Blossom server (https://\u2026)", "https://files.example.com");
            waitUntil(() -> MainActivityLockTest.find(screen, "https://files.example.com", false) != null);
            assertEquals(List.of("https://files.example.com"), services.blossomSetting.getValue());
        } finally {
            relay.stop();
        }
    }

    /** Types text into the list field with that label and clicks its add button (the field's next sibling). */
    static void type(View screen, String label, String text) {
        View field = MainActivityLockTest.find(screen, label, false);
        while (!(field instanceof ViewGroup) || editText(field) == null) {
            field = (View) field.getParent();
        }
        editText(field).setText(text);
        ShadowLooper.idleMainLooper();
        ViewGroup list = (ViewGroup) field.getParent();
        View add = MainActivityLockTest.find(list.getChildAt(list.indexOfChild(field) + 1), ChatStrings.addAction.get(), true);
        assertNotNull(MainActivityLockTest.text(list), add);
        add.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static EditText editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theBackgroundSyncSwitchStartsAndStopsTheNotifyServiceAndIsKept() throws Exception {
        MainActivity activity = openSettings();
        IxvedexApp app = (IxvedexApp) activity.getApplication();
        AppServices services = app.getAppServices();
        String sync = Strings.syncChannelName.get();
        BooleanSupplier keptOn = () -> {
            try {
                return Boolean.TRUE.equals(first(BackgroundSyncKt.getBackgroundSync(services.settings)));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        toggleNextTo(activity, sync);
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        toggleNextTo(activity, sync);
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // On again; back on the settings screen it shows on, so the first tap there stops the sync.
        toggleNextTo(activity, sync);
        Shadows.shadowOf(app).getNextStartedService();
        waitUntil(keptOn);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        MainActivityLockTest.find(activity.getWindow().getDecorView(), Labels.settings.get(), true).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(switchNextTo(activity, sync).isChecked());
        toggleNextTo(activity, sync);
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(switchNextTo(activity, sync).isChecked());
        waitUntil(() -> !keptOn.getAsBoolean());

        // Kept across a restart: on, with an account signed in, the app's next start runs the sync.
        toggleNextTo(activity, sync);
        Shadows.shadowOf(app).getNextStartedService();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> services.preferences.clearString2("ab".repeat(32), (Continuation) c));
        waitUntil(keptOn);
        Job job = JobKt.getJob(services.scope.getCoroutineContext());
        CoroutineScopeKt.cancel(services.scope, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join((Continuation) c));
        new AppServices(app);
        waitUntil(() -> Shadows.shadowOf(app).peekNextStartedService() != null);
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Clicks the control that follows the given label in its row or column. */
    private static void toggleNextTo(MainActivity activity, String label) {
        View text = MainActivityLockTest.find(activity.getWindow().getDecorView(), label, false);
        ViewGroup parent = (ViewGroup) text.getParent();
        parent.getChildAt(parent.indexOfChild(text) + 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The setting's first value, as its readers take it. */
    private static Object first(Object flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow) flow, (Continuation) c));
    }

    @Test
    public void theVoiceServerIsSavedShownAndResetAMalformedOneIsRefused() throws Exception {
        MainActivity activity = openSettings();
        AppSettings settings = ((IxvedexApp) activity.getApplication()).getAppServices().settings;
        View screen = activity.getWindow().getDecorView();
        assertNotNull(MainActivityLockTest.find(screen, ChatStrings.voiceServerNone.get(), false));
        EditText field = editText((View) MainActivityLockTest.find(screen, "serverFieldLabel", false).getParent());

        // Plain ws:// to another host: the field shows the validator's message and Save stays off.
        field.setText("ws://voice.example.com");
        ShadowLooper.idleMainLooper();
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, "Use wss:// \u2014 the voice server needs TLS", false));
        assertNull(MainActivityLockTest.find(screen, "saveButtonLabel", true));

        // The local SFU: Save stores it where group voice reads it, and the field says it is the current server.
        field.setText("ws://localhost:7443");
        ShadowLooper.idleMainLooper();
        MainActivityLockTest.find(screen, "saveButtonLabel", true).performClick();
        waitUntil(() -> MainActivityLockTest.find(screen, ChatStrings.voiceServerCurrent.get("ws://localhost:7443"), false) != null);
        assertEquals("ws://localhost:7443", RelayUrlValidator.voiceServerUrlOrNull((String) first(VoiceControllerPartsKt.getDisplayName(settings))));

        // Reset: the setting is cleared and the field empties.
        MainActivityLockTest.find(screen, "resetButtonLabel", true).performClick();
        waitUntil(() -> MainActivityLockTest.find(screen, ChatStrings.voiceServerNone.get(), false) != null);
        assertNull(first(VoiceControllerPartsKt.getDisplayName(settings)));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void theThemePickStaysOnTheScreenAndBothActivitiesReadItAtTheNextStart() throws Exception {
        int lightCalls = buttonColor(Robolectric.buildActivity(CallActivity.class, new Intent()).setup().get(), "call.action0");
        MainActivity activity = openSettings();
        View screen = activity.getWindow().getDecorView();
        // Dark mode (OptionListLambda 0's third option), then the "nostr" style (1's third): each recolours the screen, which stays.
        int light = surfaceColor(screen);
        MainActivityLockTest.find(screen, ChatStrings.uiStringF8.get(), true).performClick();
        waitUntil(() -> surfaceColor(screen) != light);
        int dark = surfaceColor(screen);
        MainActivityLockTest.find(screen, ChatStrings.uiStringJ8.get(), true).performClick();
        waitUntil(() -> surfaceColor(screen) != dark);
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, ChatStrings.voiceServerTitle.get(), false));
        AppSettings settings = ((IxvedexApp) activity.getApplication()).getAppServices().settings;
        assertEquals("dark", first(settings.mode));
        assertEquals("nostr", first(settings.style));

        // The next start: a new main activity (and view model) and the call activity read the stored theme.
        int picked = surfaceColor(screen);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> surfaceColor(next.getWindow().getDecorView()) == picked);
        CallActivity call = Robolectric.buildActivity(CallActivity.class, new Intent()).setup().get();
        waitUntil(() -> buttonColor(call, "call.action0") != lightCalls);
        int calls = buttonColor(call, "call.action0");
        assertEquals(buttonColor(next, Labels.signIn.get()), calls);
    }

    /** The background of the main activity's root surface. */
    private static int surfaceColor(View view) {
        if (view.getBackground() instanceof GradientDrawable) {
            return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int color = surfaceColor(((ViewGroup) view).getChildAt(i));
            if (color != 0) {
                return color;
            }
        }
        return 0;
    }

    /** The colour of the activity's button with that text. */
    private static int buttonColor(android.app.Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        View button = MainActivityLockTest.find(activity.getWindow().getDecorView(), text, true);
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void theSystemRowTheNotificationDialogAndTheTopBarDoWhatTheySay() throws Exception {
        MainActivity activity = openSettings();
        View screen = activity.getWindow().getDecorView();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        // Notifications (not allowed yet): the switch asks for the permission; a refusal opens the dialog, whose dismiss closes it.
        toggleNextTo(activity, Labels.notifications.get());
        refuseNotifications(activity);
        MainActivityLockTest.find(screen, ChatStrings.cancelAction.get(), true).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(MainActivityLockTest.find(screen, Labels.open.get(), false));
        // Again: its confirm opens the app's notification settings.
        toggleNextTo(activity, Labels.notifications.get());
        refuseNotifications(activity);
        MainActivityLockTest.find(screen, Labels.open.get(), true).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertNull(MainActivityLockTest.find(screen, Labels.open.get(), false));

        // The battery exemption, the system settings and the signer app the sign-in stored.
        toggleNextTo(activity, Labels.batteryOptimization.get());
        Intent battery = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals(activity.getPackageName(), battery.getData().getSchemeSpecificPart());
        MainActivityLockTest.find(screen, Labels.systemSettings.get(), true).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        assertNull(MainActivityLockTest.find(screen, Labels.openSigner.get(), false));
        installLauncher(activity, "signer.app");
        AppSettings settings = ((IxvedexApp) activity.getApplication()).getAppServices().settings;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.setString3("signer.app", (Continuation) c));
        waitUntil(() -> MainActivityLockTest.find(screen, Labels.openSigner.get(), true) != null);
        MainActivityLockTest.find(screen, Labels.openSigner.get(), true).performClick();
        assertEquals("signer.app", shadow.getNextStartedActivity().getComponent().getPackageName());

        // The top bar's back (the button before its title): home again.
        ViewGroup topBar = (ViewGroup) MainActivityLockTest.find(screen, Labels.settings.get(), false).getParent().getParent();
        topBar.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, Labels.newGroup.get(), false));
    }

    /** Answers the pending POST_NOTIFICATIONS request with a refusal; the dialog shows. */
    private static void refuseNotifications(MainActivity activity) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertNotNull(MainActivityLockTest.text(activity.getWindow().getDecorView()),
                MainActivityLockTest.find(activity.getWindow().getDecorView(), Labels.open.get(), true));
    }

    /** An app with a launcher activity. */
    private static void installLauncher(MainActivity activity, String packageName) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, new IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
    }

    @Test
    public void theHintsSwitchIsKept() throws Exception {
        MainActivity activity = openSettings();
        AppSettings settings = ((IxvedexApp) activity.getApplication()).getAppServices().settings;
        toggleNextTo(activity, Labels.hints.get());
        waitUntil(() -> switchNextTo(activity, Labels.hints.get()).isChecked());
        assertEquals(Boolean.TRUE, first(SettingsScreenWiringKt.getHints(settings)));
        toggleNextTo(activity, Labels.hints.get());
        waitUntil(() -> !switchNextTo(activity, Labels.hints.get()).isChecked());
        assertEquals(Boolean.FALSE, first(SettingsScreenWiringKt.getHints(settings)));
    }

    private static CompoundButton switchNextTo(MainActivity activity, String label) {
        View text = MainActivityLockTest.find(activity.getWindow().getDecorView(), label, false);
        ViewGroup parent = (ViewGroup) text.getParent();
        return (CompoundButton) parent.getChildAt(parent.indexOfChild(text) + 1);
    }

    @Test
    public void copiedSensitiveTextIsClearedAfterAMinute() {
        MainActivity activity = openSettings();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        new ActionDispatcher(26, activity, new PageInfo("nsec1secret")).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals("nsec1secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(clipboard.hasPrimaryClip());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void aLinkOpensThroughAChooserWithoutThisApp() {
        MainActivity activity = openSettings();
        vm3 noApp = (vm3) kf3.a0(true);
        new StateMachine("https://example.invalid/page", activity, noApp, 24).invoke();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Uri.parse("https://example.invalid/page"), view.getData());
        assertEquals(new ComponentName(activity, MainActivity.class),
                chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, ComponentName.class)[0]);
        assertEquals(Boolean.FALSE, noApp.getValue());
    }
}
