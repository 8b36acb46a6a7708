/*
 * Keeps per-token status entries keyed by a 32-character hex digest of the token. hexDigest makes
 * the keys, parseEntries and serialize read and write one "<key> c <amount>" or "<key> s" line per
 * entry, and lookupAmount decides a token's status through caller-supplied callbacks.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.absoluteValue

object CashuUtils {
    val cashuTokenPattern = Pattern2("(?i)(cashu:)?cashu[AB][A-Za-z0-9_+/=-]{40,}")

    @JvmStatic
    fun abbreviate(token: String): String {
        val clean = token.trim()
        // A 30-character token becomes its first 10 characters, an ellipsis and its last 6: 17 in
        // all.
        return if (clean.length <= 20) clean else clean.take(10) + "…" + clean.takeLast(6)
    }

    fun parseEntries(raw: String?): LinkedHashMap<String, TokenStatus> {
        val out = LinkedHashMap<String, TokenStatus>()
        raw?.lineSequence()?.forEach { line ->
            val trimmed = line.trim()
            val parts = trimmed.split(' ')
            // The line is split on single spaces, so a doubled space leaves an empty kind and the
            // line is dropped, as is any key that is not 32 hex characters.
            if (parts.size < 2) return@forEach
            val sha = parts[0]
            if (sha.length != 32 || sha.length % 2 != 0 || sha.any { it !in '0'..'9' && it !in 'a'..'f' && it !in 'A'..'F' }) return@forEach
            // A repeated key overwrites the earlier status but keeps its first map position; an
            // unknown kind or a missing or non-positive amount is ignored.
            when (parts[1]) {
                "c" -> parts.getOrNull(2)?.toLongOrNull()?.takeIf { it > 0 }?.let { out[parts[0]] = TokenAmount(it) }
                "s" -> out[parts[0]] = TokenSpent
            }
        }
        return out
    }

    fun serialize(entries: Map<String, TokenStatus>): String =
        entries.mapNotNull { (sha, status) ->
            when (status) {
                is TokenAmount -> "$sha c ${status.amount}"
                TokenSpent -> "$sha s"
                else -> null
            }
        }.take(500).joinToString("\n")

    @JvmStatic
    fun formatWithCommas(value: Long): String {
        val digits = value.absoluteValue.toString()
        val out = StringBuilder()
        digits.forEachIndexed { index, ch ->
            if (index > 0 && (digits.length - index) % 3 == 0) out.append(',')
            out.append(ch)
        }
        return if (value < 0) "-$out" else out.toString()
    }

    /** First 32 lowercase hex characters of the digest of the trimmed token. */
    fun hexDigest(token: String): String {
        val digest = HashUtils.combine(StringUtils.toUtf8Bytes(token.trim()))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Each byte is masked to 0..255 and written high nibble first, so -1 becomes "ff";
            // keeping 32 characters keeps the first 16 bytes.
            hex.append("0123456789abcdef"[(b.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[b.toInt() and 0xf])
        }
        return hex.toString().take(32)
    }

    suspend fun lookupAmount(
        token: String,
        readAmount: suspend (String) -> Long?,
        verify: suspend (String) -> Boolean?,
    ): TokenStatus {
        if (TokenDecoder.decode(token) == null) return TokenFailure(ChatStrings.invalidToken.text())
        val amount = try { readAmount(token) } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
        if (amount != null && amount > 0) return TokenAmount(amount)
        // A token counts as spent only when no positive amount was read and verify returns true;
        // false, null or any non-cancellation exception gives the check-failed message.
        return when (try { verify(token) } catch (e: CancellationException) { throw e } catch (_: Exception) { null }) {
            true -> TokenSpent
            else -> TokenFailure(ChatStrings.tokenCheckFailed.text())
        }
    }
}
