/*
 * Runs group voice calls and the Android audio session that carries them. A join tears down any
 * current call, builds one shared WebRTC PeerConnectionFactory, creates a VoiceCall, publishes it
 * on callFlow and starts the audio session. A watcher coroutine then waits for the call to close,
 * stops its session and clears the flow. The session belongs to a token, the call that started it,
 * so a stop from a call that was replaced does nothing. Routing applies preferredRoute through
 * setCommunicationDevice on API 31+, or speakerphone and Bluetooth SCO flags below that. Each
 * routing pass ends by republishing the device list to audioRouteUi.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import dev.ixvedex.app.IxvedexApp
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

class VoiceController(
    @JvmField val context: IxvedexApp,
    private val config: AppSettings,
    private val keyStore: PresetStore,
    private val dataSource: SignerRepository,
    private val scope: CoroutineScope,
) {
    /**
     * The 20-second limit covers each whole HTTP call. Every VoiceCall built here shares this one
     * client.
     */
    val httpClient =
            HttpClientFactory.newBuilder()
                    .callTimeout(20, TimeUnit.SECONDS)
                    .let(HttpClientFactory.Builder::build)

    /**
     * Holds the current call, or null when there is none. The close watchers clear it with
     * compareAndSet, so a watcher left over from a replaced call cannot clear the newer call.
     */
    @JvmField val callFlow = MutableStateFlow<VoiceCall?>(null)
    val call: StateFlow<VoiceCall?> = callFlow
    @JvmField val audioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
    /**
     * The thread starts at construction. audioHandler, audioExecutor and audioDispatcher all run
     * on its looper, so posted work, listener callbacks and withContext(audioDispatcher) blocks
     * run one after another on this single thread.
     */
    private val audioThread =
            android.os.HandlerThread("ixvedex-call-audio").also { it.start() }
    private val audioHandler = android.os.Handler(audioThread.looper)
    /** The audio thread's handler, as the speaker switch posts its route refresh (BoundAction 6). */
    @JvmField val handler: android.os.Handler = audioHandler
    /**
     * Executor form of the same thread, passed to the AudioManager listener registrations on API
     * 31+.
     */
    private val audioExecutor = Executor { audioHandler.post(it) }
    private val audioDispatcher = audioHandler.asCoroutineDispatcher()

    /**
     * Built lazily by ensureFactory under the controller's monitor, then reused by every later
     * join.
     */
    private var peerConnectionFactory: PeerConnectionFactory? = null
    /**
     * Both flags are set by ensureFactory from JavaAudioDeviceModule's support checks.
     * describeAudioState reads them only for the report.
     */
    @Volatile private var platformAecAvailable = false
    @Volatile private var platformNsAvailable = false
    @Volatile var webRtcCall: ChatProvider? = null
    /**
     * The follow-up coroutine of the last join. releaseCall cancels it before anything else is
     * torn down.
     */
    @Volatile private var joinJob: Job? = null
    private var audioFocusRequest: android.media.AudioFocusRequest? = null
    @JvmField var audioFocusResult: Int? = null
    /**
     * started is true from start until a matching stop. Every routing entry point returns early
     * while it is false.
     */
    @JvmField var started = false
    /**
     * The object handed to start; in the paths shown it is a VoiceCall. stop only acts when given
     * this same object, compared by identity.
     */
    @JvmField var startToken: Any? = null
    /**
     * Id of the device last routed to, or null after stop or when nothing is selectable. Below API
     * 31 publishDevices also shows it as the active device.
     */
    @JvmField var lastRouteDeviceId: Int? = null
    /**
     * The last setCommunicationDevice attempt: the device, whether it applied, its elapsedRealtime
     * time and its reason. It suppresses repeat requests within 3 seconds.
     */
    @JvmField var lastCommunicationSelection: DeviceSelection? = null
    /**
     * Reset to 0 by start together with the other route state.
     */
    @JvmField var legacyRetryCount = 0
    @JvmField var legacyFlags = 0
    private var communicationDeviceListener:
            android.media.AudioManager.OnCommunicationDeviceChangedListener? = null
    private var modeChangedListener: android.media.AudioManager.OnModeChangedListener? = null
    /**
     * The log is stamped with elapsedRealtime. start clears its lines and resets startedAt, so the
     * report covers one session.
     */
    @JvmField val routeLog = RouteCache { SystemClock.elapsedRealtime() }
    /**
     * The user's output choice. start and stop reset it to the default ("auto"), as does any pass
     * that finds the chosen device missing or rejected.
     */
    @JvmField var preferredRoute: AudioSelection = AudioSelectionDefault.instance
    private val routeState = MutableStateFlow(AudioRouteUi())
    val audioRouteUi: StateFlow<AudioRouteUi> = routeState
    private val audioDeviceCallback = AudioDeviceWatcher(this)
    /**
     * Posted 3 seconds after a successful setCommunicationDevice. stop removes it along with
     * modeReassertRunnable.
     */
    private val fallbackReassertRunnable = AudioRouteRunnable(this, 0)
    private val modeReassertRunnable = AudioRouteRunnable(this, 1)
    /**
     * The four extra buffer slots let tryEmit return without suspending while there is room. Items
     * emitted while nothing collects are dropped.
     */
    private val asyncState = MutableSharedFlow<Any?>(extraBufferCapacity = 4)
    val events: SharedFlow<Any?> = asyncState
    /** True while a join is under way (before its call is published); the audio report counts it as a call. */
    @JvmField val selectionState = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The user's audio output choice (the output menu): kept as the preferred route and applied at once. */
    fun selectOutput(selection: AudioSelection) {
        // Writing on the audio thread keeps the choice in order with the routing code that reads
        // it. force = true re-applies even when the device id has not changed. Without a started
        // session, applyLegacyRoute returns at once, and the next start resets the choice to auto.
        audioHandler.post {
            preferredRoute = selection
            routeLog.log("user selected ${describeRoute(selection)}")
            applyLegacyRoute("user", force = true)
        }
    }

    /** The audio report (AudioDiagnosticsDump 0), made on the audio thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun dumpAudioDiagnostics(): String =
            withContext(audioDispatcher, AudioDiagnosticsDump(this, null, 0) as suspend CoroutineScope.() -> String)
    @Volatile var timeSource: () -> Long = { System.currentTimeMillis() }

    /**
     * Returns null when there is no call. Otherwise it suspends for the call's stats and adds the
     * route label, the microphone permission as "granted" or "denied", and the audio-mode summary.
     */
    suspend fun getCallState(): CallDiagnostics? =
            callFlow.value?.let { current ->
                CallDiagnostics.formatter.toRecord(
                        callTransport = CallTransport.SFU_GROUP,
                        connectionState = current.connectionState.value.name.lowercase(),
                        stats = current.getStats(),
                        audioOutput = currentDeviceLabel(),
                        microphonePermission =
                                if (hasPermission(android.Manifest.permission.RECORD_AUDIO)) {
                                    "granted"
                                } else {
                                    "denied"
                                },
                        audioSession = describeAudioState(),
                )
            }

    /**
     * Formats the active option as "title · subtitle". It returns null when no option is active,
     * for example after stop has reset routeState.
     */
    private fun currentDeviceLabel(): String? =
            routeState.value.findActiveOption()?.let { option ->
                "${option.title} · ${option.subtitle}"
            }

    /**
     * Builds one line of text: the mode name, a warning when the mode is not
     * MODE_IN_COMMUNICATION, then the echo and noise settings. For example, mode in communication
     * with aec=true and ns=false gives "<mode> · AEC WebRTC (software) · platform AEC available,
     * unused · NS WebRTC". Platform AEC always reads "unused" because ensureFactory turns hardware
     * AEC off.
     */
    private fun describeAudioState(): String {
        val mode = audioManager.mode
        val aec = platformAecAvailable
        val ns = platformNsAvailable
        return buildString {
            append(AudioDeviceUtils.getModeName(mode))
            if (mode != android.media.AudioManager.MODE_IN_COMMUNICATION) {
                append(" (AEC at risk)")
            }
            append(" · AEC WebRTC (software)")
            append(if (aec) " · platform AEC available, unused" else " · no platform AEC")
            append(if (ns) " · NS platform" else " · NS WebRTC")
        }
    }

    fun hasPermission(permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED

    /**
     * BLUETOOTH_CONNECT only exists from API 31, so on older releases access always counts as
     * granted.
     */
    fun hasBluetoothConnectAccess(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    hasPermission(android.Manifest.permission.BLUETOOTH_CONNECT)

    suspend fun connect(groupId: String): Boolean {
        // The flag covers the whole join, including its suspensions. finally clears it on a
        // result, a false return, an exception or cancellation.
        selectionState.set(true)
        try {
            return join(groupId)
        } finally {
            selectionState.set(false)
        }
    }

    /**
     * Replaces any current call. It uses the chat provider's path when the provider knows the
     * group, and otherwise builds the call from the stored preset.
     */
    private suspend fun join(groupId: String): Boolean {
        val previous = callFlow.value
        // This cancels the pending join coroutine and queues a hang-up of the old call. The old
        // call's session is then stopped on the audio thread using the old call as token.
        releaseCall()
        if (previous != null) {
            withContext(audioDispatcher) { stop(previous) }
            callFlow.value = null
        }
        // If a provider is attached and knows this group, the join is handed to joinCall.
        val provider = webRtcCall?.takeIf { (it as ChatSyncService).isKnownGroup(groupId) }
        if (provider != null) {
            return joinCall(provider, groupId)
        }
        // Each missing piece returns false before any notification, factory or call is created.
        val pubkey = dataSource.readPubkey() ?: return false
        val preset = keyStore.findPreset(groupId) ?: return false
        // The preset must hold a key for its own current epoch.
        if (VoiceRatchet.lookupEpochKey(preset, preset.epoch) == null) {
            return false
        }
        // A null safeCall result on displayName ends the join with false.
        val groupName = config.displayName.safeCall() ?: return false
        NotificationHelper.postNotification(
                context,
                preset.name,
                ChatStrings.callNotificationText.resolve(),
        )
        // ensureFactory holds the controller's monitor and may initialize WebRTC, so it runs on
        // Dispatchers.IO rather than the caller's thread.
        val peerConnectionFactory =
                withContext(Dispatchers.IO) {
                    ensureFactory(this@VoiceController)
                }
        // Each call gets its own SupervisorJob scope, so one failed child does not cancel its
        // siblings. The close watcher cancels the whole scope.
        val callScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val call =
                VoiceCall(
                        groupId,
                        pubkey,
                        peerConnectionFactory,
                        httpClient,
                        dataSource,
                        callScope,
                        CallRelayBridge(
                                peerConnectionFactory,
                                keyStore,
                                groupId,
                                callScope,
                        ),
                        groupId,
                )
        // The call is published before its session starts. The call is also the start token.
        callFlow.value = call
        withContext(audioDispatcher) { start(this@VoiceController, call) }
        call.updateSubscriptions(groupName, preset.members)
        // The call follows the group's key: a new epoch moves it to a call under that epoch's key (MultiStepSuspendLambda 8).
        sk1.voiceConfig(preset)?.let { config ->
            joinJob = scope.launch(block = MultiStepSuspendLambda(this, keyStore, peerConnectionFactory, pubkey, config, groupName,
                    Continuation<Any?>(EmptyCoroutineContext) {}, 8) as suspend CoroutineScope.() -> Unit)
        }
        // Close watcher: once the call ends, its scope is cancelled, its session is stopped and
        // the flow is cleared if it still holds this call.
        scope.launch {
            call.awaitClosed()
            callScope.cancel()
            // The call's audio session ends with it (stop keeps a session another call has taken).
            withContext(audioDispatcher) { stop(call) }
            // Suppose createCall has already replaced call A with B. The flow then holds B, so
            // compareAndSet(A, null) fails and B stays published.
            callFlow.compareAndSet(call, null)
        }
        return true
    }

    /**
     * Joins a call described by the provider's session. Returns true when the group's call is
     * already active, after sending a notice.
     */
    suspend fun joinCall(
            provider: ChatProvider,
            groupId: String,
    ): Boolean {
        val pubkey = dataSource.readPubkey() ?: return false
        // Lowercased before the membership check against call.members.
        val signerPubkey = pubkey.lowercase()
        val service = provider as ChatSyncService
        val session = service.session
        // A missing session or an unknown group leaves signal null, and the join returns false.
        val signal =
                if (session == null || !service.isKnownGroup(groupId)) {
                    null
                } else {
                    session.loadSession(groupId)
                }
        val call = signal ?: return false
        // A call of this group already under way is not joined again.
        if (callFlow.value?.groupId == call.groupId) {
            asyncState.tryEmit(ChatStrings.callAlreadyActive.resolve())
            return true
        }
        // The signer must be a member, the key must hold exactly 32 elements and nothing may be
        // pending; otherwise the join fails.
        if (signerPubkey !in call.members || call.key.size != 32 || call.pending.isNotEmpty()) {
            return false
        }

        val groupName = config.displayName.safeCall() ?: return false
        NotificationHelper.postNotification(
                context,
                call.title.ifBlank { ChatStrings.defaultCallTitle.resolve() },
                ChatStrings.callNotificationText.resolve(),
        )
        val peerConnectionFactory =
                withContext(Dispatchers.IO) {
                    ensureFactory(this@VoiceController)
                }
        // With existingCall null, createCall publishes the call and runs start. If a session is
        // already started, start stops it first.
        createCall(peerConnectionFactory, signerPubkey, call, groupName, null)
        // Waits for one update of this group's call and moves to it, passing the current call so
        // mute state and session ownership carry over.
        joinJob =
                scope.launch {
                    (provider as ChatSyncService).awaitCallUpdate(call.groupId)?.let { updated ->
                        createCall(peerConnectionFactory, signerPubkey, updated, groupName, callFlow.value)
                    }
                }
        return true
    }

    /** The call as VoiceMoveController reads it (the same flow as call). */
    val activeCall: StateFlow<VoiceCall?> get() = callFlow

    /** The Marmot group session the call follows; VoiceMoveController drops it when the member leaves. */
    @Volatile var marmotSession: Any? = null

    /** Notices to the user (VoiceMoveController's removal notice): each goes out on events, as a busy call's does. */
    val notices = CallNotices { asyncState.tryEmit(it) }

    /** The call moved to one in the configuration's epoch and room, as VoiceMoveController asks (the same move as takeOver). */
    suspend fun moveRoom(factory: PeerConnectionFactory, memberKey: String?, config: VoiceConfig, roomToken: String, current: VoiceCall) {
        // A null member key is passed on as an empty string, and roomToken takes createCall's
        // group-name place.
        createCall(factory, memberKey ?: "", config, roomToken, current)
    }

    /** The group's call taken over by one in the configuration's epoch (MultiStepSuspendLambda 8), while a call of the group goes on. */
    suspend fun takeOver(factory: PeerConnectionFactory, pubkey: String, config: VoiceConfig, url: String) {
        // Does nothing without a current call or when the configuration belongs to another group.
        val current = callFlow.value ?: return
        if (current.groupId == config.groupId) {
            createCall(factory, pubkey, config, url, current)
        }
    }

    /**
     * Cancels the join coroutine and queues the hang-up on the call's own command queue. The flow
     * is cleared later by the close watcher.
     */
    fun releaseCall() {
        joinJob?.cancel()
        joinJob = null
        callFlow.value?.let { call ->
            call.commandQueue.enqueue { call.hangUp() }
        }
    }

    /**
     * Builds a call in the configuration's room with CallMedia for its epoch and key. It either
     * starts fresh or takes over existingCall.
     */
    private suspend fun createCall(
            peerConnectionFactory: PeerConnectionFactory,
            pubkey: String,
            config: VoiceConfig,
            groupName: String,
            existingCall: VoiceCall?,
    ): VoiceCall {
        val callScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val call =
                VoiceCall(
                        config.roomId,
                        pubkey,
                        peerConnectionFactory,
                        httpClient,
                        dataSource,
                        callScope,
                        CallMedia(peerConnectionFactory, config.epoch, config.key),
                        config.groupId,
                )
        // Only a true mute is carried over; an unmuted old call leaves the new call's default
        // alone.
        existingCall
                ?.muted
                ?.value
                ?.takeIf { it }
                ?.let(call::setMuted)
        if (existingCall == null) {
            callFlow.value = call
            withContext(audioDispatcher) { start(this@VoiceController, call) }
        } else {
            withContext(audioDispatcher) {
                // When the old call owns the session, ownership passes to the new call. The old
                // call's watcher then runs stop(existingCall), which no longer matches, so the
                // audio session keeps running.
                if (startToken === existingCall) startToken = call
            }
            // On a takeover the flow is updated on the main dispatcher, and only then is the old
            // call hung up.
            withContext(Dispatchers.Main) {
                callFlow.value = call
            }
            // The call it took over leaves.
            existingCall.commandQueue.enqueue { existingCall.hangUp() }
        }
        call.updateSubscriptions(groupName, config.members)
        scope.launch {
            call.awaitClosed()
            callScope.cancel()
            withContext(audioDispatcher) { stop(call) }
            callFlow.compareAndSet(call, null)
        }
        return call
    }

    fun publishDevices() {
        // Before start, or after stop, the route UI keeps its reset value.
        if (!started) {
            return
        }
        val allOutputs =
                audioManager
                        .getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)
                        .map(Companion::toDeviceInfo)
        val available: List<AudioRoute>
        val active: Int?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31+ the list and the active id come from the system's communication devices.
            // Below that, the list is known sink types and the active id is the last one routed
            // here.
            available =
                    audioManager.availableCommunicationDevices.map(Companion::toDeviceInfo)
            active = audioManager.communicationDevice?.id
        } else {
            available =
                    allOutputs.filter { device ->
                        device.isSink && device.type in AudioDeviceUtils.knownDeviceTypes
                    }
            active = lastRouteDeviceId
        }
        val bluetoothAccess = hasBluetoothConnectAccess()
        // Unsupported devices are filtered out and duplicate ids collapse to the first. Sorting is
        // by category, then by original position. For example, with categories [2,1,2] at indexes
        // 0,1,2 the order becomes 1, 0, 2.
        val options =
                available
                        .filter(AudioDeviceUtils::isSupportedDevice)
                        .distinctBy { it.id }
                        .withIndex()
                        .sortedWith(
                                compareBy<IndexedValue<AudioRoute>>(
                                        { AudioDeviceUtils.getDeviceCategory(it.value.type) },
                                        { it.index },
                                )
                        )
                        .map { (_, device) ->
                            val category = AudioDeviceUtils.getDeviceCategory(device.type)
                            // Built-in types get fixed labels. USB, hearing-aid and Bluetooth
                            // devices use the trimmed product name, with a fixed label when the
                            // name is empty. Other types fall back to the type name.
                            val name = device.productName.trim()
                            val title =
                                    when (device.type) {
                                        AudioDeviceInfo.TYPE_BUILTIN_EARPIECE ->
                                                ChatStrings.earpieceLabel.resolve()
                                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                                        AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE ->
                                                ChatStrings.speakerLabel.resolve()
                                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES ->
                                                ChatStrings.wiredHeadsetLabel.resolve()
                                        AudioDeviceInfo.TYPE_USB_DEVICE,
                                        AudioDeviceInfo.TYPE_USB_ACCESSORY,
                                        AudioDeviceInfo.TYPE_USB_HEADSET ->
                                                name.ifEmpty { ChatStrings.usbDeviceLabel.resolve() }
                                        AudioDeviceInfo.TYPE_HEARING_AID ->
                                                name.ifEmpty { ChatStrings.hearingAidLabel.resolve() }
                                        else ->
                                                if (AudioDeviceUtils.getDeviceCategory(device.type) ==
                                                                AudioDeviceCategory.BLUETOOTH
                                                ) {
                                                    name.ifEmpty { ChatStrings.bluetoothDeviceLabel.resolve() }
                                                } else {
                                                    name.ifEmpty {
                                                        AudioDeviceUtils.getDeviceTypeName(device.type)
                                                    }
                                                }
                                    }
                            val subtitle = AudioDeviceUtils.getDeviceTypeName(device.type)
                            AudioOption(device.id, device.type, category, title, subtitle, device.productName)
                        }
        val selectedValue = preferredRoute
        val describeDevice =
                AudioDeviceUtils.getDeviceDisplayName(
                        Build.VERSION.SDK_INT,
                        bluetoothAccess,
                        available,
                        allOutputs,
                )
        // Set on API 31+ when BLUETOOTH_CONNECT is missing.
        val announceBluetoothRouteLimitation =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !bluetoothAccess
        routeState.value =
                AudioRouteUi(
                        options = options,
                        activeDeviceId = active,
                        selectedOutput = selectedValue,
                        routeLabel = describeDevice,
                        limited = announceBluetoothRouteLimitation,
                )
    }

    /**
     * Routes for every API level: it first forces MODE_IN_COMMUNICATION, then picks the
     * communication-device path or the legacy flags, and always republishes the device list.
     */
    fun applyLegacyRoute(
            reason: String,
            force: Boolean,
    ) {
        if (!started) {
            return
        }
        if (audioManager.mode != android.media.AudioManager.MODE_IN_COMMUNICATION) {
            routeLog.log(
                    "mode was ${AudioDeviceUtils.getModeName(audioManager.mode)} -> MODE_IN_COMMUNICATION [$reason]"
            )
            audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyCommunicationDevice(reason, force, emptySet())
        } else {
            val (selectedDevice, selectedAvailable) =
                    AudioDeviceUtils.resolveDevice(
                            preferredRoute,
                            audioManager
                                    .getDevices(
                                            android
                                                    .media
                                                    .AudioManager
                                                    .GET_DEVICES_OUTPUTS
                                    )
                                    .map(Companion::toDeviceInfo),
                    )
            // A preferred device that is gone resets the choice to auto. The resolved device from
            // this pass is still applied.
            if (!selectedAvailable) {
                preferredRoute = AudioSelectionDefault.instance
            }
            val targetRouteId = selectedDevice?.id
            // The flags are only touched when the target id changes or force is set. A null target
            // falls into the else branch, which turns every flag off.
            if (force || targetRouteId != lastRouteDeviceId) {
                val targetDeviceCategory =
                        selectedDevice?.type?.let(
                                AudioDeviceUtils::getDeviceCategory
                        )
                when (targetDeviceCategory) {
                    // Bluetooth: speaker off, SCO link started and SCO routing on.
                    AudioDeviceCategory.BLUETOOTH -> {
                        @Suppress("DEPRECATION")
                        audioManager.isSpeakerphoneOn = false
                        @Suppress("DEPRECATION")
                        audioManager.startBluetoothSco()
                        @Suppress("DEPRECATION")
                        audioManager.isBluetoothScoOn = true
                    }
                    // Speaker: SCO stopped and off, then speaker on.
                    AudioDeviceCategory.SPEAKER -> {
                        @Suppress("DEPRECATION")
                        audioManager.stopBluetoothSco()
                        @Suppress("DEPRECATION")
                        audioManager.isBluetoothScoOn = false
                        @Suppress("DEPRECATION")
                        audioManager.isSpeakerphoneOn = true
                    }
                    else -> {
                        // Earpiece, wired, other or no device: every flag off, leaving the system
                        // default route.
                        @Suppress("DEPRECATION")
                        audioManager.stopBluetoothSco()
                        @Suppress("DEPRECATION")
                        audioManager.isBluetoothScoOn = false
                        @Suppress("DEPRECATION")
                        audioManager.isSpeakerphoneOn = false
                    }
                }
                lastRouteDeviceId = targetRouteId
                routeLog.log("legacy route -> ${describeDevice(selectedDevice)} [$reason]")
            }
        }
        publishDevices()
    }

    /**
     * Each rejected device is added to excludeDeviceIds before recursing, so the candidate list
     * shrinks by one per retry until a device applies or none is left to clear.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyCommunicationDevice(
            reason: String,
            force: Boolean,
            excludeDeviceIds: Set<Int>,
    ) {
        val candidateDevices =
                audioManager.availableCommunicationDevices
                        .filterNot { it.id in excludeDeviceIds }
        val allCommunicationRoutes = candidateDevices.map(Companion::toDeviceInfo)
        val (selectedOption, selectedOptionAvailable) =
                AudioDeviceUtils.resolveDevice(preferredRoute, allCommunicationRoutes)
        if (!selectedOptionAvailable) {
            routeLog.log("selected ${describeRoute(preferredRoute)} unavailable -> auto")
            preferredRoute = AudioSelectionDefault.instance
        }
        // With nothing selectable, the device is only cleared when something was routed or force
        // is set.
        if (selectedOption == null) {
            if (lastRouteDeviceId != null || force) {
                audioManager.clearCommunicationDevice()
                routeLog.log("no communication device available -> clearCommunicationDevice [$reason]")
            }
            lastRouteDeviceId = null
            return
        }

        val selectedRouteId = selectedOption.id
        val activeRoute = audioManager.communicationDevice
        val now = SystemClock.elapsedRealtime()
        val lastSelection = lastCommunicationSelection
        // Example: device 5 applied at t=10000. At now=12500 the gap is 2500 < 3000, so a repeat
        // is suppressed; at 13000 it is not.
        val recentlyRequestedSame =
                lastSelection != null &&
                        lastSelection.applied &&
                        lastSelection.selected.id == selectedRouteId &&
                        now - lastSelection.timestamp < 3_000
        // Unforced passes skip when already routed here and either the system reports it or the
        // same request succeeded within 3 seconds.
        if (!force &&
                        lastRouteDeviceId == selectedRouteId &&
                        (activeRoute?.id == selectedRouteId || recentlyRequestedSame)
        ) {
            return
        }

        // The AudioDeviceInfo comes from the same filtered list the route was resolved against.
        val requestedCommunicationDevice =
                candidateDevices.first { it.id == selectedRouteId }
        val applied =
                try {
                    // An IllegalArgumentException counts as a rejection, the same as a false
                    // return.
                    audioManager.setCommunicationDevice(requestedCommunicationDevice)
                } catch (error: IllegalArgumentException) {
                    routeLog.log("setCommunicationDevice threw $error")
                    false
                }
        lastCommunicationSelection =
                DeviceSelection(selectedOption, applied, now, reason)
        routeLog.log(
                "setCommunicationDevice(${describeDevice(selectedOption)}) -> $applied [$reason] previous=${describeDevice(activeRoute?.let(Companion::toDeviceInfo))}"
        )
        Log.i(
                "VoiceController",
                "setCommunicationDevice(${describeDevice(selectedOption)}) -> $applied [$reason]",
        )
        if (applied) {
            lastRouteDeviceId = selectedRouteId
            // Removing before posting keeps only one pending reassert, due 3 seconds after the
            // latest success.
            audioHandler.removeCallbacks(fallbackReassertRunnable)
            audioHandler.postDelayed(fallbackReassertRunnable, 3_000)
        } else {
            // A rejected explicit choice becomes auto. The forced retry excludes the rejected id.
            if (preferredRoute is AudioSelectionDevice) {
                routeLog.log("user choice rejected -> auto")
                preferredRoute = AudioSelectionDefault.instance
            }
            applyCommunicationDevice(
                    "$reason/fallback",
                    force = true,
                    excludeDeviceIds = excludeDeviceIds + selectedRouteId,
            )
        }
    }

    /**
     * Ends the session only for the token that started it. It clears started first, then removes
     * callbacks, listeners, focus and routing, and restores MODE_NORMAL and the default route
     * state.
     */
    fun stop(token: Any?) {
        if (!started || token !== startToken) {
            return
        }
        started = false
        startToken = null
        audioHandler.removeCallbacks(fallbackReassertRunnable)
        audioHandler.removeCallbacks(modeReassertRunnable)
        // Wrapped so that a failed unregister does not stop the rest of the teardown.
        runCatching { audioManager.unregisterAudioDeviceCallback(audioDeviceCallback) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            communicationDeviceListener?.let {
                runCatching { audioManager.removeOnCommunicationDeviceChangedListener(it) }
            }
            modeChangedListener?.let {
                runCatching { audioManager.removeOnModeChangedListener(it) }
            }
            communicationDeviceListener = null
            modeChangedListener = null
        }
        audioFocusRequest?.let(audioManager::abandonAudioFocusRequest)
        audioFocusRequest = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION") audioManager.stopBluetoothSco()
            @Suppress("DEPRECATION") audioManager.isBluetoothScoOn = false
            @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
        }
        audioManager.mode = android.media.AudioManager.MODE_NORMAL
        routeLog.log("stopped")
        lastRouteDeviceId = null
        preferredRoute = AudioSelectionDefault.instance
        routeState.value = AudioRouteUi()
    }

    companion object {

        /**
         * Runs under the controller's monitor, so concurrent joins get one factory. The first call
         * initializes WebRTC and records the platform echo and noise checks. Hardware AEC is
         * always off; hardware NS is on when supported.
         */
        @JvmStatic fun ensureFactory(controller: VoiceController): PeerConnectionFactory {
            synchronized(controller) {
                controller.peerConnectionFactory?.let {
                    return it
                }
                PeerConnectionFactory.initialize(
                        PeerConnectionFactory.InitializationOptions.builder(controller.context)
                                .createInitializationOptions(),
                )
                controller.platformAecAvailable = JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported()
                controller.platformNsAvailable = JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported()
                return PeerConnectionFactory.builder()
                        .setAudioDeviceModule(
                                JavaAudioDeviceModule.builder(controller.context)
                                        .setAudioSource(android.media.MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                                        .setUseHardwareAcousticEchoCanceler(false)
                                        .setUseHardwareNoiseSuppressor(controller.platformNsAvailable)
                                        .setAudioAttributes(
                                                android.media.AudioAttributes.Builder()
                                                        .setUsage(
                                                                android.media.AudioAttributes
                                                                        .USAGE_VOICE_COMMUNICATION
                                                        )
                                                        .setContentType(
                                                                android.media.AudioAttributes
                                                                        .CONTENT_TYPE_SPEECH
                                                        )
                                                        .build()
                                        )
                                        .setAudioTrackStateCallback(TrackStateListener(controller))
                                        .setAudioRecordStateCallback(RecordStateListener(controller))
                                        .createAudioDeviceModule(),
                        )
                        .createPeerConnectionFactory()
                        .also { controller.peerConnectionFactory = it }
            }
        }

        /**
         * Stops any existing session with its own token, then adopts the new token and resets
         * route state. It requests transient focus, sets communication mode, registers device and,
         * on API 31+, mode listeners, and finally forces a routing pass.
         */
        fun start(controller: VoiceController, token: Any?) {
            val routeLog = controller.routeLog
            val audioManager = controller.audioManager
            if (controller.started) {
                controller.stop(controller.startToken)
            }
            controller.startToken = token
            routeLog.lines.clear()
            routeLog.startedAt = routeLog.clock()
            controller.preferredRoute = AudioSelectionDefault.instance
            controller.lastRouteDeviceId = null
            controller.lastCommunicationSelection = null
            controller.legacyRetryCount = 0
            controller.legacyFlags = 0
            // Set before applyLegacyRoute, which returns early while started is false.
            controller.started = true
            val focusRequest =
                    android.media.AudioFocusRequest.Builder(
                                    android.media.AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                            )
                            .setAudioAttributes(
                                    android.media.AudioAttributes.Builder()
                                            .setUsage(
                                                    android.media.AudioAttributes
                                                            .USAGE_VOICE_COMMUNICATION
                                            )
                                            .setContentType(
                                                    android.media.AudioAttributes
                                                            .CONTENT_TYPE_SPEECH
                                            )
                                            .build(),
                            )
                            .build()
            // The focus result is stored for the log and the report; the session continues
            // whatever the result is.
            controller.audioFocusResult = audioManager.requestAudioFocus(focusRequest)
            controller.audioFocusRequest = focusRequest
            audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
            routeLog.log(
                    "start sdk=${Build.VERSION.SDK_INT} focus=${controller.audioFocusResult} mode=${AudioDeviceUtils.getModeName(audioManager.mode)} btConnect=${controller.hasBluetoothConnectAccess()}"
            )
            audioManager.registerAudioDeviceCallback(
                    controller.audioDeviceCallback,
                    controller.audioHandler,
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val communicationListener =
                        android.media.AudioManager.OnCommunicationDeviceChangedListener {
                            controller.publishDevices()
                        }
                val modeListener = android.media.AudioManager.OnModeChangedListener { controller.publishDevices() }
                // A failed registration is only logged. The listener is still stored, and stop
                // removes it under runCatching.
                runCatching { audioManager.addOnCommunicationDeviceChangedListener(controller.audioExecutor, communicationListener) }
                        .exceptionOrNull()
                        ?.let {
                            routeLog.log(
                                    "addOnCommunicationDeviceChangedListener failed: $it"
                            )
                        }
                runCatching { audioManager.addOnModeChangedListener(controller.audioExecutor, modeListener) }
                        .exceptionOrNull()
                        ?.let { routeLog.log("addOnModeChangedListener failed: $it") }
                controller.communicationDeviceListener = communicationListener
                controller.modeChangedListener = modeListener
            }
            controller.applyLegacyRoute("start", force = true)
        }

        /**
         * Formats "id:rawType:\"name\"". For example, id 3 named "Headset" gives 3:<raw
         * type>:"Headset"; a null device gives "null".
         */
        @JvmStatic fun describeDevice(device: AudioRoute?): String {
            if (device == null) {
                return "null"
            }
            return "${device.id}:${AudioDeviceUtils.getRawTypeName(device.type)}:\"${device.productName}\""
        }

        /**
         * The default selection prints "auto"; a device selection uses the same format as
         * describeDevice.
         */
        private fun describeRoute(selection: AudioSelection): String =
                when (selection) {
                    AudioSelectionDefault.instance -> "auto"
                    is AudioSelectionDevice ->
                        "${selection.id}:${AudioDeviceUtils.getRawTypeName(selection.type)}:\"${selection.name}\""
                    else -> throw NoWhenBranchMatchedException()
                }

        /**
         * A null product name becomes empty, and address is only read on API 28+, otherwise empty.
         */
        @JvmStatic fun toDeviceInfo(info: android.media.AudioDeviceInfo) =
                AudioRoute(
                        id = info.id,
                        type = info.type,
                        productName = info.productName?.toString().orEmpty(),
                        address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.address.orEmpty() else "",
                        isSink = info.isSink,
                        isSource = info.isSource,
                )
    }
}
