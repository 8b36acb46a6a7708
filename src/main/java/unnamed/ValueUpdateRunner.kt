/*
 * Stores onCreateCallback's result in o1, or a formatted error message.
 */
package unnamed

suspend fun SdpResultObserver.runValueUpdate(o1: vm3) {
    val result = runCatching { onCreateCallback() }
    o1.value = result.getOrElse { ChatStrings.errorFormat.format(it.message ?: "?") }
}
