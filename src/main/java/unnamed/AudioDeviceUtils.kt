package unnamed

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

/** Names, categories and the choice of a call's audio output among the platform's devices. */
object AudioDeviceUtils {
    /** Before Android S, output sinks of these types stand in for the communication devices. */
    @JvmField
    val knownDeviceTypes: Set<Int> =
            setOf(
                    AudioDeviceInfo.TYPE_BUILTIN_EARPIECE,
                    AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_USB_DEVICE,
                    AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_HEARING_AID,
            )

    @JvmField val communicationTypes: Set<Int> = knownDeviceTypes

    private val bluetoothTypes =
            setOf(
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER,
                    AudioDeviceInfo.TYPE_BLE_BROADCAST,
            )

    @JvmStatic
    fun getDeviceCategory(type: Int): AudioDeviceCategory =
            when (type) {
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> AudioDeviceCategory.EARPIECE
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> AudioDeviceCategory.SPEAKER
                AudioDeviceInfo.TYPE_WIRED_HEADSET,
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> AudioDeviceCategory.WIRED
                AudioDeviceInfo.TYPE_USB_DEVICE,
                AudioDeviceInfo.TYPE_USB_ACCESSORY,
                AudioDeviceInfo.TYPE_USB_HEADSET -> AudioDeviceCategory.USB
                AudioDeviceInfo.TYPE_HEARING_AID -> AudioDeviceCategory.HEARING_AID
                in bluetoothTypes -> AudioDeviceCategory.BLUETOOTH
                else -> AudioDeviceCategory.OTHER
            }

    /** The sort key of a device type: its category's place in the picker. */
    @JvmStatic fun getPriority(type: Int): Int = getDeviceCategory(type).ordinal

    /** Devices the picker offers: every category but the unknown ones. */
    @JvmStatic
    fun isSupportedDevice(route: AudioRoute): Boolean =
            getDeviceCategory(route.type) != AudioDeviceCategory.OTHER

    @JvmStatic
    fun getModeName(mode: Int): String =
            when (mode) {
                AudioManager.MODE_NORMAL -> "MODE_NORMAL"
                AudioManager.MODE_RINGTONE -> "MODE_RINGTONE"
                AudioManager.MODE_IN_CALL -> "MODE_IN_CALL"
                AudioManager.MODE_IN_COMMUNICATION -> "MODE_IN_COMMUNICATION"
                AudioManager.MODE_CALL_SCREENING -> "MODE_CALL_SCREENING"
                else -> "MODE_$mode"
            }

    @JvmStatic
    fun getRawTypeName(type: Int): String =
            when (type) {
                AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "TYPE_BUILTIN_EARPIECE"
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "TYPE_BUILTIN_SPEAKER"
                AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE -> "TYPE_BUILTIN_SPEAKER_SAFE"
                AudioDeviceInfo.TYPE_BUILTIN_MIC -> "TYPE_BUILTIN_MIC"
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> "TYPE_WIRED_HEADSET"
                AudioDeviceInfo.TYPE_WIRED_HEADPHONES -> "TYPE_WIRED_HEADPHONES"
                AudioDeviceInfo.TYPE_USB_DEVICE -> "TYPE_USB_DEVICE"
                AudioDeviceInfo.TYPE_USB_ACCESSORY -> "TYPE_USB_ACCESSORY"
                AudioDeviceInfo.TYPE_USB_HEADSET -> "TYPE_USB_HEADSET"
                AudioDeviceInfo.TYPE_HEARING_AID -> "TYPE_HEARING_AID"
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> "TYPE_BLUETOOTH_SCO"
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP -> "TYPE_BLUETOOTH_A2DP"
                AudioDeviceInfo.TYPE_BLE_HEADSET -> "TYPE_BLE_HEADSET"
                AudioDeviceInfo.TYPE_BLE_SPEAKER -> "TYPE_BLE_SPEAKER"
                AudioDeviceInfo.TYPE_BLE_BROADCAST -> "TYPE_BLE_BROADCAST"
                AudioDeviceInfo.TYPE_TELEPHONY -> "TYPE_TELEPHONY"
                else -> "TYPE_$type"
            }

    /** The device type as the picker's second line shows it: the raw name without its prefix. */
    @JvmStatic fun getDeviceTypeName(type: Int): String = getRawTypeName(type).removePrefix("TYPE_")

    @JvmStatic
    fun describeDevice(route: AudioRoute?): String =
            if (route == null) "null" else "${route.id}:${getRawTypeName(route.type)}:\"${route.productName}\""

    /**
     * The route label of the picker: the Bluetooth outputs that are connected but not offered for
     * the call (on Android S and later without BLUETOOTH_CONNECT they can't be), or null.
     */
    @JvmStatic
    fun getDeviceDisplayName(
            sdkInt: Int,
            bluetoothAccess: Boolean,
            available: List<AudioRoute>,
            allOutputs: List<AudioRoute>,
    ): String? {
        val offered = available.map { it.id }.toSet()
        val missing =
                allOutputs.filter {
                    it.isSink && getDeviceCategory(it.type) == AudioDeviceCategory.BLUETOOTH && it.id !in offered
                }
        if (missing.isEmpty() && (sdkInt < Build.VERSION_CODES.S || bluetoothAccess)) {
            return null
        }
        return missing.joinToString(", ") { device ->
            device.productName.ifEmpty { getDeviceTypeName(device.type) }
        }
    }

    /**
     * The device the selection names among [routes], and whether it is there. Auto (or a device no
     * longer there) takes the first route of the best category: Bluetooth, wired, USB, hearing aid,
     * then the earpiece and last the speaker.
     */
    @JvmStatic
    fun resolveDevice(selection: AudioSelection, routes: List<AudioRoute>): Pair<AudioRoute?, Boolean> {
        if (selection is AudioSelectionDevice) {
            val chosen = routes.firstOrNull { it.id == selection.id }
            if (chosen != null) {
                return Pair(chosen, true)
            }
            return Pair(autoRoute(routes), false)
        }
        return Pair(autoRoute(routes), true)
    }

    private val autoOrder =
            listOf(
                    AudioDeviceCategory.BLUETOOTH,
                    AudioDeviceCategory.WIRED,
                    AudioDeviceCategory.USB,
                    AudioDeviceCategory.HEARING_AID,
                    AudioDeviceCategory.EARPIECE,
                    AudioDeviceCategory.SPEAKER,
            )

    private fun autoRoute(routes: List<AudioRoute>): AudioRoute? {
        for (category in autoOrder) {
            routes.firstOrNull { getDeviceCategory(it.type) == category }?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun formatSeconds(millis: Long): String = String.format(java.util.Locale.ROOT, "%.1fs", millis / 1000.0)

    @JvmStatic
    fun appendSection(sb: StringBuilder, title: String, lines: List<*>) {
        sb.append(title).append(" (").append(lines.size).append("):\n")
        for (line in lines) {
            sb.append("  ").append(line).append('\n')
        }
    }
}
