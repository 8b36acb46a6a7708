package unnamed

import android.app.Activity
import dev.ixvedex.app.MainActivity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.SignedInChat
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn

/**
 * The profile screens from MainActivity, signed in and unlocked, on the local relay: a member's profile from a direct
 * chat's header (its profile, the npub copied, no effect throwing), the name the user gives a contact (kept in the
 * settings, shown in the chat's header; a blank name takes it away), muting and unmuting a user (the account's mute
 * list on the relay; the chat's notifications switch beside it), the account's own profile from home's edit button (the editor publishes kind-0 metadata through
 * the signer, an emptied field goes, the member route shows the result with nothing cached), its picture picked and
 * uploaded to the Blossom setting, and its npub as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val relay = LocalRelay(0, false).start()
    private val blossom = LocalBlossom(0).start()
    private val untrust = SignedInChat.trust(blossom)
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val accountKey = Keys.newPrivateKey()
    private val account = SignerStandIn("signer.one", accountKey)
    private val peerKey = Keys.newPrivateKey()
    private val peer = SignerStandIn("signer.two", peerKey)
    private val now = System.currentTimeMillis() / 1000L

    @After
    fun stop() {
        relay.stop()
        blossom.stop()
        untrust()
    }

    private fun text(screen: View) = NavGraphRoutesTest.text(screen)

    /** As SignedInChat.waitFor, with the main looper's clock going on too (the screens' effects wait on it). */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun click(screen: View, label: String) {
        assertNotNull(label + " in " + text(screen), NavGraphRoutesTest.find(screen, label))
        NavGraphRoutesTest.click(screen, label)
    }

    private fun shows(screen: View, label: String) = ("|" + text(screen)).contains("|$label|")

    private fun fields(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { fields(group.getChildAt(it)) } } ?: emptyList()

    private fun images(view: View, description: String): Int = (if (description == view.contentDescription) 1 else 0) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { images(group.getChildAt(it), description) } } ?: 0)

    private fun stored(kind: Int, author: String): List<JsonObject> = relay.storedEvents().filter {
        (it["kind"] as JsonPrimitive).content == "$kind" && (it["pubkey"] as JsonPrimitive).content == author
    }

    private fun content(event: JsonObject) = JSONObject((event["content"] as JsonPrimitive).content)

    /** The peer's direct chat, then its header's click (the header names the peer): the member route. */
    private fun openPeerProfile(): Pair<MainActivity, View> {
        val activity = SignedInChat.open(account, "dm:" + peer.pubkey).get()
        val screen = activity.window.decorView
        waitFor { shows(screen, "carol") }
        click(screen, "carol")
        return activity to screen
    }

    private fun signIn() {
        SignedInChat.store(services, relay.url(), account, peer)
        services.getRelayPool().publish(KeyUtils.signWith(
            NostrEvent2(0, now, peer.pubkey, """{"name":"carol","about":"about carol"}""", emptyList<List<String>>()), peerKey))
        waitFor { stored(0, peer.pubkey).isNotEmpty() }
    }

    @Test
    fun aMemberProfileShowsTheProfileAndCopiesTheNpub() {
        signIn()
        val (_, screen) = openPeerProfile()
        waitFor { shows(screen, "carol") }
        val profile = text(screen)
        assertTrue(profile, shows(screen, "about carol") && shows(screen, peer.npub()))

        click(screen, UiStrings.copyLabel.text())
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(peer.npub(), clip.getItemAt(0).text.toString())
        assertTrue(text(screen), shows(screen, UiStrings.copiedNotice.text()))
        // The copy's note goes after a while (the pending action's effect).
        waitFor { !shows(screen, UiStrings.copiedNotice.text()) }
        assertFalse(text(screen), shows(screen, UiStrings.copiedNotice.text()))
        assertEquals(emptyList<Any>(), Exceptions2.crashFiles(app))
    }

    @Test
    fun aContactsNameIsKeptAndShownInTheChatHeaderAndABlankNameTakesItAway() {
        signIn()
        val (activity, screen) = openPeerProfile()
        waitFor { shows(screen, "carol") }
        click(screen, "editNameAction")
        // The dialog's field: empty, with the profile's name as its placeholder.
        assertTrue(text(screen), shows(screen, "carol"))
        fun save(name: String) {
            fields(screen).single().setText(name)
            ShadowLooper.idleMainLooper()
            click(screen, "saveLabel")
        }
        save("Bob")
        waitFor { shows(screen, "Bob") && fields(screen).isEmpty() }
        assertEquals("Bob", DisplayNames.customName(peer.pubkey))
        // Opened again on the same screen: a blank name takes it away and closes the dialog, as a name does.
        click(screen, "editNameAction")
        save(" ")
        waitFor { DisplayNames.customName(peer.pubkey) == null && fields(screen).isEmpty() }
        assertTrue(text(screen), DisplayNames.customName(peer.pubkey) == null && fields(screen).isEmpty())
        click(screen, "editNameAction")
        save("Bob")
        waitFor { shows(screen, "Bob") && fields(screen).isEmpty() }
        assertTrue(text(screen), shows(screen, "Bob") && shows(screen, "carol") && fields(screen).isEmpty())

        // Back in the chat, its header shows the name given.
        NavGraphRoutesTest.back(activity)
        // (The name the user gave shows before the header's state comes, with the peer's short npub under it.)
        waitFor { shows(screen, "Bob") && shows(screen, Exceptions.abbreviatePubkey(peer.pubkey)) }
        assertTrue(text(screen), shows(screen, "Bob") && shows(screen, Labels.send.get()))
        click(screen, "Bob")

        // The dialog again, opened with the name: its remove button takes the name away.
        click(screen, "editNameAction")
        assertEquals("Bob", fields(screen).single().text.toString())
        click(screen, unnamed.ChatStrings.removeAction.text())
        waitFor { DisplayNames.customName(peer.pubkey) == null && !shows(screen, "Bob") && fields(screen).isEmpty() }
        assertFalse(text(screen), shows(screen, "Bob") || fields(screen).isNotEmpty())
        assertNull(DisplayNames.customName(peer.pubkey))
    }

    @Test
    fun mutingAUserAsksFirstAndPublishesTheMuteListUnmutingTakesThemOffTheChatsSwitchMutesTheChat() {
        signIn()
        val (_, screen) = openPeerProfile()
        fun muted() = (MuteStateHolder.state.value as MuteListState).contains(peer.pubkey)
        // The mute button is on once the mute list was read from the relay (the status effect).
        waitFor { NavGraphRoutesTest.find(screen, "muteUserAction")?.isEnabled == true }
        click(screen, "muteUserAction")
        click(screen, unnamed.ChatStrings.cancelAction.text())
        assertTrue(stored(10000, account.pubkey).isEmpty())

        click(screen, "muteUserAction")
        // The dialog's confirm button comes first on the screen.
        click(screen, "muteUserAction")
        waitFor { stored(10000, account.pubkey).isNotEmpty() && shows(screen, "unmuteUserAction") }
        assertTrue(muted())
        // The entry is private: encrypted to the account.
        assertFalse(stored(10000, account.pubkey).single().toString().contains(peer.pubkey))

        val mutedList = stored(10000, account.pubkey).single()
        // A replaceable event replaces one of an earlier second only: the unmute goes out in a later second.
        val mutedAt = (mutedList["created_at"] as JsonPrimitive).content.toLong()
        while (System.currentTimeMillis() / 1000 <= mutedAt) Thread.sleep(50)
        click(screen, "unmuteUserAction")
        waitFor { !muted() && shows(screen, "muteUserAction") && mutedList != stored(10000, account.pubkey).single() }
        assertFalse(muted())
        // The relay keeps the newest list (a replaceable kind): the one without the entry.
        assertFalse(text(screen), mutedList == stored(10000, account.pubkey).single())

        // The chat's notifications switch beside it mutes the direct chat (the settings' muted chats).
        fun switches(view: View): List<android.widget.CompoundButton> = (view as? android.widget.CompoundButton)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { switches(group.getChildAt(it)) } } ?: emptyList()
        switches(screen).single().performClick()
        fun mutedChats() = kotlinx.coroutines.runBlocking { services.accountStore.mutedKeys.first() }
        waitFor { mutedChats().contains("dm:" + peer.pubkey) && switches(screen).single().isChecked }
        assertEquals(setOf("dm:" + peer.pubkey), mutedChats())
        assertTrue(switches(screen).single().isChecked)
        assertEquals(emptyList<Any>(), Exceptions2.crashFiles(app))
    }

    /** Home's edit-profile button: the account's profile card with its editor open. */
    private fun openOwnProfile(): Pair<ActivityController<MainActivity>, View> {
        val controller = SignedInChat.open(account, "dm:" + peer.pubkey)
        val screen = controller.get().window.decorView
        waitFor { shows(screen, Labels.back.get()) }
        click(screen, Labels.back.get())
        click(screen, AppStrings.editProfileTitle.get())
        waitFor { fields(screen).isNotEmpty() }
        return controller to screen
    }

    @Test
    fun theEditorPublishesTheProfileAnEmptiedFieldGoesAndTheMemberRouteShowsIt() {
        signIn()
        services.getRelayPool().publish(KeyUtils.signWith(
            NostrEvent2(0, now - 10, account.pubkey, """{"name":"old","about":"old about"}""", emptyList<List<String>>()), accountKey))
        waitFor { stored(0, account.pubkey).isNotEmpty() }
        val (controller, screen) = openOwnProfile()
        // The editor's fields in ProfileForm.FIELDS order, filled from the stored profile once it was read.
        waitFor { fields(screen).getOrNull(1)?.text?.toString() == "old" }
        val form = fields(screen)
        assertEquals(text(screen), listOf("", "old", "old about"), form.take(3).map { it.text.toString() })
        form[0].setText("Alice")
        form[2].setText("")
        ShadowLooper.idleMainLooper()
        click(screen, "saveLabel")
        // The relay keeps the newest profile (a replaceable kind).
        waitFor { content(stored(0, account.pubkey).single()).has("display_name") && !shows(screen, "saveLabel") }
        val published = content(stored(0, account.pubkey).single())
        assertEquals("Alice", published.getString("display_name"))
        assertEquals("old", published.getString("name"))
        assertFalse(published.toString(), published.has("about"))
        assertTrue(text(screen), shows(screen, "Alice") && shows(screen, Strings.DONE_MESSAGE.text()))

        // With no cached copy, the member route of the account's key reads it from the relay.
        val search = services.getProfileSearch()
        search.memoryCache.entries.clear()
        search.pathFor(account.pubkey).file.delete()
        controller.newIntent(Intent().putExtra("open_chat_id", "dm:" + account.pubkey))
        val chat = screen
        waitFor { shows(chat, "Alice") && shows(chat, Labels.send.get()) }
        click(chat, "Alice")
        waitFor { shows(chat, "Alice") }
        assertTrue(text(chat), shows(chat, "Alice") && shows(chat, account.npub()))
    }

    @Test
    fun aPickedPictureGoesUpToTheBlossomServerAndIntoTheProfileWithoutOneTheCardSaysSo() {
        signIn()
        val (controller, screen) = openOwnProfile()
        val activity = controller.get()
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
        val picked = Uri.parse("content://media.test/me.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { png.inputStream() }
        fun pick() {
            click(screen, "\u8449")
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            ShadowLooper.idleMainLooper()
        }
        // No Blossom server in the setting: the card says the action is unavailable, nothing is published.
        pick()
        assertTrue(text(screen), shows(screen, Strings.UNAVAILABLE_MESSAGE.text()))
        assertTrue(stored(0, account.pubkey).isEmpty())

        services.blossomSetting.value = listOf(blossom.url())
        waitFor { app.getAppServices().getChatSyncManager() != null }
        pick()
        waitFor { stored(0, account.pubkey).isNotEmpty() }
        val sha = unnamed.Digests.sha256Hex(png)
        assertEquals(listOf(sha), blossom.hashes())
        assertEquals(blossom.url() + "/" + sha, content(stored(0, account.pubkey).single()).getString("picture"))
    }

    @Test
    fun theOwnProfilesFirstButtonShowsTheNpubAsAQrCode() {
        signIn()
        val (controller, screen) = openOwnProfile()
        val activity = controller.get()
        click(screen, "t")
        assertEquals(text(screen), 1, images(screen, Strings.QR_DESCRIPTION.text()))
        // The picture QrCodeImage drew reads back (with ZXing's reader) as the npub.
        val bitmap = NavGraphRoutesTest.remembered(activity, BitmapSource::class.java) { true }.bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals(account.npub(), com.google.zxing.qrcode.QRCodeReader().decode(image).text)
        click(screen, "buttonContent")
        assertEquals(text(screen), 0, images(screen, Strings.QR_DESCRIPTION.text()))
    }
}
