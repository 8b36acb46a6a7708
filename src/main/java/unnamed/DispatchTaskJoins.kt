package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The names DispatchTask's collectors read that the tree spells otherwise or lacks.

/** A mention span's kind: the pubkey it mentions (Token(kind, start, end) is Token(pubkey, start, end)). */
val Token.kind: String get() = pubkey

/** The Tor client of the proxy (DispatchTask kind 11 hands it the Tor service's connection states). */
val ProxyController.client: TorClient get() = torClient

/** A flag a flow of booleans turns off (DispatchTask kind 3: only false acts). */
class StateFlag(active: Boolean) {
    @Volatile
    private var active = active

    fun isActive(): Boolean = active

    fun setActive(active: Boolean) {
        this.active = active
    }
}

/** A load's state while it runs. */
object InProgressState

/** What a reloadable value's status holds: InProgressState while loading, then the loaded value or the failure. */
class LoadStatus {
    @Volatile
    private var value: Any? = null

    fun current(): Any? = value

    internal fun set(next: Any?) {
        value = next
    }
}

/** A value loaded in scope by load, reloaded on refresh (DispatchTask kind 8 refreshes it unless a load runs). */
class DrawLambdaHelper(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    @JvmField val status = LoadStatus()

    companion object {
        /** Starts a load; with force false only when nothing was loaded yet. */
        @JvmStatic
        fun refresh(holder: DrawLambdaHelper, force: Boolean) {
            if (!force && holder.status.current() != null) return
            holder.status.set(InProgressState)
            holder.scope.launch {
                holder.status.set(runCatching { holder.load() }.fold({ it }, { it }))
            }
        }
    }
}

/** A lookup of a group by key (DispatchTask kind 15): what the resolver finds is handed to onFound. */
class GroupLookup(
    @JvmField val key: String,
    @JvmField val resolver: GroupResolver,
    private val onFound: (Any) -> Unit,
) {
    fun update(result: Any) = onFound(result)
}

/** Finds a group by its key (null when unknown). */
fun interface GroupResolver {
    fun resolve(key: String): Any?
}

/** The composer's text field as the mention keeper edits it: its value, and an edit started, committed and ended. */
class MentionField(@JvmField val textField: TextFieldState2) {
    val valueState: ji5 get() = textField.getValueState()

    fun startEditing(): TextFieldStateSnapshot = textField.startEditing()

    fun commit(editor: TextFieldStateSnapshot) = textField.commit(editor)

    fun setEditing(editing: Boolean) = textField.setEditing(editing)
}
