// Stand-in: Kotlin's outlined throw helpers (error, require, NoSuchElementException, ...) under the merged name Failures (bundled library code); each member always throws.
package unnamed

import java.io.IOException

object Failures {
    /** error(message): IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** checkNotNull(value) { message }: IllegalStateException. */
    @JvmStatic
    fun failMissing(message: String): Nothing = throw IllegalStateException(message)

    /** error(prefix + value + suffix). */
    @JvmStatic
    fun failWithValue(prefix: String, value: Any?, suffix: String): Nothing = throw IllegalStateException(prefix + value + suffix)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** require(condition) { message }: IllegalArgumentException. */
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    /** A protocol error of a stream reader (okio/OkHttp's IOException). */
    @JvmStatic
    fun raise(message: String): Nothing = throw IOException(message)

    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException()

    /** A value of a type the operation does not handle. */
    @JvmStatic
    fun unsupportedType(): Nothing = throw IllegalArgumentException()
}
