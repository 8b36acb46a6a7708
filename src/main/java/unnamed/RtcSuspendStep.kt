package unnamed

/** Runs [block] for its receiver; variants 0 and 3 turn any failure into a null result. */
internal class RtcSuspendStep(
  private val variant: Int,
  private val block: suspend () -> Any?,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(p1: Any?): Any? =
    when (variant) {
      // Any thrown failure, cancellation included, yields null; other variants propagate it.
      0, 3 ->
        runCatching { block() }
          .getOrNull()
      else -> block()
    }
}
