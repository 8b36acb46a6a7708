package dev.ixvedex.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.ixvedex.app.SignedInChat.waitFor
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
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.Exceptions
import unnamed.Keys
import unnamed.Labels

/**
 * Home's chat list as the tree builds it (ProfileFetchCoroutine kind 1, rows ComposeLambda2 5): a peer's DM shows as a row
 * with the peer's name, the last message and the unread count; the row opens the chat, which reads it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeChatListTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    @Test
    fun aPeersDmShowsWithItsNameLastMessageAndUnreadCountAndOpensItsChat() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peer = SignerStandIn("signer.two", Keys.newPrivateKey())
        SignedInChat.store(services, relay.url(), account, peer)
        val screen = SignedInChat.home(account).get().window.decorView
        val peerMessenger = SignedInChat.peerMessenger(app, services, peer)
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "hello from the peer", null, null, emptyMap()) })

        waitFor { MainActivityLockTest.find(screen, "hello from the peer", false) != null }
        val row = row(screen, "hello from the peer")
        assertNotNull(MainActivityLockTest.text(screen), row)
        val shown = texts(row!!)
        assertTrue(shown.toString(), shown.contains(Exceptions.abbreviatePubkey(peer.pubkey)))
        assertTrue(shown.toString(), shown.contains("1"))

        row.performClick()
        ShadowLooper.idleMainLooper()
        waitFor { MainActivityLockTest.find(screen, Labels.back.get(), false) != null }
        MainActivityLockTest.find(screen, Labels.back.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        // Opening the chat read it: the row comes back without its unread count.
        waitFor { row(screen, "hello from the peer")?.let { !texts(it).contains("1") } == true }
        assertTrue(MainActivityLockTest.text(screen), !texts(row(screen, "hello from the peer")!!).contains("1"))
    }

    companion object {
        /** The clickable row around a text. */
        fun row(screen: View, text: String): View? = MainActivityLockTest.find(screen, text, true)

        /** The texts a view shows, in order. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
