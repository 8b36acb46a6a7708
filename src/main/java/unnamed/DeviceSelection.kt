package unnamed

/**
 * A setCommunicationDevice request as the audio report reads it: the device, whether the platform took it
 * (reason), why it was asked (source) and when (timeMs, elapsed realtime).
 */
open class CommunicationSelectionRecord(
    @JvmField val device: AudioRoute,
    @JvmField val reason: Boolean,
    @JvmField val source: String,
    @JvmField val timeMs: Long,
)

/** The last setCommunicationDevice request: the device, whether the platform took it, when and why. */
class DeviceSelection(selected: AudioRoute, applied: Boolean, timestamp: Long, reason: String) :
    CommunicationSelectionRecord(selected, applied, reason, timestamp) {
    val selected: AudioRoute get() = device
    val applied: Boolean get() = reason
    val timestamp: Long get() = timeMs
}
