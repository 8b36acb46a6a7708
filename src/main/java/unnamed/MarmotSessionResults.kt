package unnamed

// The outcomes of the Marmot (MLS) group session's operations, as ChatSyncService reads them.

/** A session operation: done (with a message, e.g. the published event id) or refused (with the reason). */
sealed class SessionResult

class SessionOk(@JvmField val message: String) : SessionResult()

class SessionError(@JvmField val error: String) : SessionResult()

/** Creating a group or adding members: the members added and those that could not be (no KeyPackage found...). */
sealed class GroupOpResult

class GroupOpSuccess(
    @JvmField val groupId: String,
    @JvmField val members: List<String>,
    @JvmField val failedMembers: List<String>,
    @JvmField val warning: String,
) : GroupOpResult()

class GroupOpFailure(@JvmField val error: String, @JvmField val failedMembers: List<String>) : GroupOpResult()

/**
 * Sending into a group: the inner event's id and whether a relay took the kind-445 event. WebxdcRepository's outcomes of
 * sending a mini app to a chat are four of them (compared by identity).
 */
sealed class SendResult {
    companion object {
        @JvmField val SENT: SendResult = SendSuccess("", true)
        @JvmField val NOT_SENT: SendResult = SendFailure("not sent")
        @JvmField val NO_SIGNER: SendResult = SendFailure("no signer")
        @JvmField val UPLOAD_REJECTED: SendResult = SendFailure("upload rejected")
    }
}

class SendSuccess(@JvmField val eventId: String, @JvmField val published: Boolean) : SendResult()

class SendFailure(@JvmField val error: String) : SendResult()

/** A group as the session lists it (name as given here or in the Welcome, epoch, still a member). */
class SessionGroup(
    @JvmField val id: String,
    @JvmField val createdHere: Boolean,
    @JvmField val name: String = "",
    @JvmField val epoch: Long = 0L,
    @JvmField val active: Boolean = true,
)

/** A member of a group as the session lists it. */
class SessionMember(@JvmField val pubkey: String, @JvmField val isAdmin: Boolean)
