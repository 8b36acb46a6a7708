/*
 * Reacts to each new call configuration for the active call in the same group, comparing it with
 * the joined configuration held in a shared reference. It does one of three things: nothing, a
 * move to a new room that records the new configuration, or a leave. A leave clears the session,
 * posts a refresh and stops the collection by throwing a cancellation.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import org.webrtc.PeerConnectionFactory
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class VoiceMoveController(
    private val controller: VoiceController,
    private val callConfig: Config4,
    private val memberKey: String?,
    private val joinedConfig: Ref.ObjectRef<Config4>,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val roomToken: String,
) : FlowCollector<Config4?> {
    override suspend fun emit(value: Config4?) {
        val membership = MemberState.MEMBER_WITHOUT_VOICE
        // Updates are ignored when there is no active call or the active call belongs to another
        // group.
        val current = this.controller.activeCall.value ?: return
        if (current.groupId != this.callConfig.groupId) return
        val joined = this.joinedConfig.element
        // The call is kept only if the member key, lowercased, is listed, the key is 32 bytes
        // and the group is unchanged; otherwise the member is treated as no longer a member.
        val action: ReconcileAction = when {
            value != null && this.memberKey != null &&
                value.members.contains(this.memberKey.lowercase(Locale.ROOT)) &&
                value.key.size == 32 && value.groupId == joined.groupId -> when {
                // Pending entries make a member who is still listed leave as MEMBER_WITHOUT_VOICE,
                // and only that state shows the removal notice.
                value.pending.isNotEmpty() -> LeftCall(membership)
                // The same epoch and room as the joined config means there is nothing to do; for
                // example, going from epoch 4 to 5 in the same group is a move.
                value.epoch == joined.epoch && value.roomId == joined.roomId -> NoChange
                else -> MovedCall(value)
            }
            else -> LeftCall(MemberState.NOT_MEMBER)
        }
        when (action) {
            NoChange -> return
            is MovedCall -> {
                val oldEpoch = this.joinedConfig.element.epoch
                val nowEpoch = action.config.epoch
                Log.i("VoiceController", "marmot call: epoch $oldEpoch -> $nowEpoch, moving room")
                // The shared reference is updated before the move, so later emissions compare
                // against the new epoch and room.
                this.joinedConfig.element = action.config
                this.controller.moveRoom(this.peerConnectionFactory, this.memberKey, action.config, this.roomToken, current)
                current.queue.post(RoomRefreshTask(current, null, 1))
            }
            is LeftCall -> {
                Log.i("VoiceController", "marmot call: leaving (${action.state})")
                this.controller.marmotSession = null
                current.queue.post(RoomRefreshTask(current, null, 1))
                if (action.state == membership) {
                    this.controller.notices.show(FormatUtils.voiceRemovedMessage.text())
                }
                // Thrown after the refresh and any notice have been posted.
                throw CancellationException("left the Marmot call")
            }
        }
    }

    /** The suspend method ReceiverContinuation (call, completion) re-enters: body not in the tree. */
    suspend fun addReceiver(call: VoiceCall?): Any? =
        throw UnsupportedOperationException("VoiceMoveController.addReceiver: body not in the tree")
}
