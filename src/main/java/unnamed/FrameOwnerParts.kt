package unnamed

// The owners and local types of first-commit continuation frames whose suspend methods are not in the tree: each frame
// keeps its method's locals in fields typed by these and re-enters the method with itself as the completion. Nothing in
// the tree constructs these frames or calls the methods, so the methods' bodies throw (body not in the tree); the types
// carry nothing more than the frames name.

/** The cursor processGroupEvent keeps (HostContinuation). */
class CursorRef

/** The state NotifyService.run keeps across a suspension (NotifyContinuation). */
class NotifyState

/** A profile search's reply, as ProfileSearch.search keeps it (ProfileSearchContinuation). */
class SearchResponse

/** The call a join sets up and its media settings (RelayConnectContinuation, VoiceController.joinCall's locals). */
class CallSession

class MediaConfig

/** A key listing step (SuspendCallState3). */
class KeyListing

/**
 * A stage of a key listing (SuspendCallState3); as MapFunction's check of a line's key, a key is 64 hex digits
 * (a Nostr id or public key).
 */
class Stage {
    companion object {
        @JvmStatic
        fun isHex64(key: String?): Boolean =
            key != null && key.length == 64 && key.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
    }
}

/** The owner whose suspend steps ResumableContinuation2 and SuspendCallState3 re-enter. */
class SuspendOwner {
    suspend fun invokeSuspend(step: Int): Any? =
        throw UnsupportedOperationException("SuspendOwner.invokeSuspend: body not in the tree")

    suspend fun listKeysFromP(): Any? =
        throw UnsupportedOperationException("SuspendOwner.listKeysFromP: body not in the tree")
}

/** The owner ResumeContinuation re-enters (owner, flag, completion). */
class ResumeHandler {
    companion object {
        @JvmStatic
        suspend fun resume(owner: ResumeHandler?, flag: Boolean): Any? =
            throw UnsupportedOperationException("ResumeHandler.resume: body not in the tree")
    }
}

/** The lock ResumeContinuation2 holds, and the host it re-enters. */
class SyncLock

class ResumeHost {
    suspend fun resume(): Any? = throw UnsupportedOperationException("ResumeHost.resume: body not in the tree")
}

/** A reference shared between steps (StringKeyedContinuation, WrappedContinuation), a step's data and its runner. */
class SharedRef

class StepData

class StepRunner {
    suspend fun runStep(): Any? = throw UnsupportedOperationException("StepRunner.runStep: body not in the tree")
}

/** A list sync's owner and the privacy settings its fetch reads (SuspendResumeState). */
class ListSyncManager {
    suspend fun fetchMatches(refresh: Boolean, query: Any?): Any? =
        throw UnsupportedOperationException("ListSyncManager.fetchMatches: body not in the tree")
}

class PrivacySettings

/** A session's key and its setup (SuspendingContinuation32: SessionSetup.start(store, session, account, key)). */
class SessionKey

interface Account

object SessionSetup {
    @JvmStatic
    suspend fun start(store: Any?, session: Any?, account: Any?, key: Any?): Any? =
        throw UnsupportedOperationException("SessionSetup.start: body not in the tree")
}

/** A relay request's scope, event, group, session and result (WelcomeSuspendContinuation, RelayClient.handleRequest). */
class RequestScope

class RequestEvent

class RequestGroup

class RequestSession

class RequestResult

/** The views SuspendCollector keeps while RelaySession.collect runs. */
class Snapshot

class ViewState

/** A request check (MissingKeyFilter: a key that is present counts unless the check excludes it). */
interface EventHandler3

interface RequestCheck : EventHandler3 {
    fun isExcluded(key: String): Boolean
}
