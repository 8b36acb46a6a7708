package unnamed

// The relay state reference of ContinuationDispatcher kind 14: a holder's state (a RelayStateValue with its Status) and
// the connection task it closes. No file in the build constructs the holder.

/** A connection's phases; only OPEN (StatusSwitchMap 1) has a task to close. */
enum class Status { CONNECTING, OPEN, CLOSED }

/** The state a holder keeps: its connection's status (the tree's StateValue is Compose's State). */
class RelayStateValue(@JvmField val status: Status)

/** The work of an open connection: flush sends what is queued, close ends it. */
interface ConnectionTask {
    fun flush()

    fun close()
}

/** A connection's state (a State of RelayStateValue) and its task. */
class RelayStateHolder(@JvmField val stateRef: State, @JvmField val task: ConnectionTask)
