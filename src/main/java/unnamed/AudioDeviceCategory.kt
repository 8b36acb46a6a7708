package unnamed

/** The kinds of audio output the route picker groups devices into, in the order it lists them. */
enum class AudioDeviceCategory {
    EARPIECE,
    SPEAKER,
    WIRED,
    USB,
    HEARING_AID,
    BLUETOOTH,
    OTHER,
}
