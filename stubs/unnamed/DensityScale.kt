// Stand-in: Compose's Density under the readable name DensityScale (bundled library code); its base is mz0, so every PointerInputScope (EventChannel2) is one.
package unnamed

interface DensityScale : mz0 {
    val density: Float
        get() = b()

    val fontScale: Float
        get() = q()

    /** Dp.toPx(). */
    fun convertDpFloat(value: Float): Float = value * density

    /** Dp.toSp(): a TextUnit in sp. */
    fun convertDpToLong(value: Float): Long = sp(value / fontScale)

    /** Float (px).toDp(). */
    fun convertFloat(value: Float): Float = value / density

    /** Float (px).toSp(). */
    fun convertFloatToLong(value: Float): Long = sp(value / (fontScale * density))

    /** Int (px).toDp(). */
    fun convertIntToFloat(value: Int): Float = value / density

    /** DpSize.toSize(): both halves (packed floats) times the density. */
    fun convertLong(value: Long): Long = mapHalves(value, density)

    /** TextUnit.toPx() (sp). */
    fun convertPackedToFloat(value: Long): Float = standin.compose.Units.spValue(value) * fontScale * density

    /** TextUnit.toDp() (sp). */
    fun convertSpToDp(value: Long): Float = standin.compose.Units.spValue(value) * fontScale

    /** Size.toDpSize(): both halves over the density. */
    fun convertTextLong(value: Long): Long = mapHalves(value, 1f / density)

    /** Dp.roundToPx(). */
    fun roundFloat(value: Float): Int {
        val px = convertDpFloat(value)
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    /** TextUnit.roundToPx(). */
    fun roundLong(value: Long): Int = Math.round(convertPackedToFloat(value))

    private fun sp(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xffffffffL)

    private fun mapHalves(packed: Long, factor: Float): Long {
        val first = Float.fromBits((packed ushr 32).toInt()) * factor
        val second = Float.fromBits(packed.toInt()) * factor
        return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }
}
