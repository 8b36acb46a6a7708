package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Downloads an APK into `cacheDir/<sha256>.apk` and checks it against the expected sha256.
//
// Bytes land in `<sha256>.part`; a retry resends `Range: bytes=<have>-` and appends on `206`. Each URL gets up to three
// attempts with a growing delay between them. A sha256 mismatch deletes the partial file and moves on to the next URL.
//
// The byte cap comes from the expected size, falling back to [MAX_UNSIZED_ARCHIVE_BYTES] when that's absent.
//
// Returns [ArchiveFile] for the first URL whose bytes hash to the expected sha256, [DownloadFailure] if none does.
class ApkDownloader(
    private val context: DownloadContext,
    // Byte-level progress: downloaded bytes, total bytes (0 when the length is unknown).
    private val progress: NetworkTaskInfo,
    private val logger: TaskCallback,
) {
    /**
     * Fetch [info] into the cache directory (resuming a partial) and return the verified archive, or a [DownloadFailure]
     * carrying why it could not be had. URLs are tried in order; the first body whose sha256 matches wins.
     */
    suspend fun download(info: ApkInfo, scope: CoroutineScope): ApkAcquisition {
        val dir = context.cacheDir
        val size = info.size
        dir.mkdirs()

        // The hash names both files and is compared as a string, so letter case is normalized
        // once.
        val expectedSha = info.sha256.lowercase()
        // Already fetched and verified earlier: skip the network.
        val verified = File(dir, "$expectedSha.apk")
        if (verified.isFile && TraceParser.fileSha256Hex(verified) == expectedSha) {
            return ArchiveFile(verified)
        }

        val partial = File(dir, "$expectedSha.part")
        val byteCap = if (size > 0) size else MAX_UNSIZED_ARCHIVE_BYTES
        var lastError = "no download URL"
        var verifiedMismatch = false

        for (url in info.urls) {
            var attempt = 1
            while (true) {
                // Cancellation is checked before every attempt, including retries.
                scope.coroutineContext.ensureActive()
                // Recomputed every attempt because a fetch may have appended to or deleted the
                // partial.
                var resumeFrom = if (partial.isFile) partial.length() else 0L
                // A partial longer than the cap or the expected size can never verify, so it is
                // dropped and the fetch restarts from zero.
                if (resumeFrom > byteCap || (size > 0 && resumeFrom > size)) {
                    partial.delete()
                    resumeFrom = 0L
                }
                // A partial that already has the full size needs no request.
                val err = if (size > 0 && resumeFrom == size) null else fetch(url, partial, resumeFrom, byteCap, size)
                when {
                    err == null -> {
                        // Full body on disk — verify before anything else ever reads it.
                        val actual = TraceParser.fileSha256Hex(partial)
                        if (actual == expectedSha) {
                            // renameTo can fail when the target already exists on some platforms,
                            // so a stale verified file is removed first.
                            verified.delete()
                            // Publish the verified file under its final name.
                            if (!partial.renameTo(verified)) {
                                return DownloadFailure("could not store the download", true)
                            }
                            return ArchiveFile(verified)
                        }
                        // Never build a resume off bytes that failed the check.
                        partial.delete()
                        val host = url.substringAfter("://").substringBefore('/')
                        lastError = "sha256 mismatch from $host: got ${actual.take(12)}…, release says ${expectedSha.take(12)}…"
                        // A mismatch makes the final failure non-recoverable even if later URLs
                        // fail only on transport.
                        verifiedMismatch = true
                        break // try the next URL
                    }
                    attempt < 3 -> {
                        logger.accept("$err — retrying ($attempt/3)")
                        // Backoff is 2 s after the first failure and 4 s after the second; a third
                        // failure ends this URL.
                        delay(2_000L * attempt)
                        attempt++
                    }
                    else -> {
                        lastError = err
                        break // this URL is spent; fall through to the next
                    }
                }
            }
        }
        // Once any sha256 mismatch was seen, the failure is reported as not recoverable.
        return DownloadFailure(lastError, recoverable = !verifiedMismatch)
    }

    /**
     * One GET attempt. Returns null when the body was read to its end (and matches [size] when that is known), or a short
     * error string. A 200 reply to a Range request (the server ignored it) restarts at zero rather than appending a full
     * body onto a partial one.
     */
    private suspend fun fetch(url: String, partial: File, start: Long, byteCap: Long, size: Long): String? {
        val request = try {
            HttpRequest(
                InFlightSet(9).apply {
                    this.url(url)
                    method("GET", null)
                    // Range is sent only when resuming; a fresh fetch asks for the whole body.
                    if (start > 0) header("Range", "bytes=$start-")
                },
            )
        } catch (_: IllegalArgumentException) {
            return "bad URL"
        }

        val response = try {
            HttpCall(context.client, request, false).execute()
        } catch (e: IOException) {
            return e.networkError()
        }

        return try {
            response.use {
                val append: Boolean
                when (response.code) {
                    206 -> append = true
                    200 -> append = false // range ignored (or not sent) — the body starts at byte 0
                    // Deleting the partial makes the next attempt start from zero without a Range
                    // header.
                    416 -> { partial.delete(); return "server rejected the resume range" }
                    else -> return "HTTP ${response.code} from ${url.substringAfter("://").substringBefore('/')}"
                }
                val body = response.body ?: return "empty response"

                // A 200 reply restarts at zero, and the stream below then opens without append,
                // which truncates the old partial.
                var written = if (append) start else 0L
                val declared = body.contentLength()
                // Early reject off the declared content length.
                if (declared > 0 && written + declared > byteCap) {
                    return "download larger than the release says"
                }
                // Progress total, e.g. resuming at 1000 with 500 declared and no size gives 1500.
                val total = when {
                    size > 0 -> size
                    declared > 0 -> written + declared
                    else -> 0L
                }
                // Each 64 KiB read is written straight to `partial`.
                FileOutputStream(partial, append).use { out ->
                    val stream = body.source().inputStream()
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        written += read
                        // The cap is checked before writing, so the partial never grows past
                        // byteCap.
                        if (written > byteCap) return "download larger than the release says"
                        out.write(buffer, 0, read)
                        progress.invoke(written, total)
                    }
                }

                // The server ended the body early (a mid-stream disconnect looks like EOF): this file is short of what the
                // release says it must be, so it counts as a transport error and the caller resumes from `partial.length()`.
                if (size > 0 && written != size) "incomplete download ($written of $size bytes)" else null
            }
        } catch (e: IOException) {
            e.networkError()
        }
    }

    /**
     * Falls back to the exception class name when there is no message.
     */
    private fun IOException.networkError(): String =
        "network error: ${message ?: javaClass.simpleName}"

    private companion object {
        // Byte cap used when the expected size is unknown (200 MiB).
        const val MAX_UNSIZED_ARCHIVE_BYTES = 209_715_200L
    }
}
