package unnamed

import java.util.Locale

/** Event ids and keys as DMs carry them: 64 hex characters. */
object DmUtils {
    @JvmStatic
    fun isHexId(value: String?): Boolean =
        value != null && value.length == 64 && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

    /** The trimmed id in lowercase when it is 64 hex characters, else null. */
    @JvmStatic
    fun normalizeId(value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (isHexId(trimmed)) trimmed.lowercase(Locale.ROOT) else null
    }
}
