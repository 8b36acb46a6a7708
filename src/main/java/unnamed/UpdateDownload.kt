package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download of a release (SuspendAction variant 13, launched by UpdateChecker2.startDownload):
 * ApkDownloader fetches and checks the file while the state shows its progress; the archive is
 * then checked against the installed app (MultiStepContinuation 15) and, when it may replace it,
 * handed to handleDownloaded for the install. A download that can be tried again leaves the
 * release Downloadable; one that cannot, and an archive that may not be installed, end in an
 * UpdateError with the reason.
 */
suspend fun downloadRelease(checker: UpdateChecker2, info: ApkInfo, scope: CoroutineScope) {
    checker.isDownloading = true
    try {
        checker.stateFlow.value = DownloadState(info, 0L, info.size, null)
        val downloader = ApkDownloader(checker.downloadContext, ComposableLambda3(2, checker, info), TaskCallback(9, checker, info))
        when (val result = withContext(Dispatchers.IO) { downloader.download(info, this) }) {
            is ArchiveFile -> {
                @Suppress("UNCHECKED_CAST")
                val check = MultiStepContinuation(info, checker, result, null, 15) as suspend CoroutineScope.() -> Any?
                val verdict = withContext(Dispatchers.IO, check)
                if (verdict is VersionResult) {
                    result.file.delete()
                    checker.stateFlow.value = UpdateError(info, verdict.message)
                    checker.progressFlow.send(UpdateMessage(verdict.message, AvailabilityStatus.REFUSED))
                } else {
                    checker.downloadedFile = result.file
                    checker.handleDownloaded(info)
                }
            }
            is DownloadFailure -> {
                checker.stateFlow.value = if (result.recoverable) Downloadable(info) else UpdateError(info, result.message)
                checker.progressFlow.send(UpdateMessage(result.message, AvailabilityStatus.FAILED))
            }
        }
    } finally {
        checker.isDownloading = false
    }
}
