/*
 * Each test signs an account into a direct chat, backed by a local relay and a local Blossom
 * server, and drives the chat screen by its labels. pick feeds a document to the attach button
 * through a fake content provider. openApp clicks the message's open action and returns the
 * WebView that appears. The bridge object registered on that WebView is then called off the main
 * thread, and its effects are checked in three places: the wrapped events the relay holds for the
 * peer, the blob stored on Blossom, and the JavaScript evaluated in the WebView.
 */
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
import java.io.InputStream
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import org.json.JSONObject
import dev.ixvedex.app.SignedInChat.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.blossom.LocalBlossom
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.HexUtils
import unnamed.JsBridge
import unnamed.ChatStrings
import unnamed.Keys
import unnamed.Labels
import unnamed.Strings

/**
 * A mini app (.xdc) picked in a direct chat goes out encrypted (AES-GCM) to the Blossom server, as a mini app message
 * named by its manifest that carries its key and nonce; opened from it, it shows in its WebView at
 * https://miniapp.localhost/index.html with the IxvedexXdc bridge; an update it posts reaches the peer over the relay
 * and getUpdatesSince returns it; an oversize update is refused. Two instances of the app exchange realtime packets over
 * the relay. A bundle over 32 MB is refused with its own notice on the chat screen.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppChatTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own relay and Blossom
     * server. stop shuts them down afterwards.
     */
    private val relay = LocalRelay(0, false).start()
    private val blossom = LocalBlossom(0).start()
    /**
     * trust returns an undo action, and stop calls it after the servers close.
     */
    private val untrust = SignedInChat.trust(blossom)
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val peerKey = Keys.newPrivateKey()
    private val peer = SignerStandIn("signer.two", peerKey)

    @After
    fun stop() {
        relay.stop()
        blossom.stop()
        untrust()
    }

    /**
     * Returns the first WebView in a depth-first walk of the view tree, or null if there is none.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The bridge as the page calls it: off the main thread. */
    private fun <T> onBridgeThread(call: () -> T): T {
        var result: T? = null
        // join makes the value written on the worker thread visible here. If call throws, the
        // exception stays on that thread and the result remains null.
        thread { result = call() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** counter.xdc: an index.html and a manifest naming it "Counter". */
    private val xdc = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("index.html"))
            // Closing the zip stream through use writes the archive's central directory into out,
            // so toByteArray returns a complete bundle.
            zip.write("<html><body>counter</body></html>".toByteArray())
            zip.putNextEntry(ZipEntry("manifest.toml"))
            zip.write("name = \"Counter\"\n".toByteArray())
        }
    }.toByteArray()

    /** The chat with the peer, signed in, the Blossom server added in the settings. */
    private fun openChat(): ActivityController<MainActivity> {
        SignedInChat.store(app.getAppServices(), relay.url(), account, peer)
        return SignedInChat.open(account, "dm:" + peer.pubkey, blossom.url())
    }

    /** counter.xdc (or another document) picked in the document picker of the chat's attach button. */
    private fun pick(activity: Activity, content: () -> InputStream) {
        val picked = Uri.parse("content://docs.test/counter")
        // The provider answers the picker's name query with counter.xdc, so the app sees the .xdc
        // file name whatever content the stream carries.
        ShadowContentResolver.registerProviderInternal("docs.test", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf("counter.xdc")) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // The supplier is invoked each time the app opens the URI, so a lazily built stream, like
        // the one in the oversize test, is created only on demand.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked, content)
        SignedInChat.described(activity.window.decorView, ChatStrings.addAction.get())!!.performClick()
        // Completes the picker request that the attach button started, returning RESULT_OK with
        // the picked URI as the intent's data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    /** The app opened from its message in the chat: its WebView. */
    private fun openApp(screen: View): WebView {
        // Waits until the message shows its open action, then clicks the clickable view that holds
        // that label.
        waitFor { MainActivityLockTest.find(screen, Labels.open.get(), true) != null }
        MainActivityLockTest.find(screen, Labels.open.get(), true).performClick()
        waitFor { webView(screen) != null }
        assertNotNull(MainActivityLockTest.text(screen), webView(screen))
        return webView(screen)!!
    }

    private fun tag(rumor: JSONObject, name: String): String? {
        val tags = rumor.getJSONArray("tags")
        // Returns the second element of the first tag whose first element equals name, or null if
        // no tag matches.
        return (0 until tags.length()).map { tags.getJSONArray(it) }.firstOrNull { it.getString(0) == name }?.getString(1)
    }

    @Test
    fun aMiniAppGoesOutEncryptedOpensFromItsMessageAndItsUpdatesGoToThePeer() {
        val activity = openChat().get()
        val screen = activity.window.decorView
        pick(activity) { ByteArrayInputStream(xdc) }

        // The message: the blob's URL, named by the manifest, with the key and nonce that open the blob.
        fun toPeer() = SignedInChat.wrapsTo(relay, peer.pubkey)
        waitFor { toPeer().isNotEmpty() }
        // Unwrapping with the peer's key proves the event was addressed to the peer and sent by
        // the account.
        val rumor = JSONObject(SignedInChat.unwrap(toPeer().single(), peerKey, account.pubkey))
        assertEquals(rumor.toString(), "Counter", tag(rumor, "name"))
        assertEquals("aes-gcm", tag(rumor, "encryption-algorithm"))
        // single() also asserts that the upload produced exactly one blob.
        val stored = blossom.blob(blossom.hashes().single())
        assertEquals(blossom.url() + "/" + blossom.hashes().single(), rumor.getString("content"))
        // The stored bytes do not contain the page's plain text, so the blob was not uploaded in
        // the clear.
        assertFalse(String(stored).contains("counter"))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(HexUtils.decode(tag(rumor, "decryption-key")), "AES"),
            GCMParameterSpec(128, HexUtils.decode(tag(rumor, "decryption-nonce"))))
        // Decrypting with the message's own key and nonce, using a 128-bit GCM tag, reproduces the
        // bundle byte for byte.
        assertTrue(cipher.doFinal(stored).contentEquals(xdc))

        val web = openApp(screen)
        assertEquals("https://miniapp.localhost/index.html", shadowOf(web).lastLoadedUrl)
        // The WebViewClient serves index.html from the bundle. Its response body contains the
        // page's text.
        val index = web.webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://miniapp.localhost/index.html")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(String(index.data.readBytes()).contains("counter"))

        // Counting the wraps first lets the update be told apart from the earlier mini app
        // message.
        val before = toPeer().size
        val bridge = shadowOf(web).getJavascriptInterface("IxvedexXdc") as JsBridge
        onBridgeThread { bridge.postUpdate("{\"update\":{\"count\":1},\"description\":\"one\"}") }
        waitFor { toPeer().size > before }
        val update = SignedInChat.unwrap(toPeer().last(), peerKey, account.pubkey)
        assertTrue(update, update.contains("count"))
        // Polled through the bridge thread, since the update is stored asynchronously after it is
        // posted.
        waitFor { onBridgeThread { bridge.getUpdatesSince(0) } != "[]" }
        val updates = onBridgeThread { bridge.getUpdatesSince(0) }
        // getUpdatesSince returns a JSON array. Wrapping it in an object lets JSONObject parse it
        // and read the first update's count.
        assertEquals(1, JSONObject("{\"u\":$updates}").getJSONArray("u").getJSONObject(0).getJSONObject("update").getInt("count"))

        // A 102,400-character payload is the oversize update. The sleep gives any send time to
        // happen, and the following asserts then find no new wrap and an unchanged update list.
        onBridgeThread { bridge.postUpdate("{\"update\":\"" + "x".repeat(102400) + "\"}") }
        Thread.sleep(1000)
        assertEquals(before + 1, toPeer().size)
        assertEquals(updates, onBridgeThread { bridge.getUpdatesSince(0) })
    }

    @Test
    fun twoInstancesOfAnAppExchangeRealtimePacketsOverTheRelay() {
        val first = openChat().get()
        pick(first) { ByteArrayInputStream(xdc) }
        val one = openApp(first.window.decorView)
        // The same message opened on a second screen (the app unlocked already): another instance on the same channel.
        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The extra opens the same direct chat on the second screen, so both WebViews belong to
        // one message.
        second.newIntent(Intent().putExtra("open_chat_id", "dm:" + peer.pubkey))
        val two = openApp(second.get().window.decorView)
        val bridgeOne = shadowOf(one).getJavascriptInterface("IxvedexXdc") as JsBridge
        val bridgeTwo = shadowOf(two).getJavascriptInterface("IxvedexXdc") as JsBridge

        // The baseline counts subscriptions already open. Each join is expected to add at least
        // one, so the wait looks for two more.
        val subscriptions = relay.openSubscriptions()
        onBridgeThread { bridgeOne.realtimeJoin() }
        onBridgeThread { bridgeTwo.realtimeJoin() }
        waitFor { relay.openSubscriptions() >= subscriptions + 2 }
        val packet = Base64.getEncoder().encodeToString("move 1".toByteArray())
        onBridgeThread { bridgeOne.realtimeSend(packet) }
        waitFor { shadowOf(two).lastEvaluatedJavascript != null }
        // The receiver gets the packet as a one-element array of base64 strings passed to its
        // dispatch function.
        assertEquals("window.__ixvedex_dispatchRealtime([\"$packet\"])", shadowOf(two).lastEvaluatedJavascript)
        // The sender evaluates nothing, so its own packet does not come back to it.
        assertNull(shadowOf(one).lastEvaluatedJavascript)

        // Once the second instance leaves, the first one's packets no longer reach it.
        onBridgeThread { bridgeTwo.realtimeLeave() }
        onBridgeThread { bridgeOne.realtimeSend(Base64.getEncoder().encodeToString("move 2".toByteArray())) }
        // Runs the main looper twenty times with a 50 ms pause between runs, about one second in
        // all, so a late delivery would show up before the check.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals("window.__ixvedex_dispatchRealtime([\"$packet\"])", shadowOf(two).lastEvaluatedJavascript)
    }

    @Test
    fun aBundleOver32MbIsRefusedWithItsOwnNotice() {
        val activity = openChat().get()
        val screen = activity.window.decorView
        // 32 × 1024 × 1024 + 1 = 33,554,433 zero bytes, one byte over the 32 MB limit.
        var left = 32 * 1024 * 1024 + 1
        pick(activity) {
            object : InputStream() {
                /**
                 * left is shared by every stream the supplier creates, so a second open of the URI
                 * would read zero bytes. The absent empty-file notice checked below rules that
                 * case out.
                 */
                override fun read(): Int = if (left-- > 0) 0 else -1
                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    if (left <= 0) return -1
                    // Fills at most the requested length with zeros and counts them off. The
                    // stream returns -1 once all bytes have been read.
                    val n = minOf(len, left)
                    b.fill(0, off, off + n)
                    left -= n
                    return n
                }
            }
        }
        waitFor { MainActivityLockTest.find(screen, Labels.appFileTooLarge.get(), false) != null }
        assertNotNull(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, Labels.appFileTooLarge.get(), false))
        assertNull(MainActivityLockTest.find(screen, Strings.appFileEmpty.resolve(), false))
        // No blob was uploaded, so the refusal happened before anything was sent.
        assertTrue(blossom.hashes().isEmpty())
    }
}
