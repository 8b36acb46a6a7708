// Stand-in: the library roles R8 merged into MultiModeHandler (kotlinx SharingStarted, lifecycle's ViewModelProvider.create, Compose text keys and packed ranges, OkHttp's TLS version) under the tree's renamed names (bundled library code).
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** kotlinx's SharingStarted under the spelling the merged class writes (createFlow = command). */
interface SharingFlowFactory : SharingStarted {
    fun createFlow(ud: CountState): DataFlow

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = createFlow(subscriptionCount)
}

/** The subscription count a sharing start watches. */
typealias CountState = StateFlow<Int>

/** The command flow a sharing start gives. */
typealias DataFlow = Flow<SharingCommand>

/** The two starts' command flows: mode 1 emits its value once (Eagerly); mode 4 emits START once the count (its value) is above zero (Lazily). */
class ModeFlow(private val mode: Int, private val value: Any?) : Flow<SharingCommand> {
    override suspend fun collect(collector: FlowCollector<SharingCommand>) {
        if (mode == 1) {
            collector.emit(value as SharingCommand)
        } else {
            @Suppress("UNCHECKED_CAST")
            (value as StateFlow<Int>).first { it > 0 }
            collector.emit(SharingCommand.START)
        }
    }
}

/** Compose's SnapshotMutationPolicy.equivalent under the merged spelling. */
interface SelectionFactory {
    fun equalsByFields(o1: Any?, o2: Any?): Boolean
}

/** A role of the merged class with no member of its own. */
interface DataFlowBuilder

/** Kotlin's DefaultConstructorMarker role: the synthetic marker of a defaults constructor. */
class DefaultMarker

/** Compose text's measure-cache key: density, font scale, layout direction and font resolver. */
class MeasureParams(
    @JvmField val densityValue: Float,
    @JvmField val fontScale: Float,
    @JvmField val density: Float,
    @JvmField val layoutDirection: Any?,
    @JvmField val fontFamilyResolver: Any?,
)

/** Compose text field's content key: state, style, line and wrap flags, keyboard hint. */
class ContentParams(
    @JvmField val state: Any?,
    @JvmField val style: Any?,
    @JvmField val singleLine: Boolean,
    @JvmField val softWrap: Boolean,
    @JvmField val keyboardHint: Int,
)

/** Kotlin's Intrinsics.areEqual. */
object EqualityChecks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** A ViewModelStoreOwner; `source` is its store. */
interface DeviceSource : ViewModelStoreOwner {
    val source: ViewModelStore get() = viewModelStore
}

/** The factory argument of ViewModelProvider.create (a ViewModelProvider.Factory when used). */
typealias ContextSource = Any

/** lifecycle's default factory (NewInstanceFactory) for owners without their own. */
object DefaultSettings : ViewModelProvider.NewInstanceFactory()

/** OkHttp's TLS versions. */
typealias TlsProtocol = okhttp3.TlsVersion

/** A text range's edge affinities (start and end), each an enum whose ordinal picks the edge. */
class EdgeAffinities(@JvmField val start: Enum<*>?, @JvmField val end: Enum<*>?)

/** Compose's TextRange packed in a long: start in the high 32 bits, end in the low 32 bits. */
object PackedRange {
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()
    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun isReversed(range: Long): Boolean = start(range) > end(range)
    @JvmStatic fun lowerBound(range: Long): Int = Math.min(start(range), end(range))
    @JvmStatic fun upperBound(range: Long): Int = Math.max(start(range), end(range))
}

/** TextRange(start, end) packed as PackedRange reads it. */
object RangeFactory {
    @JvmStatic fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** The offset mapping's spelling of SegmentStack.reduce (the packed range an offset maps to). */
fun SegmentStack.mapOffset(index: Int, reverse: Boolean): Long = reduce(index, reverse)

/** An MLS sender type's wire code (RFC 9420: reserved 0, member 1, external 2, new_member_proposal 3, new_member_commit 4). */
val SenderType.code: Int get() = ordinal

/** A failed signer request (the gift-wrap sender's). */
class RequestException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

/** A selection argument the gift-wrap sender takes and does not read. */
class SelectionList(@JvmField val kind: Int)

/** Kotlin's CollectionsKt.addAll(collection, iterable). */
object ListHelpers {
    @JvmStatic
    fun <T> addAll(list: MutableCollection<in T>, items: Iterable<T>): Boolean = list.addAll(items)
}

/** The unsigned event the gift-wrap sender builds (created_at, kind, tags, content). */
typealias TagResult = UnsignedEvent
