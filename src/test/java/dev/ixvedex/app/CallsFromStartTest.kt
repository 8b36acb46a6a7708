package dev.ixvedex.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import dev.ixvedex.app.ui.call.CallActivity
import dev.ixvedex.app.voice.VoiceService
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import org.webrtc.IceCandidate
import standin.relay.LocalRelay
import standin.sfu.SfuStandIn
import standin.signer.SignerProvider
import standin.signer.SignerStandIn
import unnamed.*

/**
 * Calls from the program's start. A 1:1 call on the local relay, between the app (its container signed in
 * through the signer app) and a peer made of the same classes (its key in memory). The peer calls from
 * its DM's call button; it rings at the app (incoming-call notification naming the caller, the call screen); a candidate
 * the caller's session gathers late is held while it rings; the notification's Answer (call_action
 * "answer") answers on the call screen, whose mute button mutes; the ongoing-call notification leads back to the call
 * screen and its Hang up ends the call on both sides; the call is logged in the app's chat with the peer. The call button
 * of the app's chat screen (MainActivity unlocked, the chat opened) asks for the microphone, then calls the peer, which
 * rings there, and opens the call screen. A group call of a
 * stored group joins the SFU stand-in named by the voice server setting, with the epoch's frame key set,
 * and its audio route follows a new headset through the controller's router.
 */
@RunWith(RobolectricTestRunner::class)
class CallsFromStartTest {
    private val relay = LocalRelay(0, false).start()
    private val peerScope = CallScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        peerScope.cancel()
        relay.stop()
    }

    /** The peer's key held in memory (what its signer app does). */
    private class KeySigner : Signer {
        val secret: ByteArray = Keys.newPrivateKey()
        val pubkey: String = Keys.publicKeyOf(secret)
        override suspend fun publicKey(): String = pubkey
        override suspend fun sign(event: NostrEvent2): NostrEvent2 = Keys.sign(event, secret)
        override suspend fun decrypt(content: String, pubkey: String): String? =
            runCatching { Nip44.decrypt(content, Nip44.conversationKey(secret, HexUtils.decode(pubkey))) }.getOrNull()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached: $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())

    /** The app's account in the signer app, on the local relay. */
    private fun signIn(services: AppServices) {
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, HeldProvider(SignerProvider(account)))
        }
        services.relaySetting.value = listOf(relay.url())
        runBlocking {
            services.preferences.setString3(account.packageName)
            services.preferences.clearString2(account.pubkey)
        }
    }

    /** The signer app's answers wait while [hold] is closed, so a frame that asks is seen suspended, whatever the threads' timing. */
    @Volatile private var hold = CountDownLatch(0)

    private inner class HeldProvider(private val inner: SignerProvider) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? {
            hold.await(10, TimeUnit.SECONDS)
            return inner.query(uri, projection, selection, args, order)
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private fun connectedAt(c: DmCallController) = (c.callState.value as? ConnectedCallState)?.connectedAt

    /** The peer: its own call controller over its own relay pool and key, taking call signals as the app does. */
    private fun peer(app: IxvedexApp, callee: DmCallController): Pair<KeySigner, DmCallController> {
        val peer = KeySigner()
        val caller = DmCallController(app, peerScope)
        caller.media = PeerSessionMedia(caller)
        val pool = RelayPool(peerScope, null, { false }, null)
        pool.setRelayList("settings", listOf(relay.url()), RelayMode.FULL, null)
        pool.start() // starts the pool (as the app's container does)
        caller.signer = peer
        caller.transport = RelaySignalTransport(pool, peer)
        caller.loadSession(peer.pubkey)
        caller.collectSignals(pool, peer.pubkey)
        await("the app takes the account's calls") { callee.currentCall?.key == account.pubkey }
        await("both take call signals on the relay") { relay.openSubscriptions() >= 2 }
        return peer to caller
    }

    @Test
    fun aCallFromTheDmRingsIsHeldAnsweredMutedAndHungUp() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        signIn(services)
        val callee = services.getBridge()
        val (peer, caller) = peer(app, callee)
        // The app knows the peer's name (its stored profile).
        runBlocking { RoomHelpers.performSuspending(services.db, false, true, TaskCallback(2, services.db.profileDao(), ProfileRow(1L, peer.pubkey, "pat", "Pat", null, null))) }
        // A wrap's frame (the tree's SessionContinuation) suspends while the app's signer opens it on the IO
        // dispatcher; resumed there, it ends the step (a kind 1 inside is no call signal) and its completion gets Unit.
        val note = runBlocking { peer.sign(EventFactory.create(1, DmCallController.nowSeconds(), peer.pubkey, "", ArrayList<List<String>>())) }
        val opened = CompletableFuture<Result<Any?>>()
        val wrap = RelaySignalParser.wrap(note, account.pubkey, DmCallController.nowSeconds())
        hold = CountDownLatch(1)
        assertSame(COROUTINE_SUSPENDED, suspend { callee.handle(wrap) }.startCoroutineUninterceptedOrReturn(Continuation(EmptyCoroutineContext) { opened.complete(it) }))
        hold.countDown()
        assertEquals(Unit, opened.get(10, TimeUnit.SECONDS).getOrThrow())

        // The DM's call button (DispatchTask3 19 over the chat's peer) places the call.
        DispatchTask3(19, SnapshotStateKt.mutableStateOf(account.pubkey), caller).b()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        await("it rings at the app") { callee.callState.value is IncomingCallState && notifications.getNotification(Notifier.INCOMING_CALL_ID) != null }
        val incoming = callee.callState.value as IncomingCallState
        assertEquals(peer.pubkey, incoming.peerId)
        val ring = notifications.getNotification(Notifier.INCOMING_CALL_ID)
        // The caller by the name the app knows, as a message notification names a sender.
        assertEquals("Pat", ring.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val screen = Robolectric.buildActivity(CallActivity::class.java, shadowOf(ring.fullScreenIntent).savedIntent).setup()
        val view = screen.get().window.decorView

        val late = caller.peerSession!!.peerConnection.localDescription.description.lines()
            .first { it.startsWith("a=candidate") }.removePrefix("a=").trim()
        PeerObserverAdapter(caller.peerSession).onIceCandidate(IceCandidate("0", 0, late))
        await("the candidate is held") { callee.holdState.value == true && find(view, "call.held", false) != null }

        val answer = shadowOf(ring.actions[0].actionIntent).savedIntent
        assertEquals(CallActivity::class.java.name, answer.component!!.className)
        assertEquals("answer", answer.getStringExtra("call_action"))
        screen.newIntent(answer)
        await("both connect") { connectedAt(callee) != null && connectedAt(caller) != null }
        assertEquals(false, callee.holdState.value)
        assertEquals(CallDirection.INCOMING, (callee.callState.value as ConnectedCallState).direction)

        find(view, "call.action3", true)!!.performClick()
        await("muted on the call screen") { callee.recordingState.value == true && find(view, "call.muted", false) != null }
        assertFalse(callee.peerSession!!.audioTrack.enabled())

        val start = shadowOf(app).nextStartedService
        assertEquals(VoiceService::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(VoiceService::class.java, start).create().startCommand(0, 1).get()
        val ongoing = shadowOf(service).lastForegroundNotification
        assertTrue(ongoing.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // A tap on it leads back to the call screen.
        assertEquals(CallActivity::class.java.name, shadowOf(ongoing.contentIntent).savedIntent.component!!.className)
        service.onStartCommand(shadowOf(ongoing.actions[0].actionIntent).savedIntent, 0, 2)
        assertEquals(EndReason.HANGUP, (callee.callState.value as EndedCallState).reason)
        await("the caller's side ends") { caller.callState.value is EndedCallState }
        assertEquals(EndReason.REMOTE_HANGUP, (caller.callState.value as EndedCallState).reason)
        assertEquals(CallOutcome.COMPLETED, caller.callLog[0].outcome)

        // The call is logged in the app's chat with the peer: a "call" message holding the log entry.
        val calls = {
            @Suppress("UNCHECKED_CAST")
            (runBlocking { RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction("dm:${peer.pubkey}", 7)) } as List<MessageRow>)
                .filter { it.type == "call" }
        }
        await("the call is logged") { calls().isNotEmpty() }
        val logged = Json.Default.decodeFromString(t20.INSTANCE, calls()[0].text) as CallLogEntry
        assertEquals(incoming.callId, logged.callId)
        assertEquals(CallOutcome.COMPLETED, logged.outcome)
    }

    @Test
    fun theChatsCallButtonAsksForTheMicrophoneThenCallsThePeerAndOpensTheCallScreen() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        signIn(services)
        val callee = services.getBridge()
        val (peer, caller) = peer(app, callee)

        // The app's chat with the peer (as DmChatScreenTest opens it): its call button asks for the microphone first.
        val chat = SignedInChat.open(account, "dm:" + peer.pubkey).get()
        find(chat.window.decorView, ChatStrings.callLabel.get(), true)!!.performClick()
        val ask = shadowOf(chat).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, ask.requestedPermissions[0])
        assertSame(IdleCallState, callee.callState.value)

        // Granted: the peer rings, and the call screen opens on the call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        chat.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { if (it == 0) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        await("it rings at the peer") { caller.callState.value is IncomingCallState }
        assertEquals(account.pubkey, (caller.callState.value as IncomingCallState).peerId)
        val outgoing = callee.callState.value as OutgoingCallState
        assertEquals(peer.pubkey, outgoing.peerId)
        await("the call screen opens") { shadowOf(chat).peekNextStartedActivity() != null }
        val screen = shadowOf(chat).nextStartedActivity
        assertEquals(CallActivity::class.java.name, screen.component!!.className)
        assertEquals(outgoing.callId, screen.getStringExtra("call_id"))
    }

    @Test
    fun aGroupCallJoinsTheSfuWithItsKeyAndTheRouteFollowsAHeadset() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        signIn(services)
        val sfu = SfuStandIn().start()
        try {
            runBlocking { assertTrue(services.settings.validateVoiceUrl("ws://localhost:${sfu.port()}") is RegisterResult.Valid) }
            val members = listOf(account.pubkey)
            (services.groupStore.value as PresetStore).savePreset(StoredGroup("g1", "group", null, account.pubkey, 1, members,
                1L, mapOf(1 to "ab".repeat(32)), emptyMap<Any, Any>(), emptyMap<Any, Any>(), members, false, null, null, members,
                emptyMap<Any, Any>(), emptyMap<Any, Any>(), null, false, 0))
            val voice = services.getVoice()
            assertTrue(runBlocking { voice.connect("g1") })
            val call = voice.call.value!!
            // The call controller knows the group call (no 1:1 call is placed during it).
            await("joined the SFU") { call.connectionStateView.value == CallState2.CONNECTED && services.getBridge().e.h.value === call }
            assertEquals("ok", runBlocking { call.getStats() }.cryptors["self"])

            val headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build()
            val audio = shadowOf(app.getSystemService(AudioManager::class.java))
            audio.setAvailableCommunicationDevices(voice.audioManager.availableCommunicationDevices + headset)
            audio.addOutputDevice(headset, true)
            await("routed to the headset") { voice.audioManager.communicationDevice?.type == AudioDeviceInfo.TYPE_WIRED_HEADSET }
            assertEquals(headset.id, voice.audioRouteUi.value.activeId)
        } finally {
            sfu.stop()
        }
    }

    private fun find(view: View, text: String, clickable: Boolean): View? = MainActivityLockTest.find(view, text, clickable)
}
