package unnamed

import android.os.Handler
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.MutableStateFlow

// The app's own pieces BoundAction's merged lambdas name (one class a role, each with the members BoundAction calls).

/**
 * A merged lambda class with no captured values (R8's numbering): 16 = NavGraph.findStartDestination's step (a graph gives
 * its start destination, any other destination ends the chain). Kinds whose bodies are not in the tree throw.
 */
class SelectorLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The dropped component ids of an advertisement, as joinToString lists them.
        4 -> p1.toString()
        16 -> (p1 as? DestinationGraph)?.startDestination
        else -> throw UnsupportedOperationException("SelectorLambda kind $kind: its body is not in the tree")
    }
}

/** A lazy list's item content (kind 0: BoundAction 0's list, kind 2: BoundAction 8's grid); bodies not in the tree. */
class ListItemLambda(@JvmField val kind: Int, @JvmField val items: List<*>, @JvmField val handler: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ListItemLambda kind $kind: its body is not in the tree")
}

/** A media item whose bytes resolve when it is shown (BoundAction 3). */
open class MediaSource

/** The resolve of a MediaSource (kind 1), launched on the screen's scope; its body is not in the tree. */
class MediaResolveTask(@JvmField val source: MediaSource, completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        throw UnsupportedOperationException("MediaResolveTask kind $kind: its body is not in the tree")
}

/** Inserting text at the composer's selection (BoundAction 4). */
object TextEdits {
    /**
     * The insertion of [insert] over the selection [start]..[end] of [text] (either order, clamped to the text): the range it
     * replaces and the caret after it.
     */
    @JvmStatic
    fun insertAt(start: Int, end: Int, text: String, insert: String): TextInsertion {
        val from = minOf(start, end).coerceIn(0, text.length)
        val to = maxOf(start, end).coerceIn(0, text.length)
        return TextInsertion(insert, from, to, from + insert.length)
    }
}

/** LifecycleDisposable under BoundAction's name (kind 6: the open chat leaves the container's store). */
class DisposeAction(@JvmField val kind: Int, @JvmField val target: Any?) : Disposable {
    override fun dispose() = LifecycleDisposable(kind, target).dispose()
}

/** The container's open chat (AppServices.session): update sets foregroundChatId, which NotifyService skips. */
class ForegroundSession(private val store: MutableStateFlow<Any?>) {
    fun update(chatId: String?) {
        store.value = chatId
    }
}

/** The handler a delayed action is posted on (BoundAction 12 takes the pending posts off). */
class DelayedActionHost(@JvmField val handler: Handler)

/** The relay socket setting of an HTTP client: a set socket marks each request (BoundAction 13). */
class RelaySocketConfig(@JvmField val socket: Any?)

/** The text a text field's owner receives as typed (BoundAction 21). */
class TextUpdate(@JvmField val text: String)

/** Collects query entries (BoundAction 24). */
class QueryCollector {
    @JvmField val entries: MutableList<QueryEntry> = ArrayList()
}

/** A collected query: its value and the writer of its frames. */
class QueryEntry(@JvmField val value: Any?, @JvmField val writer: FrameWriter)

/** A media transfer's progress in percent (0-100), an entry of MarmotInboundProcessor's storage (BoundAction 28). */
data class ProgressValue(@JvmField val percent: Int?) : EntryState

/** The app_data_dictionary's component-id lists (MIP: a uint16 vector). */
object IntListCodec {
    @JvmStatic fun encode(ids: List<*>): ByteArray = ListEncoding.encode(ids.map { it as Any })

    @JvmStatic fun decode(bytes: ByteArray): List<Int> = Exceptions.parseComponentIds(bytes) ?: emptyList()
}

/** A messages update (BoundAction 18): its columns are not in the tree. */
class UpdateArgs

/** The messages DAO's update adapter (BoundAction 18): the columns it writes are not in the tree. */
class MessageUpdateQuery {
    fun execute(connection: SQLiteConnection, args: UpdateArgs): Unit =
        throw UnsupportedOperationException("the messages update's columns are not in the tree")
}

/** The sign-in credential a result answers (BoundAction 14). */
class CredentialRequest(@JvmField val type: String?)

/** The credential manager's result. */
class CredentialResult(@JvmField val data: android.content.Intent?)

/** The activity's handling of a sign-in credential result: not in the tree. */
object CredentialFlow {
    @JvmStatic
    fun handleResult(activity: dev.ixvedex.app.MainActivity, request: CredentialRequest, result: CredentialResult): Unit =
        throw UnsupportedOperationException("CredentialFlow.handleResult: its body is not in the tree")
}
