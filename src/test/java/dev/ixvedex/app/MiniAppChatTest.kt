package dev.ixvedex.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread
import org.json.JSONObject
import dev.ixvedex.app.SignedInChat.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.JsBridge
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.Labels

/**
 * A mini app (.xdc) picked in a direct chat is uploaded and sent as a mini app message; opened from it, it shows in its
 * WebView at https://miniapp.localhost/index.html with the IxvedexXdc bridge; an update it posts reaches the peer over
 * the relay and getUpdatesSince returns it; an oversize update is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppChatTest {
    private val relay = LocalRelay(0, false).start()
    private val blossom = LocalBlossom(0).start()

    @After
    fun stop() {
        relay.stop()
        blossom.stop()
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The bridge as the page calls it: off the main thread. */
    private fun <T> onBridgeThread(call: () -> T): T {
        var result: T? = null
        thread { result = call() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun aMiniAppOpensFromItsMessageAndItsUpdatesGoToThePeer() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peerKey = Keys.newPrivateKey()
        val peer = SignerStandIn("signer.two", peerKey)
        SignedInChat.store(services, relay.url(), account, peer)
        services.blossomSetting.value = listOf(blossom.url())
        val activity = SignedInChat.open(account, "dm:" + peer.pubkey).get()
        val screen = activity.window.decorView

        // counter.xdc, picked in the document picker (the documents provider names it).
        val xdc = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("index.html"))
                zip.write("<html><body>counter</body></html>".toByteArray())
                zip.putNextEntry(ZipEntry("manifest.toml"))
                zip.write("name = \"Counter\"\n".toByteArray())
            }
        }.toByteArray()
        val picked = Uri.parse("content://docs.test/counter")
        ShadowContentResolver.registerProviderInternal("docs.test", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf("counter.xdc")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(xdc) }
        SignedInChat.described(screen, ChatStrings.addAction.get())!!.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))

        waitFor { MainActivityLockTest.find(screen, Labels.open.get(), true) != null }
        MainActivityLockTest.find(screen, Labels.open.get(), true).performClick()
        waitFor { webView(screen) != null }
        val web = webView(screen)
        assertNotNull(MainActivityLockTest.text(screen), web)
        assertEquals("https://miniapp.localhost/index.html", shadowOf(web).lastLoadedUrl)
        val index = web!!.webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://miniapp.localhost/index.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(String(index.data.readBytes()).contains("counter"))

        fun toPeer() = SignedInChat.wrapsTo(relay, peer.pubkey)
        val before = toPeer().size
        val bridge = shadowOf(web).getJavascriptInterface("IxvedexXdc") as JsBridge
        onBridgeThread { bridge.postUpdate("{\"update\":{\"count\":1},\"description\":\"one\"}") }
        waitFor { toPeer().size > before }
        val wrap = toPeer().last()
        val rumor = SignedInChat.unwrap(wrap, peerKey, account.pubkey)
        assertTrue(rumor, rumor.contains("count"))
        waitFor { onBridgeThread { bridge.getUpdatesSince(0) } != "[]" }
        val updates = onBridgeThread { bridge.getUpdatesSince(0) }
        assertEquals(1, JSONObject("{\"u\":$updates}").getJSONArray("u").getJSONObject(0).getJSONObject("update").getInt("count"))

        onBridgeThread { bridge.postUpdate("{\"update\":\"" + "x".repeat(102400) + "\"}") }
        Thread.sleep(1000)
        assertEquals(before + 1, toPeer().size)
        assertEquals(updates, onBridgeThread { bridge.getUpdatesSince(0) })
    }
}
