package unnamed

import java.security.SecureRandom

/** Event created_at values, in seconds. */
object Timestamps {
    private val random = SecureRandom()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis() / 1000L

    /** NIP-59: seals and gift wraps carry a time up to two days in the past, so they don't date the message. */
    @JvmStatic
    fun wrapTimestamp(): Long = now() - random.nextInt(2 * 24 * 60 * 60)
}
