package unnamed

import kotlin.coroutines.Continuation

// LoginStateUpdater's names: a sign-in (follow) attempt through a provider, its result and how the screen reports it,
// and LoadResultSuspend's names: the relay lists it sends (kinds 10002 and 10050) through a requester. Nothing in the
// tree constructs either; the provider and the requester are interfaces no class here implements. The texts of the
// statuses and outcomes are not in the tree: each shows its key.

/** The signed-in session the attempt keeps or makes (autoLogin, enabled). */
data class LoginSession(
    @JvmField val id: String?,
    @JvmField val relay: String?,
    @JvmField val autoLogin: Boolean,
    @JvmField val enabled: Boolean,
) {
    companion object {
        /** copy(autoLogin, enabled) with the minified build's defaults mask (bit 1: relay kept, unused here). */
        @JvmStatic
        fun copyWith(session: LoginSession, autoLogin: Boolean, enabled: Boolean, mask: Int): LoginSession =
            session.copy(autoLogin = autoLogin, enabled = enabled)
    }
}

interface LoginProvider {
    suspend fun login(email: String, autoLogin: Boolean, keepSignedIn: Boolean): LoginResult
}

enum class LoginResult { FOLLOWED, UNFOLLOWED, UNCHANGED, CONFIRMATION_REQUIRED, NO_RELAY, SIGNER_DECLINED, NOT_LOGGED_IN }

/** How an attempt is reported: title, message (their keys) and whether it offers a retry. */
enum class LoginStatus(@JvmField val retryable: Boolean) {
    FAILED(true), FOLLOWED(false), UNFOLLOWED(false), NO_RELAY(true), SIGNER_DECLINED(true), NOT_LOGGED_IN(false);

    val title: String get() = StringEntry("loginStatus.$name.title").text()
    val message: String get() = StringEntry("loginStatus.$name.message").text()
}

class LoginOutcome(@JvmField val session: LoginSession?, @JvmField val status: LoginStatus?, @JvmField val succeeded: Boolean)

/** Starts an attempt again (the retry the status message offers). */
interface LoginHelper {
    fun retry(autoLogin: Boolean, keepSignedIn: Boolean)
}

class RetryAction(private val helper: LoginHelper, private val autoLogin: Boolean, private val keepSignedIn: Boolean) : () -> Unit {
    override fun invoke() = helper.retry(autoLogin, keepSignedIn)
}

/** Sends a list event (kind, payload) for a target (its id); gives a RequestOutcome or the suspended marker. */
interface ItemRequester {
    fun submit(targetId: Long?, kind: Int, payload: IdListPayload, continuation: Continuation<Any?>): Any?
}

/** A target of the list requests. */
class RequestTarget(@JvmField val id: Long?)

class RequestTargets(@JvmField val primary: RequestTarget?, @JvmField val secondary: RequestTarget?)

enum class RequestOutcome { SENT, PARTIAL, FAILED, EMPTY, TOO_MANY }

/** The list a request carries (the ids, which list, flags). */
class IdListPayload(@JvmField val ids: List<String>, @JvmField val list: Int, @JvmField val flags: Byte)

/** The entries of a source list as ids: their text, blank ones dropped, each once. */
object PrimaryIds {
    @JvmStatic
    fun from(value: List<*>): List<String> = ids(value)
}

object SecondaryIds {
    @JvmStatic
    fun from(value: List<*>): List<String> = ids(value)
}

private fun ids(value: List<*>): List<String> =
    value.mapNotNull { entry -> entry?.toString()?.trim()?.takeIf { it.isNotEmpty() } }.distinct()

object OutcomeText {
    @JvmStatic
    fun describe(outcome: RequestOutcome): String = StringEntry("requestOutcome.${outcome.name}").text()
}
