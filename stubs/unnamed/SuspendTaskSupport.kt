// Stand-in: library parts SuspendTaskCoroutine's cases name (bundled library code): Compose's Animatable (ProgressBarState) and
// MutatorMutex (PriorityMutex, ActiveMutator, MutationPriority), Ktor's channel copy loop (SourceChannel, WriterContext, ...).
package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Compose's Animatable<Float> as a progress indicator drives it; the stand-in does not animate, so snapTo just sets. */
interface ProgressBarState {
    suspend fun snapTo(value: Float)
}

/** Compose's MutatePriority: dn3 (DispatcherSender, LayoutMeasurable name it so); a higher ordinal wins. */
typealias MutationPriority = dn3

/** Compose's MutatorMutex: the running mutator and the lock its block holds. */
class PriorityMutex {
    @JvmField val currentMutator = AtomicReference<ActiveMutator?>(null)
    @JvmField val mutex: un3 = unnamed.Mutex()
}

class ActiveMutator(@JvmField val priority: MutationPriority, @JvmField val job: Job)

/** MutationInterruptedException (variant as the tree passes it). */
class InterruptedMutationException(message: String, @JvmField val variant: Int) :
    java.util.concurrent.CancellationException(message)

// Ktor's copy loop from a readable channel into a writer's output (no caller in the tree makes one).
interface SourceChannel : Closeable {
    val isOpen: Boolean
}

interface BufferPool

interface WriterContext {
    val output: Any?

    companion object {
        /** Ktor's writer scope: the channel written to, running in the writer's coroutine context. */
        operator fun invoke(channel: WriteChannel, context: CoroutineContext): WriterContext =
            object : WriterContext, kotlinx.coroutines.CoroutineScope {
                override val output: Any? = channel
                override val coroutineContext: CoroutineContext = context
            }
    }
}

interface BufferedOutputChannel {
    suspend fun flush()
}

class ReadCounter(@JvmField var lastRead: Int)

class ReadChunk(
    @JvmField val counter: ReadCounter,
    @JvmField val input: SourceChannel,
    @JvmField val pool: BufferPool,
    @JvmField val context: CoroutineContext,
    @JvmField val variant: Int,
)

object ChannelWrites {
    @JvmStatic
    suspend fun write(output: Any?, chunk: ReadChunk): Unit =
        throw UnsupportedOperationException("Ktor's channel writer is not in the stand-in")
}
