/*
 * Fetches a URL and accepts only image responses whose header-decoded dimensions fit within
 * limits, returning them as a buffered source. fetch classifies the fetcher result, checks the
 * MIME type, and calls decodeSize to read width and height from the raw bytes. It then maps the
 * result to too large, unknown or accepted, and each rejection is reported through ErrorReporter
 * and yields null.
 */
package unnamed

class ImageLoader(
    val url: String,
    val contextProvider: FetchOptions,
    val fetcher: ContentFetcher,
    ) : ImageFetcher {
    override suspend fun fetch(): Any? {
        // Only a CachedChatInfo carries data; every other result is treated as a NamedString whose
        // value is the error text.
        return when (val result = fetcher.fetch(url)) {
            is CachedChatInfo -> {
                val data = result.data
                val mimeType = result.mimeType
                // The prefix match is case-sensitive, so a MIME type such as "Image/png" is
                // rejected.
                if (mimeType.startsWith("image/", false)) {
                    val size = decodeSize(data)
                    val unknown = DimsUnknown
                    val check = if (size != null && size.width > 0 && size.height > 0) {
                        // Each side must be at most 8192 and the pixel count at most 40,000,000,
                        // computed in Long; for example 8000 by 6000 passes the side test but
                        // gives 48,000,000 pixels and is too large.
                        if (size.width <= 8192 && size.height <= 8192 && size.width.toLong() * size.height <= 40_000_000L) {
                            DimsOk(size)
                        } else {
                            DimsTooLarge(size)
                        }
                    } else {
                        unknown
                    }
                    when (check) {
                        is DimsTooLarge -> {
                            val message = ChatStrings.imageTooLarge
                            val tooLarge = check.dims
                            val args = arrayOf<Any>(tooLarge.width, tooLarge.height)
                            ErrorReporter.report(message.format(args))
                            null
                        }
                        unknown -> {
                            ErrorReporter.report(ChatStrings.unknownImageSize.text())
                            null
                        }
                        is DimsOk -> {
                            val buffer = MemoryBuffer()
                            buffer.writeBytes(data.size, data)
                            val context = contextProvider.context
                            // The bytes are copied into a fresh buffer and tagged with network
                            // origin and the original MIME type.
                            CacheKey(CloseableSource(buffer, null), mimeType, DataOrigin.NETWORK)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    ErrorReporter.report(ChatStrings.notAnImage.text())
                    null
                }
            }
            else -> {
                ErrorReporter.report((result as NamedString).value)
                null
            }
        }
    }

    /**
     * Reads dimensions from the container header without decoding pixels, choosing the format by
     * its leading bytes; unrecognized formats and malformed headers give null.
     */
    private fun decodeSize(bytes: ByteArray): ImageInfo? {
        // Any read past the end, as with a truncated file, throws IndexOutOfBoundsException and is
        // turned into null below.
        try {
            val signature = ImageHeaders.PNG_SIGNATURE

            // PNG: signature + "IHDR" + width(4) + height(4) + ...
            return if (bytes.size >= 8 && signature.indices.all { (bytes[it].toInt() and 0xff) == signature[it] }) {
                // The IHDR chunk type sits at offset 12, after the 8-byte signature and 4-byte
                // chunk length, with width and height as big-endian 32-bit values at 16 and 20.
                if (ImageHeaders.readAscii(bytes, 12, 4) == "IHDR") {
                    val width = ImageHeaders.readUInt32BE(16, bytes)
                    val height = ImageHeaders.readUInt32BE(20, bytes)
                    if (width < 0 || height < 0) {
                        null
                    } else {
                        ImageInfo(ImageFormat.PNG, width.toInt(), height.toInt())
                    }
                } else {
                    null
                }
                // JPEG: FF D8, then scan markers for "Start Of Frame" (SOF0/SOF2...)
            } else if (bytes.size >= 3 && bytes[0].toInt() and 0xff == 0xFF && bytes[1].toInt() and 0xff == 0xD8 && bytes[2].toInt() and 0xff == 0xFF) {
                // Starts after the start-of-image marker; the loop stops when the byte at offset
                // is not a marker prefix.
                var offset = 2
                while (offset < bytes.size && bytes[offset].toInt() and 0xff == 0xFF) {
                    // скипаем выравнивание
                    while (offset < bytes.size && bytes[offset].toInt() and 0xff == 0xFF) offset++
                    val marker = bytes[offset].toInt() and 0xff
                    offset++
                    // маркеры без length
                    if (marker == 0xD8 || marker == 0x01 || marker in 0xD0..0xD7) continue
                    // End of image or start of scan means no frame header came before the
                    // compressed data.
                    if (marker == 0xD9 || marker == 0xDA) break

                    val segmentLength = ImageHeaders.readUInt16BE(offset, bytes)
                    // A length below 2 is malformed and would stall the scan.
                    if (segmentLength < 2) break

                    // SOF0..SOF15 кроме DHT (0xC4), JPG (0xC8), DAC (0xCC)
                    if (marker in 0xC0..0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                        // After the 2-byte length comes 1 precision byte, then height and width as
                        // big-endian 16-bit values.
                        val height = ImageHeaders.readUInt16BE(offset + 3, bytes)
                        val width = ImageHeaders.readUInt16BE(offset + 5, bytes)
                        // A height of 0 means it is defined later in the stream, so the size
                        // counts as unknown.
                        if (height == 0) return null
                        return ImageInfo(ImageFormat.JPEG, width, height)
                    }
                    // The length includes its own two bytes, so this lands on the next marker.
                    offset += segmentLength
                }
                null
                // GIF: "GIF87a" или "GIF89a"
            } else if (bytes.size >= 6 && ImageHeaders.readAscii(bytes, 0, 6).let { it == "GIF87a" || it == "GIF89a" }) {
                ImageHeaders.gifSize(bytes)
                // WebP: "RIFF" .... "WEBP"
            } else if (bytes.size >= 12 && ImageHeaders.readAscii(bytes, 0, 4) == "RIFF" && ImageHeaders.readAscii(bytes, 8, 4) == "WEBP") {
                ImageHeaders.webpSize(bytes)
                // BMP: "BM" + ...
            } else if (bytes.size >= 2 && ImageHeaders.readAscii(bytes, 0, 2) == "BM") {
                // The DIB header size at offset 14 selects the layout: 12 means 16-bit dimensions,
                // 40 or more means 32-bit signed ones, anything else gives null.
                val headerSize = ImageHeaders.readUInt32LE(14, bytes)
                when (headerSize) {
                    12L -> ImageInfo(ImageFormat.BMP, ImageHeaders.readUInt16LE(18, bytes),
                        ImageHeaders.readUInt16LE(20, bytes),
                    )

                    else -> if (headerSize >= 40L) {
                        val width = ImageHeaders.readUInt32LE(18, bytes).toInt()
                        val height = ImageHeaders.readUInt32LE(22, bytes).toInt()
                        // A negative height marks rows stored top-down, so -600 becomes 600;
                        // Int.MIN_VALUE is excluded because negating it overflows.
                        if (width > 0 && height != Int.MIN_VALUE) {
                            ImageInfo(ImageFormat.BMP, width, if (height < 0) -height else height)
                        } else null
                    } else null
                }
            } else null
        } catch (e: IndexOutOfBoundsException) {
            // битый файл/усечённый контент
            return null
        }
    }
}
