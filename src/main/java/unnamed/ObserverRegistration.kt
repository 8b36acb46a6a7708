/*
 * Runs three resumable suspend bodies against a TriggerTracker, chosen by variant. invoke makes a
 * fresh instance through create, which stores the ConnectionScope or TransactionConnection in
 * argument, and starts it with resumeWith(Unit). Variant 0 reads the invalidated tables. Variant 1
 * asks whether the connection is already in a transaction and, if not, runs a variant-0 body
 * inside an IMMEDIATE transaction, turning a SQLException into an empty set. Variant 2, outside a
 * transaction, compares observer counts with observed flags under the tracker's lock and runs a
 * TriggerSyncTask in an IMMEDIATE transaction when any flag changed.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambdas run against the table tracker: variant 0 reads the invalidated tables, variant 1 does so
 * inside an immediate transaction unless one is already open, variant 2 syncs the observed table states.
 */
class ObserverRegistration(
    @JvmField val database: TriggerTracker,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : TrackerSuspendLambda(2, completion), TwoArgCallback {
    /**
     * Progress label: 0 not started, 1 waiting on the first suspend call, 2 (variants 1 and 2)
     * waiting on withTransaction.
     */
    @JvmField var state: Int = 0
    /**
     * Holds the scope or connection between resumptions; variants 1 and 2 clear it before their
     * last suspension.
     */
    @JvmField var argument: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? =
        when (variant) {
            0 -> {
                val scope = value as ConnectionScope?
                (create(completion as Continuation<Any?>?, scope) as ObserverRegistration).resumeWith(Unit)
            }
            1 -> {
                val connection = value as TransactionConnection?
                (create(completion as Continuation<Any?>?, connection) as ObserverRegistration).resumeWith(Unit)
            }
            else -> {
                val connection = value as TransactionConnection?
                (create(completion as Continuation<Any?>?, connection) as ObserverRegistration).resumeWith(Unit)
            }
        }

    /**
     * The new instance shares this one's database and variant, and its state starts at 0.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        when (variant) {
            0 -> {
                val body = ObserverRegistration(database, completion, 0)
                body.argument = value
                body
            }
            1 -> {
                val body = ObserverRegistration(database, completion, 1)
                body.argument = value
                body
            }
            else -> {
                val body = ObserverRegistration(database, completion, 2)
                body.argument = value
                body
            }
        }

    override fun resumeWith(result: Any?): Any? {
        val mode = TransactionMode.IMMEDIATE
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val tables: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.checkResult(result)
                        tables = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        tables = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val scope = argument as ConnectionScope?
                    state = 1
                    // The tracker's result, or the suspension marker, is returned directly as the
                    // body's result.
                    val read = TriggerTracker.readInvalidatedTables(database, scope, this)
                    tables = if (read === suspended) suspended else read
                }
                tables
            }
            1 -> {
                val connection: TransactionConnection
                val inTransaction: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // A SQLException raised while unpacking the transaction's result is
                            // handled like one thrown when starting it: the result is the empty
                            // set.
                            return try {
                                ResultChecks.checkResult(result)
                                result as Set<*>?
                            } catch (e: SQLException) {
                                EmptySetSingleton.INSTANCE
                            }
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    connection = argument as TransactionConnection
                    ResultChecks.checkResult(result)
                    inTransaction = result
                } else {
                    ResultChecks.checkResult(result)
                    connection = argument as TransactionConnection
                    // Stored so that, if isInTransaction suspends, the state 1 branch can read the
                    // connection back from argument.
                    argument = connection
                    state = 1
                    inTransaction = connection.isInTransaction(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                // An already open transaction yields no tables.
                if (inTransaction as Boolean) {
                    return EmptySetSingleton.INSTANCE
                }
                val tables: Any?
                try {
                    // The read body has no completion of its own; it is handed to withTransaction
                    // as the block, and this body resumes at state 2 with the set it returns.
                    val read = ObserverRegistration(database, null, 0)
                    argument = null
                    state = 2
                    tables = connection.withTransaction(mode, read, this)
                    if (tables === suspended) {
                        return suspended
                    }
                } catch (e: SQLException) {
                    return EmptySetSingleton.INSTANCE
                }
                tables as Set<*>?
            }
            else -> {
                val connection: TransactionConnection
                val inTransaction: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.checkResult(result)
                            return Unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    connection = argument as TransactionConnection
                    ResultChecks.checkResult(result)
                    inTransaction = result
                } else {
                    ResultChecks.checkResult(result)
                    connection = argument as TransactionConnection
                    argument = connection
                    state = 1
                    inTransaction = connection.isInTransaction(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                // Syncing is skipped while a transaction is already open, and the body then ends
                // with Unit.
                if (!(inTransaction as Boolean)) {
                    val states = database.tableStates
                    val counts = states.counts as LongArray
                    val lock = states.lock as ReentrantLock
                    var ops: Array<TableSyncOp>? = null
                    lock.lock()
                    try {
                        // needsSync is cleared under the lock, so a caller that sees it false
                        // afterwards does nothing. Example: counts [2, 0, 1] with flags [false,
                        // true, true] give ops [ADD, REMOVE, NO_OP] and flags [true, false, true];
                        // counts [0] with flags [false] change nothing, so ops stays null.
                        if (states.needsSync) {
                            states.needsSync = false
                            val length = counts.size
                            val changes = Array(length) { TableSyncOp.NO_OP }
                            var changed = false
                            for (i in 0 until length) {
                                // A table counts as observed while it has at least one observer.
                                val observed = counts[i] > 0L
                                val flags = states.observed as BooleanArray
                                val op: TableSyncOp
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    op = if (observed) TableSyncOp.ADD else TableSyncOp.REMOVE
                                    changed = true
                                } else {
                                    op = TableSyncOp.NO_OP
                                }
                                changes[i] = op
                            }
                            if (changed) {
                                ops = changes
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The sync transaction runs after the lock is released, and the flags already
                    // hold the new observed values that later calls compare against.
                    if (ops != null) {
                        val sync = TriggerSyncTask(ops, database, connection, null)
                        argument = null
                        state = 2
                        if (connection.withTransaction(mode, sync, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }
        }
    }
}
