// Stand-in: the outlined throw helpers of the minified build (Kotlin's require/check/error/when and kotlinx's) under the name Errors; each throws, so Kotlin callers see Nothing.
package unnamed

import standin.kotlin.UnknownFields

object Errors {
    /** Compose's Composer.Empty marker (ComposeLambda2 reads it here): the one object qr1.EMPTY. */
    @JvmField val EMPTY: EmptyMarker = qr1.EMPTY as EmptyMarker

    private fun text(vararg parts: Any?): String = parts.joinToString("") { it.toString() }

    // check(...) / error(...): IllegalStateException
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun fail(first: Any?, second: Any?, third: Any?): Nothing = throw IllegalStateException(text(first, second, third))
    @JvmStatic fun illegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failState(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun failState(first: Any?, second: Any?, third: Any?): Nothing = throw IllegalStateException(text(first, second, third))
    @JvmStatic fun failCheck(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun warn(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun reportError(message: Any?): Nothing = throw IllegalStateException(message.toString())
    @JvmStatic fun unexpected(value: Any?, prefix: Any?): Nothing = throw IllegalStateException(text(prefix, value))

    // require(...): IllegalArgumentException
    @JvmStatic fun reject(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun rejectValue(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun rejectValue(message: Any?, value: Any?): Nothing = throw IllegalArgumentException(text(message, value))
    @JvmStatic fun rejectConcat(first: Any?, second: Any?, third: Any?): Nothing = throw IllegalArgumentException(text(first, second, third))
    @JvmStatic fun illegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun throwIllegalArgumentFor(value: Any?, suffix: Any?): Nothing = throw IllegalArgumentException(text(value, suffix))
    @JvmStatic fun failArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalidArgument(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun argumentError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun requirementError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun invalid(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun unexpectedValue(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun failUnknown(value: Any?, prefix: Any?): Nothing = throw IllegalArgumentException(text(prefix, value))
    @JvmStatic fun report(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun p(message: Any?): Nothing = throw IllegalArgumentException(message.toString())
    @JvmStatic fun f(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

    // an exhaustive when that met another value
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun reportUnknown(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun log(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun b(): Nothing = throw NoWhenBranchMatchedException()

    // indices
    @JvmStatic fun indexOutOfBounds(message: Any?): Nothing = throw IndexOutOfBoundsException(message.toString())
    @JvmStatic fun throwIndexError(message: Any?): Nothing = throw IndexOutOfBoundsException(message.toString())

    // kotlinx.serialization: a generated deserializer met an unknown element index
    @JvmStatic fun unknownField(index: Int): Nothing = throw UnknownFields.of(index)
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw UnknownFields.of(index)
    @JvmStatic fun unknownElement(index: Int): Nothing = throw UnknownFields.of(index)
    @JvmStatic fun throwUnknownField(index: Int): Nothing = throw UnknownFields.of(index)
}
