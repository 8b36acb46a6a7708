package dev.ixvedex.app

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import dev.ixvedex.app.SignedInChat.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.Keys
import unnamed.Labels

/**
 * A direct message from the chat screen, on the local relay: a click on send with an empty field sends
 * nothing; a typed text goes out as a gift wrap that the peer's key opens to the text; the peer's reply,
 * wrapped with the tree's own code, shows in the chat screen.
 */
@RunWith(RobolectricTestRunner::class)
class DmChatScreenTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    @Test
    fun anEmptyFieldSendsNothingATypedTextReachesThePeerAndTheReplyShows() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peerKey = Keys.newPrivateKey()
        val peer = SignerStandIn("signer.two", peerKey)
        SignedInChat.store(services, relay.url(), account, peer)
        val screen = SignedInChat.open(account, "dm:" + peer.pubkey).get().window.decorView

        MainActivityLockTest.find(screen, Labels.send.get(), true).performClick()
        val field = editText(screen)
        assertNotNull(MainActivityLockTest.text(screen), field)
        field!!.setText("hello peer")
        ShadowLooper.idleMainLooper()
        MainActivityLockTest.find(screen, Labels.send.get(), true).performClick()

        fun toPeer() = SignedInChat.wrapsTo(relay, peer.pubkey)
        waitFor { toPeer().isNotEmpty() }
        Thread.sleep(500)
        val wraps = toPeer()
        assertEquals(MainActivityLockTest.text(screen), 1, wraps.size)
        val rumor = JSONObject(SignedInChat.unwrap(wraps[0], peerKey, account.pubkey))
        assertEquals("hello peer", rumor.getString("content"))

        // The peer answers with the tree's own DM code over its own settings and signer.
        val peerMessenger = SignedInChat.peerMessenger(app, services, peer)
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "hello back", null, null, emptyMap()) })
        waitFor { MainActivityLockTest.find(screen, "hello back", false) != null }
        val chat = MainActivityLockTest.text(screen)
        assertNotNull(chat, MainActivityLockTest.find(screen, "hello back", false))
        assertNotNull(chat, MainActivityLockTest.find(screen, "hello peer", false))
    }
}
