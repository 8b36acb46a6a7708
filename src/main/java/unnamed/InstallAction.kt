package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import dev.ixvedex.app.update.InstallStatusReceiver
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The install of a downloaded release (`InstallAction(checker, file, apk, null, 9)`, launched by
 * UpdateChecker2.handleDownloaded): writes the file into a PackageInstaller session and commits it
 * with InstallStatusReceiver as the status receiver, which reports the outcome. A session that
 * cannot be written or committed ends as a failed install.
 */
class InstallAction(
    private val checker: UpdateChecker2,
    private val file: File,
    private val apk: ApkInfo,
    completion: Continuation<*>?,
    private val variant: Int,
) : SuspendFunction2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend CoroutineScope.() -> Unit = { install() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }

    private suspend fun install() {
        val context = checker.pm.context
        try {
            val installer = context.packageManager.packageInstaller
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(apk.packageName)
            params.setSize(file.length())
            if (Build.VERSION.SDK_INT >= 34) {
                SessionInstaller.requestOwnership(params)
            }
            val sessionId = installer.createSession(params)
            try {
                installer.openSession(sessionId).use { session ->
                    file.inputStream().use { input ->
                        session.openWrite("base.apk", 0, file.length()).use { output ->
                            input.copyTo(output)
                            session.fsync(output)
                        }
                    }
                    // Mutable: the installer adds the status extras to the intent.
                    val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                        (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                    val intent = Intent(context, InstallStatusReceiver::class.java).setPackage(context.packageName)
                    val statusReceiver = PendingIntent.getBroadcast(context, sessionId, intent, flags)
                    session.commit(statusReceiver.intentSender)
                }
            } catch (e: Exception) {
                runCatching { installer.abandonSession(sessionId) }
                throw e
            }
        } catch (e: Exception) {
            // As the receiver reports a failed session: the release stays known, the pending
            // install is cleared.
            val head = ChatStrings.installFailureMessage.get()
            val detail = e.message
            checker.settingsStore.resetPendingSize(0L)
            checker.stateFlow.value = UpdateError(apk, if (detail.isNullOrBlank()) head else "$head: $detail")
            checker.progressFlow.send(UpdateMessage(ChatStrings.updateFailedMessage.get(), AvailabilityStatus.FAILED))
        }
    }
}
