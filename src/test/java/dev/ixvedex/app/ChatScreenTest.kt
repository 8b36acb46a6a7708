/*
 * Drives the direct-chat screen end to end under Robolectric. Each test opens MainActivity on the
 * chat with the peer through open() and has the peer send over the relay with its own messenger.
 * It then works the screen by finding views by text or content description, clicking, and idling
 * the main looper so posted UI work runs. What the account sent is checked by reading the gift
 * wraps addressed to the peer back from the relay and unwrapping them with the peer's key. A relay
 * is started per test instance and stopped after each test; the image test also starts and stops
 * its own Blossom server.
 */
package dev.ixvedex.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowLooper
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.AppUtilKt
import unnamed.ChatStrings
import unnamed.Digests
import unnamed.DisplayNames
import unnamed.Keys
import unnamed.Labels
import unnamed.MediaRef
import unnamed.UiStrings
import unnamed.WebxdcMessenger
import unnamed.blossom

/**
 * The chat screen's message rows and their actions in a direct chat on the local relay, the peer writing with the
 * tree's own DM code: each row under its sender's name, a run of one sender's rows ending in its time; a long press
 * opens a message's actions (reply, add a reaction, copy, its links); the reply goes out with the answered message's
 * tag; reactions show as chips and are taken back; an image opens full screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    /**
     * A new relay is started for each test instance and stopped in stop(); open() hands its url()
     * to SignedInChat.store.
     */
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    /**
     * The peer's private key is kept apart because rumors() needs it to unwrap what the account
     * sent to the peer.
     */
    private val peerKey = Keys.newPrivateKey()
    private val peer = SignerStandIn("signer.two", peerKey)

    @After
    fun stop() = relay.stop()

    /** MainActivity on the direct chat with the peer, and the peer's messenger. */
    private fun open(): Pair<MainActivity, WebxdcMessenger> {
        // store comes first, so the activity opened next finds the account, the peer and the relay
        // already saved.
        SignedInChat.store(services, relay.url(), account, peer)
        // The chat id is "dm:" followed by the peer's public key.
        val activity = SignedInChat.open(account, "dm:" + peer.pubkey).get()
        return activity to SignedInChat.peerMessenger(app, services, peer)
    }

    /**
     * A text counts as shown when find returns any view for it; callers wrap this in waitFor
     * because messages arrive asynchronously.
     */
    private fun shows(screen: View, text: String) = MainActivityLockTest.find(screen, text, false) != null

    /** A long press on the message showing text (its row's bubble). */
    private fun longPress(screen: View, text: String) {
        var view: View? = MainActivityLockTest.find(screen, text, false)
        // The walk climbs from the view showing the text to the first long-clickable ancestor; if
        // none is found, view ends null and the !! below throws.
        while (view != null && !view.isLongClickable) view = view.parent as? View
        // The screen's whole text is the assertion message, so a failed long press reports what
        // was on screen.
        assertTrue(MainActivityLockTest.text(screen), view!!.performLongClick())
        // Idling the main looper runs the work the long press posted, such as showing the actions,
        // before the caller looks for them.
        ShadowLooper.idleMainLooper()
    }

    private fun click(screen: View, text: String) {
        MainActivityLockTest.find(screen, text, true).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Types the text in the composer and taps send. */
    private fun send(screen: View, text: String) {
        // editText takes the first EditText found depth-first, so the composer has to be the first
        // field in the view tree.
        editText(screen)!!.setText(text)
        ShadowLooper.idleMainLooper()
        click(screen, Labels.send.get())
    }

    /**
     * Depth-first with children in index order: the view itself if it is an EditText, else the
     * first EditText in its subtree, else null.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /**
     * Same search as editText but on isClickable; a clickable group is returned before any of its
     * children.
     */
    private fun clickable(view: View): View? = view.takeIf { it.isClickable }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    /** The rumors of the gift wraps on the relay to the peer. */
    private fun rumors() = SignedInChat.wrapsTo(relay, peer.pubkey).mapNotNull { wrap ->
        runCatching { JSONObject(SignedInChat.unwrap(wrap, peerKey, account.pubkey)) }.getOrNull()
    }

    @Test
    fun eachMessageShowsUnderItsSendersNameAndTheOwnWithout() {
        val (activity, peerMessenger) = open()
        val screen = activity.window.decorView
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "hi there", null, null, emptyMap()) })
        // waitFor polls until the message has come through the relay and onto the screen.
        waitFor { shows(screen, "hi there") }
        send(screen, "hello you")
        waitFor { shows(screen, "hello you") }

        // Row order is read from the screen text split into lines; the sender's name is expected
        // on the line just above the peer's message.
        val lines = MainActivityLockTest.text(screen).lines()
        assertEquals(lines.toString(), DisplayNames.resolve(null, peer.pubkey), lines[lines.indexOf("hi there") - 1])
        // The account's own name must appear on no line, because own messages show without a
        // sender name.
        assertFalse(lines.toString(), lines.contains(DisplayNames.resolve(null, account.pubkey)))
    }

    @Test
    fun eachRunOfASendersMessagesEndsWithItsTime() {
        val (activity, peerMessenger) = open()
        val screen = activity.window.decorView
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "one", null, null, emptyMap()) })
        // The pause of over a second makes the second message's timestamp later than the first's,
        // so the time asserted below belongs to the second message.
        Thread.sleep(1100)
        val second = runBlocking { peerMessenger.sendText(account.pubkey, "two", null, null, emptyMap()) }!!
        waitFor { shows(screen, "two") }
        send(screen, "three")
        waitFor { shows(screen, "three") }

        val lines = MainActivityLockTest.text(screen).lines()
        val time = AppUtilKt.formatTime(second.createdAt)
        // The two lines after "one" must be "two" and then the time: "one" gets no time of its
        // own, because the run of the peer's messages ends at "two".
        assertEquals(lines.toString(), listOf("two", time), lines.subList(lines.indexOf("one") + 1, lines.indexOf("one") + 3))
        // The account's own message "three" is a run of one, so its time follows it directly.
        assertEquals(lines.toString(), time, lines[lines.indexOf("three") + 1])
    }

    @Test
    fun aPickedMessageIsAnsweredWithItsReplyTagAndTheBannerGoes() {
        val (activity, peerMessenger) = open()
        val screen = activity.window.decorView
        val question = runBlocking { peerMessenger.sendText(account.pubkey, "which one?", null, null, emptyMap()) }!!
        waitFor { shows(screen, "which one?") }

        // The long press opens the message's actions, where reply is then chosen.
        longPress(screen, "which one?")
        click(screen, Labels.reply.get())
        // The banner text is the replyingTo string filled in with the peer's display name.
        val banner = ChatStrings.replyingTo.format(DisplayNames.resolve(null, peer.pubkey))
        assertTrue(MainActivityLockTest.text(screen), shows(screen, banner))
        send(screen, "the second")

        // Sending is asynchronous, so the test waits for the rumor with this content to be on the
        // relay before reading its tags.
        waitFor { rumors().any { it.getString("content") == "the second" } }
        val tags = rumors().single { it.getString("content") == "the second" }.getJSONArray("tags")
        // The reply must carry a tag whose first element is "e" and whose second is the answered
        // message's id; other tags may be present too.
        assertTrue(tags.toString(), (0 until tags.length()).map { tags.getJSONArray(it) }.any { it.getString(0) == "e" && it.getString(1) == question.id })
        // After sending, the replying banner no longer shows.
        assertFalse(MainActivityLockTest.text(screen), shows(screen, banner))
    }

    @Test
    fun reactionsShowAsChipsTheOwnGoesOutAndIsTakenBack() {
        val (activity, peerMessenger) = open()
        val screen = activity.window.decorView
        val message = runBlocking { peerMessenger.sendText(account.pubkey, "react to this", null, null, emptyMap()) }!!
        waitFor { shows(screen, "react to this") }
        // The peer reacts first, so the screen already holds a chip from someone else before the
        // account adds its own.
        assertNotNull(runBlocking { peerMessenger.sendReaction(account.pubkey, message.id, "\ud83d\udc4d", emptyMap(), false) })
        waitFor { shows(screen, "\ud83d\udc4d") }

        // The own reaction: the message's actions, the add-reaction icon, an emoji of the picker.
        longPress(screen, "react to this")
        // The add-reaction icon is found by its content description, not by text.
        SignedInChat.described(screen, ChatStrings.uiStringL6.get())!!.performClick()
        ShadowLooper.idleMainLooper()
        // The emoji clicked here differs from the peer's, so two separate chips result.
        click(screen, "\ud83d\ude02")
        waitFor { rumors().any { it.getInt("kind") == 7 && it.getString("content") == "\ud83d\ude02" } }
        waitFor { shows(screen, "\ud83d\ude02") }
        val chips = MainActivityLockTest.text(screen)
        // Each chip's text lines are its emoji followed by its count, here 1 for each of the two
        // emojis.
        assertTrue(chips, chips.contains("\ud83d\udc4d\n1\n") && chips.contains("\ud83d\ude02\n1\n"))

        // A tap on the own chip takes the reaction back; the peer's stays.
        click(screen, "\ud83d\ude02")
        // A tap on the chip of the account's own reaction takes that reaction back, so the chip
        // disappears.
        waitFor { !shows(screen, "\ud83d\ude02") }
        assertTrue(MainActivityLockTest.text(screen), shows(screen, "\ud83d\udc4d"))
        assertEquals(2, rumors().count { it.getInt("kind") == 7 })
    }

    @Test
    fun aMessagesTextIsCopiedAndItsLinkOpensThroughAChooserWithoutThisApp() {
        val (activity, peerMessenger) = open()
        val screen = activity.window.decorView
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "see https://example.org/page.", null, null, emptyMap()) })
        waitFor { shows(screen, "see https://example.org/page.") }

        longPress(screen, "see https://example.org/page.")
        click(screen, UiStrings.copyLabel.get())
        // The copy action puts the message's whole text, trailing period included, into the
        // primary clip.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("see https://example.org/page.", clip.getItemAt(0).text.toString())

        longPress(screen, "see https://example.org/page.")
        click(screen, "https://example.org/page")
        // The link is not opened directly; the next started activity is a chooser that wraps the
        // view intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.org/page", view.dataString)
        @Suppress("DEPRECATION")
        val excluded = chooser.getParcelableArrayExtra(Intent.EXTRA_EXCLUDE_COMPONENTS)!!.map { it.toString() }
        // The excluded components must include MainActivity, so the app is not offered to open its
        // own link.
        assertTrue(excluded.toString(), excluded.any { it.contains(MainActivity::class.java.name) })
    }

    @Test
    fun anImageOpensFullScreenAndItsButtonClosesIt() {
        val blossom = LocalBlossom(0).start()
        // trust returns a function that undoes it; the finally block calls it along with stopping
        // the server, so later tests do not keep the trust.
        val untrust = SignedInChat.trust(blossom)
        try {
            // The Blossom setting names the local server and is set before open() builds the chat.
            services.blossomSetting.value = listOf(blossom.url())
            val (activity, peerMessenger) = open()
            val screen = activity.window.decorView
            // Flag 0 is Base64.DEFAULT; the decoded bytes are what gets uploaded and sent as
            // image/png.
            val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
            // The SHA-256 hex of the bytes goes into the MediaRef and is also the content
            // description the image view is found by.
            val sha = Digests.sha256Hex(png)
            // The upload goes through the chat sync manager's blossom client to the local server;
            // the returned blob's url is what the peer's file message points to.
            val blob = runBlocking { services.getChatSyncManager().blossom!!.upload(png, "image/png") }!!
            assertNotNull(runBlocking { peerMessenger.sendFile(account.pubkey, MediaRef(png.size.toLong(), blob.url, sha, "image/png", null)) })
            // The image view is found by its content description, the hash, so the wait ends once
            // the image row is built.
            waitFor { SignedInChat.described(screen, sha) != null }

            SignedInChat.described(screen, sha)!!.performClick()
            ShadowLooper.idleMainLooper()
            // While the full-screen view is open, the send label is no longer found.
            assertNull(MainActivityLockTest.find(screen, Labels.send.get(), false))
            assertNotNull(SignedInChat.described(screen, sha, false))
            // The first clickable view found depth-first is taken to be the full-screen view's
            // close button.
            clickable(screen)!!.performClick()
            ShadowLooper.idleMainLooper()
            // The send label is found again, so the chat is back after the close.
            assertNotNull(MainActivityLockTest.find(screen, Labels.send.get(), false))
        } finally {
            blossom.stop()
            untrust()
        }
    }
}
