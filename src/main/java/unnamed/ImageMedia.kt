package unnamed

/*
 * What ImageLoader (the marmot-media fetcher) checks a downloaded image with: the downloader it asks, the image's
 * format and size read from its header (ImageHeaders), and the size check's other results (DimsOk is the first).
 */

/** The media downloader: a fetched file (CachedChatInfo, its bytes and MIME type) or a NamedString naming the failure. */
interface ContentFetcher {
    suspend fun fetch(url: String): Any?
}

/** The downloader under the name MarmotMediaResolver gives it (one thing, two names). */
interface MediaDownloader : ContentFetcher

/** An image's format and size in pixels, from its header. */
class ImageInfo(@JvmField val format: ImageFormat, width: Int, height: Int) : Dims(width, height)

/** The size check's result when the header gives no usable size. */
object DimsUnknown : AppUtils()

/** The size check's result when a side is over 8192 or the area over 40,000,000 pixels. */
data class DimsTooLarge(@JvmField val dims: Dims) : AppUtils()

/** Readers of the image headers ImageLoader recognises: PNG, JPEG, GIF, WebP and BMP. */
object ImageHeaders {
    @JvmField
    val PNG_SIGNATURE = intArrayOf(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

    /** length bytes from offset as ASCII (ISO-8859-1, one char a byte). */
    @JvmStatic
    fun readAscii(bytes: ByteArray, offset: Int, length: Int): String {
        if (offset < 0 || offset + length > bytes.size) throw IndexOutOfBoundsException("$offset+$length of ${bytes.size}")
        return String(bytes, offset, length, Charsets.ISO_8859_1)
    }

    @JvmStatic
    fun readUInt16BE(offset: Int, bytes: ByteArray): Int = (u(bytes, offset) shl 8) or u(bytes, offset + 1)

    @JvmStatic
    fun readUInt16LE(offset: Int, bytes: ByteArray): Int = u(bytes, offset) or (u(bytes, offset + 1) shl 8)

    @JvmStatic
    fun readUInt32BE(offset: Int, bytes: ByteArray): Long =
        (readUInt16BE(offset, bytes).toLong() shl 16) or readUInt16BE(offset + 2, bytes).toLong()

    @JvmStatic
    fun readUInt32LE(offset: Int, bytes: ByteArray): Long =
        readUInt16LE(offset, bytes).toLong() or (readUInt16LE(offset + 2, bytes).toLong() shl 16)

    /** GIF: the logical screen's width and height, little-endian at 6 and 8. */
    @JvmStatic
    fun gifSize(bytes: ByteArray): ImageInfo = ImageInfo(ImageFormat.GIF, readUInt16LE(6, bytes), readUInt16LE(8, bytes))

    /**
     * WebP: the first chunk after "WEBP" at 12 gives the size. "VP8 " (lossy) keeps 14-bit sides after the key
     * frame's start code (at 26 and 28); "VP8L" (lossless) packs side - 1 in 14 bits each after its 0x2F signature
     * byte; "VP8X" (extended) keeps the canvas side - 1 in 24 bits at 24 and 27. Another chunk gives null.
     */
    @JvmStatic
    fun webpSize(bytes: ByteArray): ImageInfo? = when (readAscii(bytes, 12, 4)) {
        "VP8 " -> if (u(bytes, 23) == 0x9D && u(bytes, 24) == 0x01 && u(bytes, 25) == 0x2A) {
            ImageInfo(ImageFormat.WEBP, readUInt16LE(26, bytes) and 0x3FFF, readUInt16LE(28, bytes) and 0x3FFF)
        } else null
        "VP8L" -> if (u(bytes, 20) == 0x2F) {
            val bits = readUInt32LE(21, bytes)
            ImageInfo(ImageFormat.WEBP, (bits and 0x3FFF).toInt() + 1, ((bits shr 14) and 0x3FFF).toInt() + 1)
        } else null
        "VP8X" -> ImageInfo(ImageFormat.WEBP, readUInt24LE(24, bytes) + 1, readUInt24LE(27, bytes) + 1)
        else -> null
    }

    private fun readUInt24LE(offset: Int, bytes: ByteArray): Int = readUInt16LE(offset, bytes) or (u(bytes, offset + 2) shl 16)

    private fun u(bytes: ByteArray, index: Int): Int = bytes[index].toInt() and 0xff
}
