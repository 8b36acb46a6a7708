package unnamed

/** String building helpers the compiled code inlined. */
object TextFormat {
    /** prefix followed by the number, e.g. appendNumber(3, "got ") = "got 3". */
    @JvmStatic
    fun appendNumber(number: Int, prefix: String): String = prefix + number

    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** A relay URL's short label (RelayListContent's chips): without its "wss://" scheme, as MapFunction shows a relay. */
    @JvmStatic
    fun abbreviate(url: String): String = url.removePrefix("wss://")
}
