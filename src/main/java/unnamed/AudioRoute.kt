package unnamed

/**
 * One platform audio device (an AudioDeviceInfo's fields) as the call's routing reads it; the
 * audio-priority sort reads it as an AudioDevice (its type).
 */
class AudioRoute(
    @JvmField val id: Int,
    type: Int,
    @JvmField val productName: String,
    @JvmField val address: String,
    @JvmField val isSink: Boolean,
    @JvmField val isSource: Boolean,
) : AudioDevice(type) {
    /** The type under the minified spelling that the sort's priority reads. */
    @JvmField val b: Int = type

    override fun equals(other: Any?): Boolean =
            other is AudioRoute && other.id == id && other.type == type && other.productName == productName &&
                    other.address == address && other.isSink == isSink && other.isSource == isSource

    override fun hashCode(): Int = listOf(id, type, productName, address, isSink, isSource).hashCode()

    override fun toString(): String =
            "AudioRoute(id=$id, type=$type, productName=$productName, address=$address, isSink=$isSink, isSource=$isSource)"
}
