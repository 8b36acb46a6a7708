package dev.ixvedex.app

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import unnamed.Api
import unnamed.AppSettings
import unnamed.HexUtils
import unnamed.InputHandler
import unnamed.Keys
import unnamed.Labels
import unnamed.Nip44
import unnamed.Settings
import unnamed.SettingsStore
import unnamed.SignerRepository
import unnamed.WebxdcMessenger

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

    private fun text(e: Any?) = (e as JsonPrimitive).content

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

        fun toPeer(): List<JsonObject> = relay.storedEvents().filter { e ->
            text(e["kind"]) == "1059" && (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[1]) == peer.pubkey }
        }
        waitFor { toPeer().isNotEmpty() }
        Thread.sleep(500)
        val wraps = toPeer()
        assertEquals(MainActivityLockTest.text(screen), 1, wraps.size)
        val seal = JSONObject(Nip44.decrypt(text(wraps[0]["content"]), Nip44.conversationKey(peerKey, HexUtils.decode(text(wraps[0]["pubkey"])))))
        val rumor = JSONObject(Nip44.decrypt(seal.getString("content"), Nip44.conversationKey(peerKey, HexUtils.decode(account.pubkey))))
        assertEquals("hello peer", rumor.getString("content"))

        // The peer answers with the tree's own DM code over its own settings and signer.
        val peerSettings = AppSettings(
            InputHandler(Api(SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), services.scope) {
                File(app.filesDir, "datastore/peer.preferences_pb")
            }, services.scope))),
            Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff),
        )
        runBlocking {
            peerSettings.clearString2(peer.pubkey)
            peerSettings.setString3(peer.packageName)
            assertNotNull(WebxdcMessenger(SignerRepository(app, peerSettings), services.getRelayPool(), services.dmRelayHints())
                .sendText(account.pubkey, "hello back", null, null, emptyMap()))
        }
        waitFor { MainActivityLockTest.find(screen, "hello back", false) != null }
        val chat = MainActivityLockTest.text(screen)
        assertNotNull(chat, MainActivityLockTest.find(screen, "hello back", false))
        assertNotNull(chat, MainActivityLockTest.find(screen, "hello peer", false))
    }
}
