package unnamed

/** Event created_at values, in seconds. */
object Timestamps {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() / 1000L

    /** NIP-59: seals and gift wraps carry a time up to two days in the past, so they don't date the message. */
    @JvmStatic
    fun wrapTimestamp(): Long = now() - java.security.SecureRandom().nextInt(2 * 24 * 60 * 60)
}
