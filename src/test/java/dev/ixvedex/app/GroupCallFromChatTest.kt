package dev.ixvedex.app

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.relay.LocalRelay
import standin.sfu.SfuStandIn
import standin.signer.SignerStandIn
import unnamed.AppServices
import unnamed.AudioSelectionDevice
import unnamed.ChatStrings
import unnamed.ChatSyncService
import unnamed.Exceptions
import unnamed.Labels
import unnamed.PairValue
import unnamed.Keys
import unnamed.PresetStore
import unnamed.RegisterResult
import unnamed.StoredGroup
import unnamed.VoiceController

/**
 * A group's voice call from its chat screen (MainActivity signed in and unlocked, the group's chat opened), on the
 * local relay and the SFU stand-in named by the voice server setting. The join button asks for the microphone; once
 * the system grants it the call joins the SFU and its bar shows the participants; leave asks first, then the call
 * ends and its line shows in the chat. The bar's output button lists the outputs and switches to the one picked;
 * a tap on the bar shows the call's link and its diagnostics, which copy to the clipboard; a new epoch of the group's
 * key moves the call to one under that key without ending it. A Marmot group made on the new-group screen: its admin
 * joins from the chat and a member from its own container; each one's mute and receiver key show on the other side.
 */
@RunWith(RobolectricTestRunner::class)
class GroupCallFromChatTest {
    private val relay = LocalRelay(0, false).start()
    private val sfu = SfuStandIn().start()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services: AppServices = app.getAppServices()

    /** The second container a test makes (the member's), closed after it. */
    private var second: AppServices? = null

    @After
    fun stop() {
        second?.let { runBlocking { it.scope.coroutineContext[Job]!!.cancelAndJoin() }; it.db.close() }
        sfu.stop()
        relay.stop()
    }

    private fun find(view: View, text: String, clickable: Boolean = true): View? = MainActivityLockTest.find(view, text, clickable)

    private fun click(view: View, text: String) {
        val target = find(view, text)
        assertNotNull("no $text on screen", target)
        target!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The account with a stored group "g1" (its voice key), the voice server setting on the SFU, the group's chat open. */
    private fun openGroupChat(): ActivityController<MainActivity> {
        SignedInChat.store(services, relay.url(), account)
        runBlocking { assertTrue(services.settings.validateVoiceUrl("ws://localhost:${sfu.port()}") is RegisterResult.Valid) }
        val members = listOf(account.pubkey)
        (services.groupStore.value as PresetStore).savePreset(StoredGroup("g1", "group", null, account.pubkey, 1, members,
            1L, mapOf(1 to "ab".repeat(32)), emptyMap<Any, Any>(), emptyMap<Any, Any>(), members, false, null, null, members,
            emptyMap<Any, Any>(), emptyMap<Any, Any>(), null, false, 0))
        return SignedInChat.open(account, "g1")
    }

    /** A device of the type (the builder's devices all have id 0; the platform's each have their own). */
    private fun device(type: Int, id: Int): AudioDeviceInfo = AudioDeviceInfoBuilder.newBuilder().setType(type).build().also {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(ReflectionHelpers.getField<Any>(it, "mPort"), "mHandle"), "mId", id)
    }

    /** Join from the chat: the microphone is asked for, granted, and the call joins the SFU. */
    private fun join(screen: ActivityController<MainActivity>, room: String = "g1"): View {
        val view = screen.get().window.decorView
        click(view, ChatStrings.callLabel.get())
        val asked = shadowOf(screen.get()).lastRequestedPermission
        assertTrue(Manifest.permission.RECORD_AUDIO in asked.requestedPermissions)
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        SignedInChat.waitFor { sfu.members(room) == listOf(account.pubkey) && find(view, ChatStrings.titleForSecondState.get()) != null }
        assertEquals(listOf(account.pubkey), sfu.members(room))
        return view
    }

    @Test
    fun joinFromTheChatShowsTheParticipantsAndLeaveEndsTheCallWithItsLine() {
        val screen = openGroupChat()
        val view = join(screen)
        val voice = services.getVoice()
        SignedInChat.waitFor { find(view, ChatStrings.participantCountLabel.get()) != null }
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, voice.audioManager.mode)

        // Leave asks first; its confirm (ComposableLambda2 2) ends the call.
        click(view, "SPACING")
        SignedInChat.waitFor { find(view, ChatStrings.hangUpLabel.get(), false) != null }
        assertNotNull(find(view, ChatStrings.hangUpLabel.get(), false))
        click(view, "o")
        SignedInChat.waitFor { voice.call.value == null && sfu.members("g1").isEmpty() && find(view, ChatStrings.groupCallEnded.get(), false) != null }
        assertNull(voice.call.value)
        assertEquals(AudioManager.MODE_NORMAL, voice.audioManager.mode)
        assertNotNull(find(view, ChatStrings.groupCallEnded.get(), false))
        assertNotNull(find(view, ChatStrings.callLabel.get()))
    }

    @Test
    fun theOutputButtonListsTheOutputsAndSwitchesToThePickedOne() {
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        val speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, 2)
        val headset = device(AudioDeviceInfo.TYPE_WIRED_HEADSET, 3)
        audio.setAvailableCommunicationDevices(listOf(speaker, headset))
        val view = join(openGroupChat())
        val voice = services.getVoice()
        SignedInChat.waitFor { voice.audioManager.communicationDevice?.id == headset.id }

        click(view, "routeLabels")
        SignedInChat.waitFor { find(view, ChatStrings.outputSectionTitle.get(), false) != null }
        assertNotNull(find(view, ChatStrings.wiredHeadsetLabel.get()))
        click(view, ChatStrings.speakerLabel.get())
        SignedInChat.waitFor { voice.audioManager.communicationDevice?.id == speaker.id }
        assertEquals(AudioSelectionDevice(speaker.id, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, ChatStrings.speakerLabel.get()), voice.audioRouteUi.value.selection)
        assertNull(find(view, ChatStrings.outputSectionTitle.get(), false))

        // Automatic again, then the menu's footer: the audio report goes to the clipboard.
        click(view, "routeLabels")
        SignedInChat.waitFor { find(view, ChatStrings.autoOptionTitle.get()) != null }
        click(view, ChatStrings.autoOptionTitle.get())
        SignedInChat.waitFor { voice.audioManager.communicationDevice?.id == headset.id }
        click(view, "routeLabels")
        SignedInChat.waitFor { find(view, "footerItemText") != null }
        click(view, "footerItemText")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        SignedInChat.waitFor { clipboard.primaryClip != null }
        val report = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(report, report.contains("selection=auto") && report.contains("callActive=true"))
    }

    @Test
    fun aTapOnTheBarShowsTheLinkAndTheDiagnosticsWhichCopy() {
        val view = join(openGroupChat())
        click(view, ChatStrings.titleForSecondState.get())
        SignedInChat.waitFor { find(view, "Mode", false) != null }
        // The link to the voice server (its host, connected) and the diagnostics' rows.
        assertNotNull(find(view, "localhost", false))
        assertNotNull(find(view, "SFU (group voice)", false))
        assertNotNull(find(view, "ok", false))
        click(view, "copyButtonLabel")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        SignedInChat.waitFor { clipboard.primaryClip != null }
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("Mode: SFU (group voice)\n") && "Sender cryptor: ok" in copied)
    }

    @Test
    fun aNewEpochOfTheGroupsKeyMovesTheCallWithoutEndingIt() {
        val view = join(openGroupChat())
        val voice = services.getVoice()
        val first = voice.call.value!!
        val store = services.groupStore.value as PresetStore
        val members = listOf(account.pubkey)
        store.savePreset(StoredGroup("g1", "group", null, account.pubkey, 2, members, 1L, mapOf(1 to "ab".repeat(32), 2 to "cd".repeat(32)),
            emptyMap<Any, Any>(), emptyMap<Any, Any>(), members, false, null, null, members, emptyMap<Any, Any>(), emptyMap<Any, Any>(),
            null, false, 0))
        SignedInChat.waitFor { voice.call.value !== first && first.closed && sfu.members("g1") == listOf(account.pubkey) }
        val moved = voice.call.value!!
        assertTrue(first.closed)
        assertEquals(listOf(account.pubkey), sfu.members("g1"))
        SignedInChat.waitFor { moved.connectionStateView.value == unnamed.CallState2.CONNECTED }
        assertEquals("ok", runBlocking { moved.getStats() }.cryptors["self"])
        // The call goes on: no line of its end, and the bar (once it shows the moved call's state) is still there.
        SignedInChat.waitFor { find(view, ChatStrings.titleForSecondState.get()) != null }
        assertNull(find(view, ChatStrings.groupCallEnded.get(), false))
        assertNotNull(find(view, ChatStrings.titleForSecondState.get()))
    }

    /** A second install of the app on this device (its files, databases and preferences apart): the member's container. */
    private class SecondApp(app: IxvedexApp) : IxvedexApp() {
        init {
            val root = File(app.filesDir.parentFile, "second")
            attachBaseContext(object : ContextWrapper(app) {
                override fun getApplicationContext(): Context = this@SecondApp
                override fun getFilesDir() = File(root, "files").apply { mkdirs() }
                override fun getCacheDir() = File(root, "cache").apply { mkdirs() }
                override fun getDatabasePath(name: String) = File(root, "databases/$name").apply { parentFile!!.mkdirs() }
                override fun getSharedPreferences(name: String, mode: Int) = app.getSharedPreferences("second_$name", mode)
            })
        }
    }

    private fun editTexts(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { editTexts(group.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aMarmotGroupsAdminAndMemberEachFromTheirOwnContainerAreInOneCall() {
        // The member: its own container, signed in through its signer app, its KeyPackage published.
        val memberApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        val member = SecondApp(app).getAppServices().also { second = it }
        SignedInChat.store(member, relay.url(), memberApp)
        runBlocking { assertTrue(member.settings.validateVoiceUrl("ws://localhost:${sfu.port()}") is RegisterResult.Valid) }
        val memberChats = member.getChatSyncManager()
        SignedInChat.waitFor { (memberChats.activeProvider as ChatSyncService?)?.session != null && relay.storedEvents().any { it["kind"].toString() == "443" } }

        // The admin: home's new-group screen makes the (Marmot) group with the member's key and opens its chat.
        SignedInChat.store(services, relay.url(), account, memberApp)
        runBlocking { assertTrue(services.settings.validateVoiceUrl("ws://localhost:${sfu.port()}") is RegisterResult.Valid) }
        val chats = services.getChatSyncManager()
        SignedInChat.waitFor { (chats.activeProvider as ChatSyncService?)?.session != null }
        val screen = SignedInChat.home(account)
        val view = screen.get().window.decorView
        click(view, Labels.newGroup.get())
        editTexts(view)[0].setText("voice")
        ShadowLooper.idleMainLooper()
        editTexts(view)[1].setText(memberApp.npub())
        ShadowLooper.idleMainLooper()
        click(view, ChatStrings.addAction.get())
        click(view, "confirmButtonContent")
        click(view, "actionButtonContent")
        SignedInChat.waitFor { services.foregroundChatId.value != null }
        val groupId = services.foregroundChatId.value as String
        assertTrue(chats.activeProvider!!.hasGroup(groupId))
        SignedInChat.waitFor { (memberChats.activeProvider as ChatSyncService?)?.isGroup(groupId) == true }

        // The admin joins from the chat, the member from its container: the bar lists both.
        join(screen, groupId)
        val memberVoice = member.getVoice()
        assertTrue(runBlocking { memberVoice.connect(groupId) })
        SignedInChat.waitFor { sfu.members(groupId).size == 2 && SignedInChat.described(view, Exceptions.abbreviatePubkey(memberApp.pubkey), false) != null }
        assertEquals(setOf(account.pubkey, memberApp.pubkey), sfu.members(groupId).toSet())
        assertNotNull(SignedInChat.described(view, Exceptions.abbreviatePubkey(account.pubkey) + " (you)", false))

        // Each one's mute shows on the other side: the admin's from the bar's toggle, the member's from its call.
        val counts = find(view, ChatStrings.titleForSecondState.get(), false)!!.parent as View
        (counts.parent as ViewGroup).let { bar -> bar.getChildAt(bar.indexOfChild(counts) + 1) }.performClick()
        val memberCall = memberVoice.call.value!!
        SignedInChat.waitFor { memberCall.remoteStreamsView.value.any { it.participantId == account.pubkey && it.muted } }
        assertTrue(memberCall.remoteStreamsView.value.single { it.participantId == account.pubkey }.muted)
        memberCall.setMuted(true)
        SignedInChat.waitFor { SignedInChat.described(view, Exceptions.abbreviatePubkey(memberApp.pubkey) + ", muted", false) != null }
        assertNotNull(SignedInChat.described(view, Exceptions.abbreviatePubkey(memberApp.pubkey) + ", muted", false))

        // The diagnostics: each one's receiver of the other decrypts with the key the other sends with.
        click(view, ChatStrings.titleForSecondState.get())
        SignedInChat.waitFor { find(view, "Receiver " + memberApp.pubkey.take(8), false) != null }
        click(view, "copyButtonLabel")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        SignedInChat.waitFor { clipboard.primaryClip != null }
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, "Receiver ${memberApp.pubkey.take(8)}: ok" in copied)
        val memberRows = runBlocking { memberVoice.getCallState()!! }.rows().map { (it as PairValue).let { row -> "${row.first}: ${row.second}" } }
        assertTrue(memberRows.toString(), "Receiver ${account.pubkey.take(8)}: ok" in memberRows)
    }
}
