package dev.ixvedex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import java.io.ByteArrayInputStream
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
import org.robolectric.Shadows.shadowOf
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.Digests
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.MediaRef

/**
 * An image picked in a direct chat goes up to the Blossom server added in the settings (over HTTPS, its CA trusted by
 * the device; with the account's kind-24242
 * authorization) and out to the peer as a kind-15 file message with the blob's URL and hash; the same file sent
 * back by the peer is fetched, checked and shown by the chat screen.
 */
@RunWith(RobolectricTestRunner::class)
class ChatImageBlossomTest {
    private val relay = LocalRelay(0, false).start()
    private val blossom = LocalBlossom(0).start()
    private val untrust = SignedInChat.trust(blossom)

    @After
    fun stop() {
        relay.stop()
        blossom.stop()
        untrust()
    }

    private fun images(view: View, description: String): Int = (if (description == view.contentDescription) 1 else 0) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { images(group.getChildAt(it), description) } } ?: 0)

    @Test
    fun aPickedImageIsUploadedSentWithItsUrlAndHashAndAReceivedOneShows() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peerKey = Keys.newPrivateKey()
        val peer = SignerStandIn("signer.two", peerKey)
        SignedInChat.store(services, relay.url(), account, peer)
        val activity = SignedInChat.open(account, "dm:" + peer.pubkey, blossom.url()).get()
        val screen = activity.window.decorView

        // A 1x1 PNG, picked in the system's document picker (its result delivered to the activity).
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
        val sha = Digests.sha256Hex(png)
        val picked = Uri.parse("content://media.test/photo.png")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        SignedInChat.described(screen, ChatStrings.addAction.get())!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        fun toPeer() = SignedInChat.wrapsTo(relay, peer.pubkey)
        waitFor { toPeer().isNotEmpty() }
        assertEquals(listOf(sha), blossom.hashes())
        val wrap = toPeer().single()
        val rumor = JSONObject(SignedInChat.unwrap(wrap, peerKey, account.pubkey))
        assertEquals(15, rumor.getInt("kind"))
        assertEquals(blossom.url() + "/" + sha, rumor.getString("content"))
        assertEquals(true, rumor.getJSONArray("tags").toString().contains("[\"x\",\"$sha\"]"))

        // The peer sends the file back with the tree's own DM code; the chat screen shows both once fetched.
        val peerMessenger = SignedInChat.peerMessenger(app, services, peer)
        assertNotNull(runBlocking { peerMessenger.sendFile(account.pubkey, MediaRef(png.size.toLong(), rumor.getString("content"), sha, "image/png", null)) })
        waitFor { images(screen, sha) == 2 }
        assertEquals(MainActivityLockTest.text(screen), 2, images(screen, sha))
    }
}
