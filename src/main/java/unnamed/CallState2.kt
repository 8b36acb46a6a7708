package unnamed

/** A group voice call's link to the SFU: connecting until the answer, then connected, until it fails or is closed. */
enum class CallState2 {
    CONNECTING,
    CONNECTED,
    FAILED,
    CLOSED,
}
