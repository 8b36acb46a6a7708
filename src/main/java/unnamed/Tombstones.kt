package unnamed

/**
 * What a native crash report shows of an Android tombstone (ApplicationExitInfo's trace, a
 * tombstone.proto message): each value is null or empty when the tombstone did not carry it.
 * signal is the signal line ("11 (SIGSEGV) code 1 ..."), crashingThread the crashing thread's name
 * and frames its backtrace.
 */
class TombstoneInfo(
    @JvmField val arch: String?,
    @JvmField val pageSize: Int?,
    @JvmField val signal: String?,
    @JvmField val faultAddress: Long?,
    @JvmField val abortMessage: String?,
    @JvmField val causes: List<Any?>,
    @JvmField val crashingThread: String?,
    @JvmField val frames: List<Any?>,
) {
    companion object {
        /** tombstone.proto's Architecture values by number. */
        @JvmField
        val NAMES: Map<Int, String> = mapOf(
            0 to "ARM32",
            1 to "ARM64",
            2 to "X86",
            3 to "X86_64",
            4 to "RISCV64",
            5 to "NONE",
        )

        /** The same map under the name the trace reader touches (BackgroundTask). */
        @JvmField
        val registry: Map<Int, String> = NAMES
    }
}

/**
 * One backtrace frame of a tombstone thread: program counter, mapped file and symbol. The frames the reader builds are
 * Entry's four-value role (ComposeLambda2 kind 17), so the name is that class.
 */
typealias NativeFrame = Entry
