package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.webrtc.PeerConnectionFactory
import unnamed.AudioRouteUi as AudioRouteUiState

// The group voice call's names as VoiceController spells them: the route picker's state, the call's
// diagnostics, VoiceCall's members under the controller's names, the Marmot call configuration and
// the media of a call.

/** The picker state with the controller's argument names (AudioRouteUi's constructor takes them in this order). */
fun AudioRouteUi(
    options: List<AudioOption>,
    activeDeviceId: Int?,
    selectedOutput: AudioSelection,
    routeLabel: String?,
    limited: Boolean,
    vararg unused: Unit,
): AudioRouteUiState = AudioRouteUiClass(options, activeDeviceId, selectedOutput, routeLabel, limited)

/** The class alone (the import alias also names the function above, which a call through it would reach). */
private typealias AudioRouteUiClass = unnamed.AudioRouteUi

/** CommonHelper.toRecord as the controller calls it, through the formatter and with named arguments. */
fun CommonHelper.toRecord(
    callTransport: CallTransport,
    connectionState: String,
    stats: CallPeerSnapshot?,
    audioOutput: String?,
    microphonePermission: String,
    audioSession: String,
): CallDiagnostics = CommonHelper.toRecord(callTransport, connectionState, stats, audioOutput, microphonePermission, audioSession)

val VoiceCall.connectionState: MutableStateFlow<CallState2> get() = connectionStateView

val VoiceCall.muted: MutableStateFlow<Boolean> get() = mutedView

/** The call's serial task queue. */
val VoiceCall.commandQueue: TaskDispatcher get() = taskRunner

/** The same queue as VoiceMoveController posts to (post = enqueue). */
val VoiceCall.queue: TaskDispatcher get() = taskRunner

fun TaskDispatcher.post(task: Any?) = enqueue(task)

/** A user notice of the voice controller (show hands the text on). */
class CallNotices(private val sink: (String) -> Unit) {
    fun show(text: String) = sink(text)
}

/** What a member update means for the call (VoiceMoveController): left (as member or not), unchanged, or moved. */
enum class MemberState { NOT_MEMBER, MEMBER_WITHOUT_VOICE }

sealed class ReconcileAction

class LeftCall(@JvmField val state: MemberState) : ReconcileAction()

object NoChange : ReconcileAction()

class MovedCall(@JvmField val config: VoiceConfig) : ReconcileAction()

/** The task VoiceMoveController queues on the call it left or moved from (kind 1): that call leaves. */
class RoomRefreshTask(private val call: VoiceCall, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        call.hangUp()
    }
}

/** Leaves the call: closes the socket and the media. */
fun VoiceCall.hangUp() = closeCall(CallState2.CLOSED, null)

/** Suspends until the call has failed or was closed. */
suspend fun VoiceCall.awaitClosed() {
    connectionStateView.first { it == CallState2.FAILED || it == CallState2.CLOSED }
}

/** updateSubscriptions with a member list read from a Java list (the stored preset's members). */
fun VoiceCall.updateSubscriptions(subscriptionId: String, ids: List<*>) =
        updateSubscriptions(subscriptionId, ids.map { it as String })

/** The voice server URL setting (string 11; validateVoiceUrl writes it). */
val AppSettings.displayName: DataLoader get() = loader23

/** The stored voice server URL when it is a valid one, else null. */
suspend fun DataLoader.safeCall(): String? = RelayUrlValidator.voiceServerUrlOrNull(FlowReader.first(this) as String?)

/** Whether the groups this provider shows include groupId. */
fun ChatSyncService.isKnownGroup(groupId: String): Boolean = isGroup(groupId)

/**
 * The voice call configuration of a Marmot group in its current epoch, or null when this account
 * is not in the group. The frame key and the SFU room are MLS exports of the epoch (labels
 * "voice" and "voice-room" under "marmot", as the outer key is "group-event"), so every member
 * derives the same ones and a new epoch moves the call to a new room with a new key.
 */
fun RelaySession.loadSession(groupId: String): VoiceConfig? {
    val group = group(groupId) ?: return null
    val state = groupState(groupId) ?: return null
    val exporter = state.secrets.exporterSecret
    val key = KeySchedule.export(exporter, "marmot", "voice".toByteArray(Charsets.UTF_8), 32)
    val room = HexUtils.encode(KeySchedule.export(exporter, "marmot", "voice-room".toByteArray(Charsets.UTF_8), 16))
    return VoiceConfig(
            roomId = room,
            groupId = groupId,
            epoch = group.epoch,
            key = key,
            members = memberList(groupId).map { it.pubkey.lowercase() },
            pending = emptyList(),
            title = group.name,
    )
}

/**
 * Suspends until the group's call configuration changes epoch (checked once a second) and returns
 * the new one; null once the group is gone.
 */
suspend fun ChatSyncService.awaitCallUpdate(groupId: String): VoiceConfig? {
    val start = session?.loadSession(groupId) ?: return null
    while (true) {
        delay(1000L)
        val now = session?.loadSession(groupId) ?: return null
        if (now.epoch != start.epoch) {
            return now
        }
    }
}

/** The media of a Marmot group call: frame encryption with the epoch's key. */
typealias CallMedia = VoiceE2eeManager

/**
 * The media of a stored (classic) group's call: frame encryption with the voice key of the
 * preset's current epoch (VoiceRatchet.lookupEpochKey; the controller checks it exists first).
 */
class CallRelayBridge private constructor(media: VoiceE2eeManager) : CallListener by media {
    constructor(
        factory: PeerConnectionFactory,
        store: PresetStore,
        groupId: String,
        scope: CoroutineScope,
    ) : this(mediaOf(factory, store, groupId))

    companion object {
        private fun mediaOf(factory: PeerConnectionFactory, store: PresetStore, groupId: String): VoiceE2eeManager {
            val preset = store.findPreset(groupId) ?: throw IllegalStateException("no stored group $groupId")
            val key = VoiceRatchet.lookupEpochKey(preset, preset.epoch)
                    ?: throw IllegalStateException("no voice key for epoch ${preset.epoch}")
            return VoiceE2eeManager(factory, preset.epoch.toLong(), key)
        }
    }
}
