// Stand-in: the outbox's native client calls as TaskCoroutine 3 makes them (bundled library code of an unknown client
// library: its key encoder and session check); nothing in the build reaches them.
package unnamed

/** The encoder of TaskCoroutine 3's converted keys (DEFAULT.encode(items).toBytes()). */
object Encoders {
    @JvmField val DEFAULT = KeyEncoder()

    class KeyEncoder {
        fun encode(items: List<*>): Encoded = throw UnsupportedOperationException("Encoders.DEFAULT.encode: library function not known")
    }

    /** An encoded value as bytes. */
    interface Encoded {
        fun toBytes(): ByteArray
    }
}

/** The client's session check before a write: a missing session is an error. */
object ClientSession {
    @JvmStatic
    fun ensure(session: Any?): Any = checkNotNull(session) { "no client session" }
}
