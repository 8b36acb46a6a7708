package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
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
import org.robolectric.shadows.ShadowLooper;

import dev.ixvedex.app.notify.NotifyService;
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
            pick(activity, "cachedLambda23");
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
    public void theBackgroundSyncSwitchStartsAndStopsTheNotifyService() {
        MainActivity activity = openSettings();
        toggleNextTo(activity, "cachedLambda28");
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        toggleNextTo(activity, "cachedLambda28");
        assertEquals(NotifyService.class.getName(), Shadows.shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /** Clicks the control that follows the given label in its row or column. */
    private static void toggleNextTo(MainActivity activity, String label) {
        View text = MainActivityLockTest.find(activity.getWindow().getDecorView(), label, false);
        ViewGroup parent = (ViewGroup) text.getParent();
        parent.getChildAt(parent.indexOfChild(text) + 1).performClick();
        ShadowLooper.idleMainLooper();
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
