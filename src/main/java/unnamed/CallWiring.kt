package unnamed

import dev.ixvedex.app.IxvedexApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The container's calls: the 1:1 call controller with the app's media and the account it takes calls
// for, and the group voice calls.

/** The call controller of AppServices.getBridge(): its media is the WebRTC peer session media. */
fun AppServices.makeCallController(): DmCallController =
    DmCallController(context, scope).also { it.media = PeerSessionMedia(it) }

/**
 * While an account is signed in (the settings' public key), the call controller takes its calls: the
 * account's signer, the relay transport, the account's call state machine, and the call signal wraps
 * sent to it on the relays (stopped when the account changes).
 */
fun AppServices.followCallAccount(): Job =
    scope.launch {
        @Suppress("UNCHECKED_CAST")
        (settings.publicKey as Flow<String?>).collectLatest { pubkey ->
            if (pubkey.isNullOrBlank()) return@collectLatest
            val bridge = getBridge()
            val signer = getSigner()
            bridge.signer = signer
            bridge.transport = RelaySignalTransport(getRelayPool(), signer)
            bridge.loadSession(pubkey)
            val signals = bridge.collectSignals(getRelayPool(), pubkey)
            try {
                signals.join()
            } finally {
                signals.cancel()
            }
        }
    }

/**
 * The group voice calls (AppServices.voice): the stored groups' and the account's Marmot groups' calls on the voice
 * server setting's SFU. Its call in progress is the call controller's group call (t21.e.h, callSession: no 1:1 call is
 * placed during one, and the call screen's mute toggle mutes it too); a call that ends leaves its line in the group's chat.
 */
fun AppServices.makeVoiceController(): VoiceController =
    VoiceController(context as IxvedexApp, settings, groupStore.value as PresetStore, getSigner(), scope).also { voice ->
        // A Marmot group's call goes through its provider (joinCall), as CallController.chatProvider follows it (set at once).
        scope.launch(start = CoroutineStart.UNDISPATCHED) { marmotProvider.collect { voice.webRtcCall = it } }
        scope.launch {
            voice.call.collect { call ->
                val bridge = getBridge()
                bridge.e.h.value = call
                bridge.callSession = call
                // Once it is over, the call has its line in the group's chat.
                if (call != null) {
                    launch { GroupCalls.logEnded(this@makeVoiceController, voice, call, DmCallController.nowSeconds()) }
                }
            }
        }
    }
