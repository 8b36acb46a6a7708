package unnamed

/** One entry of the call's audio output picker. */
data class AudioOption(
    @JvmField val id: Int,
    @JvmField val type: Int,
    @JvmField val category: AudioDeviceCategory,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val productName: String,
) {
    /** The picker's spellings of the title (the output's name as the menu and its button show it). */
    @JvmField val label: String = title
    @JvmField val name: String = title
    /** Position of the entry in its list and the list's size, as a picker row reads them. */
    @JvmField var index: Int = 0
    @JvmField var count: Int = 0
}
