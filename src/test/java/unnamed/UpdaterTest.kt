package unnamed

import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.content.pm.PackageInstaller
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import dev.ixvedex.app.update.InstallStatusReceiver
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import standin.http.FileServer
import standin.relay.LocalRelay

/**
 * The self-updater: from the settings screen's updates section, the check asks the release relay of its setting (the
 * local relay) and refuses a release that the pinned signer did not sign, and the download refuses a file with another
 * hash; from the container's checker, a release's file comes from the local download server, resumed after a broken
 * transfer and checked against its hash; a downloaded file goes into an install session, and the install receiver maps the
 * installed, cancelled and failed outcomes onto the checker.
 */
@RunWith(RobolectricTestRunner::class)
class UpdaterTest {
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val prefs = app.getSharedPreferences("updater", Context.MODE_PRIVATE)
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relay = LocalRelay(0, false).start()
    private val files = FileServer(0).start()
    private val notices = ArrayList<Any?>()

    @After
    fun tearDown() {
        scope.cancel()
        relay.stop()
        files.stop()
    }

    private fun checker(): UpdateChecker2 {
        prefs.edit().putString(Binding.RELEASE_RELAYS, relay.url()).commit()
        val checker = app.appServices.updatesGate.value as UpdateChecker2
        scope.launch(start = CoroutineStart.UNDISPATCHED) { checker.progressFlow.collect { synchronized(notices) { notices.add(it) } } }
        return checker
    }

    /** The notices' texts (the download's retry notice is a StatusMessage, the others UiEvents). */
    private fun texts(): List<String> = synchronized(notices) { notices.map { if (it is StatusMessage) it.text else (it as UiEvent).text } }

    /** The screen once it shows text (its flows run off the main thread). */
    private fun shown(screen: View, text: String): String {
        for (i in 0 until 250) if (NavGraphRoutesTest.text(screen).contains(text)) break else { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        return NavGraphRoutesTest.text(screen).also { assertTrue(it, it.contains(text)) }
    }

    private suspend fun awaitState(checker: UpdateChecker2, done: (Any?) -> Boolean): Any? {
        withTimeout(30000L) { while (!done(checker.stateFlow.value)) delay(20) }
        return checker.stateFlow.value
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun release(sha256: String, size: Long, url: String) =
        ApkInfo("dev.ixvedex.app", 999L, "9.9.9", sha256, size, listOf(url), "notes", setOf("cd".repeat(32)), "main", "ef".repeat(32), 1L)

    private fun signed(secret: ByteArray, kind: Int, content: String, tags: List<List<String>>): NostrEvent2 {
        val event = JsonUtil.create(kind, System.currentTimeMillis() / 1000L, Keys.publicKeyOf(secret), content, tags)
        val sig = fr.acinq.secp256k1.Secp256k1.signSchnorr(HexUtils.decode(event.id), secret, null)
        return NostrEvent2.`copy$default`(event, null, 0L, null, HexUtils.encode(sig), 0x1 or 0x4 or 0x10)
    }

    @Test
    fun settingsCheckRefusesAReleaseNotSignedByThePinnedSigner() {
        val secret = Keys.newPrivateKey()
        val asset = signed(secret, 1063, "", listOf(
            listOf("i", "dev.ixvedex.app"), listOf("m", "application/vnd.android.package-archive"), listOf("version_code", "999"),
            listOf("x", "ab".repeat(32)), listOf("apk_certificate_hash", "cd".repeat(32)),
            listOf("url", "https://example.invalid/app.apk"), listOf("size", "1000")))
        val meta = signed(secret, 30063, "notes", listOf(
            listOf("d", "dev.ixvedex.app@9.9.9"), listOf("i", "dev.ixvedex.app"), listOf("version", "9.9.9"), listOf("e", asset.id)))
        runBlocking {
            val pool = RelayPool(scope, null, { false }, null)
            pool.setRelayList("settings", listOf(relay.url()))
            assertEquals(1, pool.connectAndAwait(10000L).connected)
            pool.publish(asset)
            pool.publish(meta)
            withTimeout(20000L) { while (relay.storedEvents().size < 2) delay(50) }
        }
        val checker = checker()

        // MainActivity unlocked and signed in (as NavGraphRoutesTest), then home's settings button.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        ViewModelProvider(activity).get(CallController::class.java).route.value =
            LoggedInState(NavGraphRoutesTest.PEER, "npub1ab12", null, HashMap<Any?, Any?>())
        val screen = activity.window.decorView
        NavGraphRoutesTest.click(screen, ChatStrings.unlockPromptTitle.format())
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        ShadowLooper.idleMainLooper()
        NavGraphRoutesTest.click(screen, Labels.settings.get())
        val shown = shown(screen, "|" + Strings.upToDate.text() + "|")
        assertTrue(shown, shown.contains("Add relay (wss://\u2026)|"))
        // The screen's opening checked quietly; its check-now button checks again and says so: the release is refused.
        while (checker.checkJob?.isActive == true) Thread.sleep(10)
        assertTrue(texts().isEmpty())
        NavGraphRoutesTest.click(screen, StringEntry("checkNow").text())
        runBlocking { withTimeout(20000L) { while (texts().isEmpty()) delay(20) } }
        assertTrue(checker.stateFlow.value.toString(), checker.stateFlow.value is UpToDateStatus)
        assertEquals(listOf(Strings.upToDate.text()), texts())

        // A release whose file has another hash (put in: none passes the pin here): the section's download refuses it.
        files.put("/app.apk", ByteArray(1000))
        checker.stateFlow.value = AvailableUpdate(release(sha256(ByteArray(10)), 1000L, files.url("/app.apk")))
        NavGraphRoutesTest.waitFor(screen, StringEntry("download").text())
        NavGraphRoutesTest.click(screen, StringEntry("download").text())
        shown(screen, "|sha256 mismatch from 127.0.0.1:")
    }

    @Test
    fun downloadResumesAndChecksTheHash() = runBlocking {
        val body = ByteArray(300_000) { (it * 31 % 251).toByte() }
        files.put("/app.apk", body)
        files.cutNextAfter(100_000)
        val checker = checker()
        val info = release(sha256(body), body.size.toLong(), files.url("/app.apk"))
        checker.stateFlow.value = AvailableUpdate(info)
        checker.startDownload()
        // The file is whole and its hash matches; the archive check then finds it is no APK.
        val state = awaitState(checker) { it is UpdateError }
        assertEquals(ChatStrings.invalidApk.format(), (state as UpdateError).message)
        assertEquals(listOf("/app.apk", "/app.apk bytes=100000-"), files.requests())
        // The toast follows the state on the main thread.
        withTimeout(5000L) { while (!texts().contains(ChatStrings.invalidApk.format())) delay(20) }
    }

    @Test
    fun installSessionAndItsOutcomes() = runBlocking {
        val checker = checker()
        Shadows.shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val file = File(app.cacheDir, "release.apk").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val info = release(sha256(file.readBytes()), 1000L, files.url("/app.apk"))
        val installer = app.packageManager.packageInstaller
        val finished = ArrayList<Int>()
        installer.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) {}
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            override fun onFinished(sessionId: Int, success: Boolean) { finished.add(sessionId) }
        })
        checker.downloadedFile = file
        checker.handleDownloaded(info)
        assertTrue(checker.stateFlow.value is ReadyToInstall)
        assertEquals(1000L, prefs.getLong("pending_size", -1L))
        // The session is written and committed; the installer here reports it without a status: a failed install.
        withTimeout(10000L) { while (texts().isEmpty()) { Shadows.shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        val sessionId = finished.single()
        assertEquals(ChatStrings.installFailureMessage.get(), (checker.stateFlow.value as UpdateError).message)
        assertEquals(0L, prefs.getLong("pending_size", -1L))

        // The system's reports, through the session's status intent with the status filled in.
        fun report(status: Int, message: String? = null) {
            val intent = Intent(app, InstallStatusReceiver::class.java).setPackage(app.packageName)
            PendingIntent.getBroadcast(app, sessionId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                .send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message))
            Shadows.shadowOf(Looper.getMainLooper()).idle()
        }
        checker.stateFlow.value = ReadyToInstall(info)
        report(PackageInstaller.STATUS_FAILURE_ABORTED)
        assertEquals(ChatStrings.updateCanceledError.get(), (checker.stateFlow.value as UpdateError).message)
        checker.stateFlow.value = ReadyToInstall(info)
        report(PackageInstaller.STATUS_FAILURE_INVALID, "bad archive")
        assertEquals(ChatStrings.installInvalidMessage.get() + ": bad archive", (checker.stateFlow.value as UpdateError).message)
        report(PackageInstaller.STATUS_SUCCESS)
        withTimeout(5000L) { while (texts().size < 4) delay(20) }
        assertEquals(listOf(ChatStrings.updateFailedMessage.get(), ChatStrings.updateCanceledMessage.get(),
            ChatStrings.updateFailedMessage.get(), ChatStrings.updateInstalledMessage.get()), texts())
    }
}
