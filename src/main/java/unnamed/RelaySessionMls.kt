/*
 * Gives RelaySession the MLS group, messaging, media and lifecycle calls by viewing it as a
 * MarmotSession and passing each call on with the same arguments, so results, suspension and
 * thrown errors come from MarmotSession. Nothing is stored here: the four var properties read and
 * write the MarmotSession's own fields.
 */
package unnamed

// The MLS roles of RelaySession (a merged name: ImageRequestHandler's relay query session is the
// other). The session ChatSyncService holds is a MarmotSession; each member hands on to it.

private val RelaySession.mls: MarmotSession get() = this as MarmotSession

/**
 * Like every member here, this needs the receiver to be a MarmotSession, because the cast in mls
 * throws ClassCastException for any other RelaySession.
 */
suspend fun RelaySession.currentPubkey(): String? = mls.currentPubkey()

fun RelaySession.seenGroupIds(): Set<String> = mls.seenGroupIds()

fun RelaySession.loadGroupIds(): List<String> = mls.loadGroupIds()

fun RelaySession.groups(): List<SessionGroup> = mls.groups()

fun RelaySession.group(groupId: String): SessionGroup? = mls.group(groupId)

fun RelaySession.groupState(groupId: String): GroupState? = mls.groupState(groupId)

fun RelaySession.deleteGroup(groupId: String) = mls.deleteGroup(groupId)

fun RelaySession.memberList(groupId: String): List<SessionMember> = mls.memberList(groupId)

fun RelaySession.events(groupId: String): List<NostrEvent2> = mls.events(groupId)

val RelaySession.callbacks: SessionCallbacks get() = mls.callbacks

/**
 * The setter writes straight to the MarmotSession, so a value set through the RelaySession is the
 * one the session itself then reads.
 */
var RelaySession.autoStart: Boolean
    get() = mls.autoStart
    set(value) {
        mls.autoStart = value
    }

/**
 * The listener is a suspend function that receives the RelaySession; assigning null stores null on
 * the session.
 */
var RelaySession.onGroupsChanged: (suspend (RelaySession) -> Unit)?
    get() = mls.onGroupsChanged
    set(value) {
        mls.onGroupsChanged = value
    }

var RelaySession.isKnownGroup: ((String) -> Boolean)?
    get() = mls.isKnownGroup
    set(value) {
        mls.isKnownGroup = value
    }

var RelaySession.onError: ((String) -> Unit)?
    get() = mls.onError
    set(value) {
        mls.onError = value
    }

suspend fun RelaySession.createGroup(name: String, members: List<String>): GroupOpResult = mls.createGroup(name, members)

suspend fun RelaySession.addMembers(groupId: String, members: List<String>): GroupOpResult = mls.addMembers(groupId, members)

suspend fun RelaySession.removeMember(groupId: String, pubkey: String): SessionResult = mls.removeMember(groupId, pubkey)

suspend fun RelaySession.leaveGroup(groupId: String): SessionResult = mls.leaveGroup(groupId)

suspend fun RelaySession.sendText(groupId: String, text: String): SendResult = mls.sendText(groupId, text)

/**
 * Tags go through as given, with one inner list per tag.
 */
suspend fun RelaySession.publishEvent(groupId: String, kind: Int, content: String, tags: List<List<String>>): SendResult =
    mls.publishEvent(groupId, kind, content, tags)

/**
 * Unlike publishEvent, the caller passes a suspend block that builds the event, and that block may
 * return null.
 */
suspend fun RelaySession.sendEvent(groupId: String, build: suspend () -> NostrEvent2?): SendResult = mls.sendEvent(groupId, build)

suspend fun RelaySession.reactionEvent(targetId: String, content: String): NostrEvent2? = mls.reactionEvent(targetId, content)

suspend fun RelaySession.unreactionEvent(targetId: String, emoji: String): NostrEvent2? = mls.unreactionEvent(targetId, emoji)

/**
 * The progress callback is passed on unchanged.
 */
suspend fun RelaySession.sendMedia(
    groupId: String,
    bytes: ByteArray,
    mimeType: String,
    fileName: String,
    caption: String,
    dimensions: String?,
    progress: (Float) -> Unit,
): SendResult = mls.sendMedia(groupId, bytes, mimeType, fileName, caption, dimensions, progress)

suspend fun RelaySession.downloadMedia(groupId: String, url: String, maxBytes: Long, progress: (Float) -> Unit): MediaDownload =
    mls.downloadMedia(groupId, url, maxBytes, progress)

/**
 * The result is typed Any?, so callers must check what MarmotSession returned before using it.
 */
suspend fun RelaySession.handleEvent(event: NostrEvent2): Any? = mls.handleEvent(event)

suspend fun RelaySession.publishKeyPackage(withMarker: Boolean, force: Boolean): SessionResult = mls.publishKeyPackage(withMarker, force)

suspend fun RelaySession.start(): SessionResult = mls.start()

suspend fun RelaySession.restart() = mls.restart()

/**
 * setRelays and close are plain calls rather than suspending ones, unlike start and restart.
 */
fun RelaySession.setRelays(list: List<String>) = mls.setRelays(list)

fun RelaySession.close() = mls.close()

suspend fun RelaySession.status(): SessionStatus = mls.status()
