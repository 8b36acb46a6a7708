package dev.ixvedex.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.notify.NotifyService
import dev.ixvedex.app.notify.mutedChats
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn
import unnamed.Api
import unnamed.AppSettings
import unnamed.CallController
import unnamed.ChatStrings
import unnamed.FunctionDispatcher
import unnamed.InputHandler
import unnamed.Keys
import unnamed.Labels
import unnamed.LoggedInState
import unnamed.PresetStore
import unnamed.Settings
import unnamed.SettingsStore
import unnamed.SignerRepository
import unnamed.Strings
import unnamed.WebxdcMessenger

/**
 * Background sync from the settings toggle (FunctionDispatcher kind 5): NotifyService runs in the foreground,
 * posts a peer's new DM from the local relay as a notification that opens the chat, posts none for the chat on
 * screen, none after the notification's Mute action, and stops when the toggle is turned off.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyServiceSyncTest {
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()

    @After
    fun stop() = relay.stop()

    private fun signer(name: String) = SignerStandIn(name, Keys.newPrivateKey()).also { s ->
        s.authorities().forEach { ShadowContentResolver.registerProviderInternal(it, SignerProvider(s)) }
    }

    /** A peer's own DM code over its own settings and signer (as DirectMessageTest's peer). */
    private suspend fun peer(signer: SignerStandIn): WebxdcMessenger {
        val settings = AppSettings(
            InputHandler(Api(SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), services.scope) {
                File(app.filesDir, "datastore/${signer.packageName}.preferences_pb")
            }, services.scope))),
            Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff),
        )
        settings.clearString2(signer.pubkey)
        settings.setString3(signer.packageName)
        return WebxdcMessenger(SignerRepository(app, settings), services.getRelayPool(), services.dmRelayHints())
    }

    private fun posted(chat: String): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("dm:$chat".hashCode())

    private suspend fun await(what: () -> Boolean) = withTimeout(15000L) { while (!what()) delay(50) }

    @Test
    fun aNewDmNotifiesUnlessItsChatIsOpenOrMuted() = runBlocking<Unit> {
        val account = signer("signer.one")
        val a = signer("signer.two")
        val b = signer("signer.three")
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        services.relaySetting.value = listOf(relay.url())
        val peerA = peer(a)
        val peerB = peer(b)

        // Signed in and past the app lock (HomeAfterUnlockTest).
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        ViewModelProvider(activity.get())[CallController::class.java].route.value = LoggedInState(account.pubkey, "npub1", null, HashMap<Any, Any>())
        val screen = activity.get().window.decorView
        MainActivityLockTest.find(screen, ChatStrings.unlockPromptTitle.format(), true).performClick()
        ShadowLooper.idleMainLooper()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        ShadowLooper.idleMainLooper()

        // The background-sync switch on: the service is started and shows its sync notification.
        FunctionDispatcher(5, app).invoke(true)
        val started = shadowOf(app).nextStartedService
        assertEquals(NotifyService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(NotifyService::class.java, started).create().startCommand(0, 1)
        assertEquals(Strings.syncNotificationText.text(), shadowOf(service.get()).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // runSync's last step (watching the stored groups) follows the start of its DM collection.
        await { (services.groupStore.value as PresetStore).changeListener != null }

        peerA.sendText(account.pubkey, "one", null, null, emptyMap())
        await { posted(a.pubkey) != null }
        val first = posted(a.pubkey)!!
        assertEquals(Strings.dmPreview.text(), first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(first.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("dm:${a.pubkey}", shadowOf(first.contentIntent).savedIntent.getStringExtra("open_chat_id"))

        // B's chat on screen: B's message posts nothing; A's next one updates A's notification.
        activity.newIntent(Intent().putExtra("open_chat_id", "dm:${b.pubkey}"))
        ShadowLooper.idleMainLooper()
        peerB.sendText(account.pubkey, "two", null, null, emptyMap())
        peerA.sendText(account.pubkey, "three", null, null, emptyMap())
        await { posted(a.pubkey)?.number == 2 }
        assertNull(posted(b.pubkey))

        // A muted from its notification: its next message posts nothing (B's, with B's chat closed, does).
        first.actions[0].actionIntent.send()
        ShadowLooper.idleMainLooper()
        await { runBlocking { services.settings.mutedChats.first() }.contains("dm:${a.pubkey}") }
        peerA.sendText(account.pubkey, "four", null, null, emptyMap())
        MainActivityLockTest.find(screen, Labels.back.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        peerB.sendText(account.pubkey, "five", null, null, emptyMap())
        await { posted(b.pubkey) != null }
        assertNull(posted(a.pubkey))

        // The switch off stops the service.
        FunctionDispatcher(5, app).invoke(false)
        assertEquals(NotifyService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
    }

    /** The background-sync switch's handler on: the service as Android starts it, its DM collection under way. */
    private suspend fun startSync(): ServiceController<NotifyService> {
        FunctionDispatcher(5, app).invoke(true)
        val service = Robolectric.buildService(NotifyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        await { (services.groupStore.value as PresetStore).changeListener != null }
        return service
    }

    @Test
    fun aChatLeftOpenNotifiesWhileTheAppIsStoppedAndIsClearedOnReturn() = runBlocking<Unit> {
        val account = signer("signer.one")
        val a = signer("signer.two")
        SignedInChat.store(services, relay.url(), account)
        val peerA = peer(a)
        val activity = SignedInChat.open(account, "dm:${a.pubkey}")
        val service = startSync()

        // Home pressed with A's chat open: A's message notifies.
        activity.pause().stop()
        peerA.sendText(account.pubkey, "one", null, null, emptyMap())
        await { posted(a.pubkey) != null }

        // Back in the app, A's chat is on screen: its notification goes.
        activity.restart().resume()
        ShadowLooper.idleMainLooper()
        await { posted(a.pubkey) == null }
        assertEquals("dm:${a.pubkey}", services.foregroundChatId.value)
        service.destroy()
    }

    @Test
    fun aDmWrittenWhileTheSyncWasOffNotifiesWhenItIsOnAgain() = runBlocking<Unit> {
        val account = signer("signer.one")
        val a = signer("signer.two")
        SignedInChat.store(services, relay.url(), account)
        val peerA = peer(a)
        val first = startSync()
        val one = peerA.sendText(account.pubkey, "one", null, null, emptyMap())!!
        await { posted(a.pubkey) != null }

        // The switch off; A writes again (in a later second) while nothing listens; a second later, the switch on.
        FunctionDispatcher(5, app).invoke(false)
        first.destroy()
        while (System.currentTimeMillis() / 1000L <= one.createdAt) delay(50)
        val two = peerA.sendText(account.pubkey, "two", null, null, emptyMap())!!
        await { SignedInChat.wrapsTo(relay, account.pubkey).size == 2 }
        while (System.currentTimeMillis() / 1000L <= two.createdAt) delay(50)
        val second = startSync()

        // The relays hand both on again: the one met before stays quiet, the new one notifies.
        await { posted(a.pubkey)?.number == 2 }
        val shown = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted(a.pubkey)!!)!!.messages
        assertEquals(listOf(one.createdAt * 1000L, two.createdAt * 1000L), shown.map { it.timestamp })
        second.destroy()
    }
}
