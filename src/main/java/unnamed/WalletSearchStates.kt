package unnamed

/**
 * A wallet search as HttpHeaderUtils.createStrategy reads it (toSearchState): what was found (wallets, recentResults),
 * how many were asked (total) and answered with an error (errorCode), the retry count, and whether it started,
 * failed, was cancelled (with its cause) or ended with an outcome.
 */
class WalletSearchUiState(
    @JvmField val recentResults: List<*>,
    @JvmField val wallets: List<*>,
    @JvmField val total: Int,
    @JvmField val errorCode: Int,
    @JvmField val retryAttempt: Int,
    @JvmField val failure: Throwable?,
    @JvmField val started: Boolean,
    @JvmField val readyPayload: Any?,
    @JvmField val cancelled: Boolean,
    @JvmField val cancelCause: Any?,
    @JvmField val outcome: SearchOutcome?
)

/** How a finished wallet search ended. */
enum class SearchOutcome { NOT_FOUND }

/** The search failed. */
object FailedState : ResultState()

/** The search has not started. */
object IdleState : ResultState()

/** The wallets found so far, of total asked. */
class ListedState(@JvmField val total: Int, @JvmField val wallets: List<*>, @JvmField val recentResults: List<*>) : ResultState()

/** The search was cancelled: its cause, and how many of total had answered with an error. */
class CancelledState(@JvmField val cause: Any?, @JvmField val errorCode: Int, @JvmField val total: Int) : ResultState()

/** Not every one asked answered before the search ended: what was found meanwhile. */
class TimeoutState(
    @JvmField val errorCode: Int,
    @JvmField val total: Int,
    @JvmField val wallets: List<*>,
    @JvmField val recentResults: List<*>
) : ResultState()
