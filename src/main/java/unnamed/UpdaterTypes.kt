package unnamed

/** ApkDownloader's progress callback: bytes written so far and the total (0 when unknown). */
typealias NetworkTaskInfo = (Any?, Any?) -> Any?

/** A download that did not give a verified file: why, and whether trying again can help. */
class DownloadFailure(@JvmField val message: String, @JvmField val recoverable: Boolean) : ApkAcquisition
