package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * A stored JSON blob as encodeJson writes it and parseBlob reads it back: key and timestamp travel
 * beside the JSON text; payload is always present (JsonNull when the text could not be read), the
 * three strings only when they were set.
 */
class BlobRecord(
    @JvmField val key: String,
    @JvmField val timestamp: Long,
    @JvmField val payload: JsonElement,
    @JvmField val summary: String?,
    @JvmField val document: String?,
    @JvmField val info: String?,
)
