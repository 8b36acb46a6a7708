package dev.ixvedex.app

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import dev.ixvedex.app.SignedInChat.waitFor
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.BlobDescriptor
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.Labels
import unnamed.MiniAppLibraryScreen
import unnamed.NostrEvent2
import unnamed.blossom

/**
 * The mini app library (home's mini apps button): an app the account listed on the relay (kind 30078, t = miniapp) is
 * installed from its Blossom URL, kept, and opened from the library in its WebView; shared to a direct chat, it goes
 * out to the peer as a mini app message (the share step offers the chats home lists: a DM the user sent a text in).
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppLibraryTest {
    private val relay = LocalRelay(0, false).start()
    private val blossom = LocalBlossom(0).start()
    private val untrust = SignedInChat.trust(blossom)

    @After
    fun stop() {
        relay.stop()
        blossom.stop()
        untrust()
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    private fun click(screen: View, text: String) {
        val target = MainActivityLockTest.find(screen, text, true)
        assertNotNull("no $text in ${MainActivityLockTest.text(screen)}", target)
        target.performClick()
    }

    @Test
    fun anAppListedOnTheRelayIsInstalledOpenedAndShared() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val accountKey = Keys.newPrivateKey()
        val account = SignerStandIn("signer.one", accountKey)
        val peer = SignerStandIn("signer.two", Keys.newPrivateKey())
        SignedInChat.store(services, relay.url(), account, peer)
        services.blossomSetting.value = listOf(blossom.url())

        // counter.xdc on the Blossom server, listed by the account on the relay.
        val xdc = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("index.html"))
                zip.write("<html><body>counter</body></html>".toByteArray())
                zip.putNextEntry(ZipEntry("manifest.toml"))
                zip.write("name = \"Counter\"\n".toByteArray())
            }
        }.toByteArray()
        val blob = runBlocking { services.getChatSyncManager().blossom!!.upload(xdc, "application/vnd.webxdc+zip") } as BlobDescriptor
        val listing = Keys.sign(NostrEvent2(30078, System.currentTimeMillis() / 1000L, account.pubkey, "a counter",
            listOf(listOf("d", "counter"), listOf("t", "miniapp"), listOf("name", "Counter"), listOf("url", blob.url),
                listOf("x", blob.sha256), listOf("size", xdc.size.toString()), listOf("version", "1.0"))), accountKey)
        val ok = CountDownLatch(1)
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(relay.url()).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (text.startsWith("[\"OK\"")) ok.countDown()
            }
        })
        socket.send("[\"EVENT\"," + Json.encodeToString(NostrEvent2.serializer(), listing) + "]")
        assertTrue(ok.await(10, TimeUnit.SECONDS))
        socket.close(1000, null)

        // The DM as a user makes it (a text sent from the chat SignedInChat opens); then home's mini apps button.
        val activity = SignedInChat.open(account, "dm:" + peer.pubkey).get()
        val screen = activity.window.decorView
        editText(screen)!!.setText("hello peer")
        click(screen, Labels.send.get())
        waitFor { SignedInChat.wrapsTo(relay, peer.pubkey).isNotEmpty() }
        click(screen, Labels.back.get())
        waitFor { MainActivityLockTest.find(screen, "hello peer", false) != null }
        waitFor { MainActivityLockTest.find(screen, ChatStrings.miniAppLabel.format(), true) != null }
        click(screen, ChatStrings.miniAppLabel.format())

        // Browse and install: the listing's bundle is downloaded, checked and kept.
        waitFor { MainActivityLockTest.find(screen, "Counter", false) != null }
        click(screen, MiniAppLibraryScreen.install.get())
        waitFor { MainActivityLockTest.find(screen, MiniAppLibraryScreen.share.get(), true) != null }
        assertTrue(java.io.File(app.filesDir, "miniapps/" + blob.sha256 + ".xdc").readBytes().contentEquals(xdc))

        // Opened from the library: its WebView, as one from a message.
        click(screen, "o")
        waitFor { webView(screen) != null }
        val web = webView(screen)!!
        assertEquals("https://miniapp.localhost/index.html", shadowOf(web).lastLoadedUrl)
        val index = web.webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://miniapp.localhost/index.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(String(index.data.readBytes()).contains("counter"))

        // Shared to the direct chat: a mini app message to the peer, and the chat shows it.
        val before = SignedInChat.wrapsTo(relay, peer.pubkey).size
        click(screen, MiniAppLibraryScreen.share.get())
        waitFor { MainActivityLockTest.find(screen, "dm:" + peer.pubkey, true) != null }
        click(screen, "dm:" + peer.pubkey)
        waitFor { SignedInChat.wrapsTo(relay, peer.pubkey).size > before }
        waitFor { MainActivityLockTest.find(screen, Labels.open.get(), true) != null }
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, Labels.open.get(), true))
    }
}
