package unnamed

import android.content.Context
import dev.ixvedex.app.IxvedexApp
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

// A group chat's voice call as its chat screen joins, shows and leaves it (GroupCallSection), and the call's line
// in the chat's history once it is over.

object GroupCalls {
    /** ChatActionBlock 1: joins the chat's group call on the voice server setting; a refused join is said in the chat's messages. */
    @JvmStatic
    suspend fun join(model: ChatViewModel, chatId: String) {
        if (!model.container.getVoice().connect(chatId)) {
            model.file.emit(ChatStrings.outgoingFailed.get())
        }
    }

    /** ChatActionBlock 3: leaves the chat's group call when it is the call in progress. */
    @JvmStatic
    fun leave(model: ChatViewModel, chatId: String) {
        val voice = model.container.getVoice()
        if (voice.call.value?.groupId == chatId) {
            voice.releaseCall()
        }
    }

    /** The output menu's footer item: the audio report (AudioDiagnosticsDump) goes to the clipboard. */
    @JvmStatic
    fun copyAudioReport(scope: CoroutineScope, voice: VoiceController, context: Context) {
        scope.launch {
            n8(context).a(lg(voice.dumpAudioDiagnostics()))
        }
    }

    /**
     * Once a group call closes, its line in the group's chat: a "call" message whose text is the call's log entry
     * (outcome GROUP_ENDED, what CallFormat shows), from this account.
     */
    @JvmStatic
    suspend fun logEnded(services: AppServices, voice: VoiceController, call: VoiceCall, startedAt: Long) {
        val groupId = call.groupId ?: return
        call.awaitClosed()
        // A call taken over by the group's call in a new epoch goes on: only the call's end is logged.
        if (voice.call.first { it !== call }?.groupId == groupId) {
            return
        }
        val self = call.accountPubkey.lowercase(Locale.ROOT)
        val callId = "$groupId:$startedAt"
        val entry = CallLogEntry(callId, groupId, CallDirection.OUTGOING, CallOutcome.GROUP_ENDED, 0L, startedAt, CallTransport.SFU_GROUP.label, 1)
        val row = MessageEntity("call:$callId:$self", groupId, "group", self, Json.Default.encodeToString(t20.INSTANCE, entry), "call", null, startedAt)
        services.db.messageDao().insert(row)
    }

    /** A chat row's text: a call message's log entry as its line (CallFormat), any other message's content. */
    @JvmStatic
    fun text(message: ChatMessage): String = line(message.type, message.content) ?: message.content

    /** The line of a message of this type and text when it is a call's log entry ("call", its JSON), else null. */
    @JvmStatic
    fun line(type: String?, content: String): String? =
            if (type != "call") null
            else runCatching { CallFormat.describeCallState(CallText.json.decodeFromString(CallInfo.serializer(), content)) }.getOrNull()
}

/** The diagnostics panel's state while it is shown: the call's diagnostics, read again each second. */
class DiagnosticsPoll(private val voice: VoiceController, private val state: MutableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            state.setValue(voice.getCallState())
            delay(1000L)
        }
    }
}

/** The group call's link to the voice server as the network row shows it (CallScreenContent 7). */
object VoiceCallLink {
    /** The voice server setting when it is a valid URL, else null. */
    @JvmStatic
    fun server(services: AppServices): kotlinx.coroutines.flow.Flow<String?> =
            (services.settings.displayName as kotlinx.coroutines.flow.Flow<*>).map { RelayUrlValidator.voiceServerUrlOrNull(it as String?) }

    /**
     * The row: the server's host, the call's error (or its state), the link's signal (1 connected, 0.5 while
     * connecting), failed once the call failed, reconnecting while it connects.
     */
    @JvmStatic
    fun of(server: String?, state: CallState2, call: VoiceCall): ChannelState {
        val host = server?.let { runCatching { java.net.URI(it).host }.getOrNull() ?: it } ?: "SFU"
        val signal = when (state) {
            CallState2.CONNECTED -> 1f
            CallState2.CONNECTING -> 0.5f
            else -> 0f
        }
        return ChannelState(host, call.errorView.value ?: state.name.lowercase(Locale.ROOT), signal, state == CallState2.FAILED, state == CallState2.CONNECTING)
    }
}
