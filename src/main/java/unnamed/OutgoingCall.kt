package unnamed

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.launch

/**
 * The direct chat's call button. The microphone comes first (StateMachine 12: RECORD_AUDIO, with BLUETOOTH_CONNECT from
 * API 31, asked through a RequestMultiplePermissions launcher whose answer places the call when it granted the
 * microphone, as ActionLambda2 8 does for a voice message). The call is placed as DispatchTask3 19 places it
 * (MultiStepSuspendLambda 2); once that step is over with the call under way, the call screen opens on it
 * (CryptoCborUtils.createCallIntent).
 */
object OutgoingCall {
    private const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"

    /** The call button's action for [peer] (hex), with its permission launcher registered in the composition. */
    @JvmStatic
    fun button(composer: qr1, context: Context, peer: String, controller: DmCallController): Runnable {
        val place = object : ActionCallback {
            override fun invoke(): Any? {
                place(context, peer, controller)
                return Unit
            }
        }
        val contract = standin.compose.Effects.remember(composer, arrayOf()) { ActivityResultContracts.RequestMultiplePermissions() }
        val launcher = Handle2.remember(contract as ActivityResultContracts.RequestMultiplePermissions, { result: Any? ->
            if ((result as Map<*, *>)[RECORD_AUDIO] == true || ComposeUiHelpers2.checkPermission(context, RECORD_AUDIO) == 0) {
                place(context, peer, controller)
            }
            Unit
        }, composer)
        return Runnable { StateMachine(context, place, ResultLauncher { launcher.launch(it) }, 12).invoke() }
    }

    /** Places the call; the call screen opens once the placing is over and the call is under way. */
    @JvmStatic
    fun place(context: Context, peer: String, controller: DmCallController) {
        val placing = is5.z(controller.scope, null, null, MultiStepSuspendLambda(controller, peer, null, 2), 3) as kotlinx.coroutines.Job
        controller.mainScope.launch {
            placing.join()
            val call = controller.callState.value as? CallState
            val callId = call?.callId
            if (callId != null && call !is ClosedCallState) {
                context.startActivity(CryptoCborUtils.createCallIntent(context, callId, null))
            }
        }
    }
}
