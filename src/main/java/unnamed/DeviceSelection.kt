package unnamed

/** The last setCommunicationDevice request: the device, whether the platform took it, when and why. */
data class DeviceSelection(
    @JvmField val selected: AudioRoute,
    @JvmField val applied: Boolean,
    @JvmField val timestamp: Long,
    @JvmField val reason: String,
)
