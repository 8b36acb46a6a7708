@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The app-side names of TypefaceProvider.kt's companion: proxy settings, the MLS PrivateMessage
// writer, the list and updater screens and their remembered lambdas and restart blocks.

/** Proxy settings as TypefaceProvider.createProxyConfig reads them. */
typealias ConnectionSettings = TorSettings
typealias CustomProxy = ProxyAddress
typealias ProxyKind = ProxyType
typealias LocalServiceState = ConnectionState

/** The tree's ImageVector (built by ImageVectorBuilder). */
typealias IconVector = TextStyleKey

/** A flow as collectAsState takes it. */
typealias FlowRef = Flow<Any?>

/**
 * Merged value: variant 9 is an HTTP status line (protocol, code, message); the other role is the
 * click counter of text selection (count of clicks at one place within the double-tap time).
 */
class CompositeValue(@JvmField val first: Any?, @JvmField val code: Int, @JvmField val message: String?, @JvmField val variant: Int) {
    @JvmField var count: Int = 0
    private var lastPosition: Long = 0L
    private var lastUptime: Long = -1L

    constructor() : this(null, 0, null, 0)

    /** Counts a down event: the same place within 300 ms adds a click, anything else starts at 1. */
    fun update(down: PointerEventRef) {
        val change = down.changes[0] as PointerChange
        val now = System.currentTimeMillis()
        val near = PackedOffset.distance(PackedOffset.minus(change.position, lastPosition)) < 18.0f
        count = if (lastUptime >= 0L && now - lastUptime < 300L && near) count + 1 else 1
        lastUptime = now
        lastPosition = change.position
    }
}

/** A key-value settings store that edits one entry with a transform. */
interface KeyValueStore {
    suspend fun update(key: String, transform: Any)
}

/** The settings' DataStore of preferences (the tree's Api): `data` is its flow of snapshots (Registry). */
typealias DataStoreRef = Api

/** Variant 6: the Boolean the preferences snapshot holds under the key's name (null when absent). */
class KeyedFlow(private val source: Flow<Any?>, private val key: String, private val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.map { snapshot ->
            (snapshot as? Registry)?.preferences?.asMap()?.entries?.firstOrNull { it.key.name == key }?.value as? Boolean
        }.collect(collector)
    }
}

/** A flow of one value (variant 1). */
class ConstantFlow(private val variant: Int, private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flowOf(value).collect(collector)
    }
}

/** The update prompt: whether it is enabled and the action waiting for confirmation. */
class PromptState {
    @JvmField var enabled: Boolean? = null
    @JvmField val pendingAction: MutableStateRef = kf3.a0(null) as MutableStateRef

    companion object {
        /** The onboarding's battery-exemption prompt steps (ActionLambda2 kind 2): still to ask, or done (uib). */
        @JvmField val PROMPT_BATTERY_EXEMPTION = PromptState()
        @JvmField val DONE = PromptState()
    }
}

/** Clears the prompt's pending action. */
class PromptDismiss(private val state: PromptState, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.pendingAction.value = null
        return Unit
    }
}

/** The prompt's confirm button: runs the pending action and clears it. */
class PromptConfirmContent(
    private val scope: ScopeRef,
    private val action: Lambda0,
    private val selectedKey: MutableStateRef,
    private val state: PromptState,
    private val settings: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        standin.material.Material.textButton(composer, {
            state.pendingAction.value = null
            action()
        }, null, true, null, StringEntry("confirm").text())
        return Unit
    }
}

/** The prompt's dismiss button (variant 20). */
class PromptDismissContent(private val variant: Int, private val state: PromptState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        standin.material.Material.textButton(composer, { state.pendingAction.value = null }, null, true, null, StringEntry("dismiss").text())
        return Unit
    }
}

// --- MLS PrivateMessage (RFC 9420 §6.3) ---

/** FramedContent: group id, epoch, sender, authenticated data, content type and content bytes. */
class FramedContent(
    @JvmField val groupId: ByteArray,
    @JvmField val epoch: Long,
    @JvmField val sender: LeafSender,
    @JvmField val authenticatedData: ByteArray,
    @JvmField val contentType: ContentType,
    @JvmField val content: ByteArray
) {
    /**
     * Writes the FramedContent struct: group_id<V>, epoch, the Sender (its type, then the leaf index for a member or
     * the sender index for an external sender), authenticated_data<V>, the content type and the content (application
     * data length-prefixed, a proposal or commit as its own struct).
     */
    fun writeTo(writer: TlsWriter) {
        writer.writeOpaque(groupId)
        writer.writeLong(epoch)
        writer.writeUint8(sender.type.ordinal)
        if (sender.type == SenderType.MEMBER || sender.type == SenderType.EXTERNAL) {
            writer.writeInt(sender.leafIndex.toLong())
        }
        writer.writeOpaque(authenticatedData)
        writer.writeByte(contentType.code)
        if (contentType == ContentType.APPLICATION) writer.writeOpaque(content) else writer.writeRaw(content)
    }
}

/** A ratchet key, its nonce and the generation they were derived for. */
class KeyNonce(@JvmField val key: ByteArray, @JvmField val nonce: ByteArray, @JvmField val generation: Int)

class PrivateMessage(
    @JvmField val groupId: ByteArray,
    @JvmField val epoch: Long,
    @JvmField val contentType: ContentType,
    @JvmField val authenticatedData: ByteArray,
    @JvmField val encryptedSenderData: ByteArray,
    @JvmField val ciphertext: ByteArray
)

/** MLS ciphersuite 1 (X25519, AES-128-GCM, SHA-256, Ed25519): AEAD and ExpandWithLabel. */
object MlsCrypto {
    @JvmField val suite: Int = 1

    /** SignWithLabel (RFC 9420 5.1.2), as MlsSignatures does it. */
    @JvmStatic
    fun signWithLabel(label: String, privateKey: ByteArray, content: ByteArray): ByteArray = MlsSignatures.signWithLabel(label, privateKey, content)

    @JvmStatic
    fun seal(key: ByteArray, nonce: ByteArray, aad: ByteArray, plaintext: ByteArray): ByteArray {
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.GCMParameterSpec(128, nonce))
        cipher.updateAAD(aad)
        return cipher.doFinal(plaintext)
    }

    /** KDFLabel { uint16 length; opaque label<V> = "MLS 1.0 " + label; opaque context<V>; }. */
    @JvmStatic
    fun expandWithLabel(secret: ByteArray, label: String, context: ByteArray, length: Int): ByteArray {
        val info = TlsWriter('\u0000', 3)
        info.writeShort(length)
        info.writeOpaque(("MLS 1.0 $label").toByteArray(Charsets.UTF_8))
        info.writeOpaque(context)
        return Hkdf.expand(secret, info.toBytes(), length)
    }
}

// --- the list screen ---

/** An entry of the list screen. */
interface ListItem {
    val name: String
}

/** An item waiting for the confirm dialog. */
interface PendingItem

/** The repository behind the list screen. */
interface ListRepository {
    fun observe(): Flow<Any?>
}

/** The list screen's view model. */
interface ListViewModel {
    val queryFlow: Flow<Any?>
    val itemsFlow: Flow<Any?>
    val selectedFlow: Flow<Any?>
    val repository: ListRepository
    suspend fun load()
    suspend fun refresh()
    suspend fun confirm(item: PendingItem)
}

object TextMatch {
    @JvmStatic
    fun contains(text: String, needle: String): Boolean = text.contains(needle, ignoreCase = true)
}

/** LaunchedEffect blocks of the list screen: variant 4 loads, 5 refreshes. */
class ViewModelEffect(private val variant: Int, private val viewModel: ListViewModel, private val completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            if (variant == 4) viewModel.load() else viewModel.refresh()
        }
        return Unit
    }
}

/** combine's transform: filters the repository stream by the filter key (a suspend (query, items) block). */
class FilterLambda(private val key: String, private val viewModel: ListViewModel, private val completion: Continuation<*>?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(query: Any?, items: Any?, continuation: Any?): Any? =
        (items as? List<*>)?.filter { (it as? ListItem)?.name?.contains(key, ignoreCase = true) == true }
}

/** The prompt's confirm: takes the entered text, hides the prompt. */
class ConfirmTextLambda(
    private val onOpen: Lambda1,
    private val promptVisible: MutableStateRef,
    private val targetItem: MutableStateRef,
    private val selected: Any?,
    private val errorMessage: MutableStateRef,
    private val pendingItem: MutableStateRef,
    private val promptInitial: MutableStateRef
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        promptVisible.value = false
        errorMessage.value = null
        promptInitial.value = text
        targetItem.value?.let { onOpen(it) }
        return Unit
    }
}

/** Hides a dialog (variant 25). */
class DismissLambda(private val visible: MutableStateRef, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return Unit
    }
}

/** Confirms the pending item through the view model. */
class ConfirmActionLambda(
    private val viewModel: ListViewModel,
    private val pending: PendingItem,
    private val busy: MutableStateRef,
    private val errorMessage: MutableStateRef,
    private val onOpen: Lambda1,
    private val pendingItem: MutableStateRef
) : () -> Any? {
    override fun invoke(): Any? {
        busy.value = true
        kotlinx.coroutines.MainScope().launch {
            try {
                viewModel.confirm(pending)
                pendingItem.value = null
                onOpen(pending)
            } catch (e: Exception) {
                errorMessage.value = e.message
            } finally {
                busy.value = false
            }
        }
        return Unit
    }
}

/** Cancels the confirm dialog unless it is busy. */
class CancelActionLambda(private val busy: MutableStateRef, private val pendingItem: MutableStateRef, private val errorMessage: MutableStateRef, private val variant: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        if (busy.value != true) {
            pendingItem.value = null
            errorMessage.value = null
        }
        return Unit
    }
}

/** The list screen's top bar with a back button (variant 12). */
class TopBarContent(private val variant: Int, private val onBack: Lambda0) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        standin.material.Material.topAppBar(composer, null, null, sk0(0, { c: Any?, _: Any? ->
            standin.material.Material.iconButton(c, onBack, null, true, 16L, null)
        }, false), null)
        return Unit
    }
}

/** The list screen's body: the visible items, each opening on click. */
class ListBodyContent(
    private val needle: String,
    private val viewModel: ListViewModel,
    private val onOpen: Lambda1,
    private val visibleItems: List<*>?,
    private val searchText: MutableStateRef,
    private val targetItem: MutableStateRef,
    private val promptInitial: MutableStateRef,
    private val promptVisible: MutableStateRef,
    private val query: Any?,
    private val filterKey: MutableStateRef,
    private val allItems: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        for (item in visibleItems ?: emptyList<Any?>()) {
            standin.material.Material.textButton(composer, { onOpen(item) }, null, true, null, (item as? ListItem)?.name ?: item.toString())
        }
        return Unit
    }
}

class ListScreenRestart(private val viewModel: ListViewModel, private val onBack: Lambda0, private val onOpen: Lambda1, private val changed: Int, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.itemListScreen(viewModel, onBack, onOpen, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

class BackHandlerRestart(private val enabled: Boolean, private val onBack: Lambda2, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.backHandlerEffect(enabled, onBack, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

// --- cards, rows and their restart blocks ---

/** The release a notice card shows (the updater's ApkInfo). */
typealias CardModel = ApkInfo

/** Content blocks: 18 = a card's title and content (a surface's content: composer, changed), 19 = the update channel chips. */
class TwoArgContent(private val variant: Int, private val first: Any?, private val second: Any?) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (variant == 18) {
            (second as sk0).g(composer, 0)
        } else if (variant == 19) {
            // The channel picks are ComposeLambda2 19's (the merged lambda's readable form) over the updater's checker.
            ComposeLambda2(19, (first as CheckerUpdater).checker, second).invoke(scope, composer, changed)
        }
        return Unit
    }
}

/**
 * Merged block: (card, content, changed) restarts noticeCard; (4, updater, status) is the
 * available-update card's install button; (5, context, updater) the ready card's install button.
 */
class SectionLambda : (Any?, Any?) -> Any? {
    private val variant: Int
    private val first: Any?
    private val second: Any?
    private val changed: Int

    constructor(card: CardModel, content: ComposableBlock, changed: Int) {
        variant = 0
        first = card
        second = content
        this.changed = changed
    }

    constructor(variant: Int, first: Any?, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
        changed = 0
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (variant) {
            0 -> TypefaceProvider.noticeCard(first as CardModel, second as ComposableBlock, composer as UiComposer, xa3.e0(changed or 1))
            4 -> standin.material.Material.textButton(composer, { (first as Updater).download() }, null, true, null, standin.material.Word(StringEntry("download").text()))
            else -> standin.material.Material.textButton(composer, { (second as Updater).install(first as Context) }, null, true, null, standin.material.Word(StringEntry("install").text()))
        }
        return Unit
    }
}

class NoticeRowRestart(private val title: String, private val detail: String?, private val onClose: Lambda0, private val changed: Int, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.noticeRow(title, detail, onClose, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

class HighlightRestart(private val highlighted: Boolean, private val modifier: UiModifier?, private val content: ComposableBlock, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.highlightBox(highlighted, modifier, content, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

/** A message bubble: optional title, body, and whether it is still active (clickable). */
class MessageItem(@JvmField val title: String?, @JvmField val body: String, @JvmField val isActive: Boolean)

class MessageRowRestart(
    private val message: MessageItem,
    private val accentColor: Long,
    private val textColor: Long,
    private val maxWidth: Float,
    private val onClick: Lambda0,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.messageRow(message, accentColor, textColor, maxWidth, onClick, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

class LabelRestart(private val text: String, private val error: Boolean, private val changed: Int, private val defaults: Int, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.statusLabel(text, error, composer as UiComposer, xa3.e0(changed or 1), defaults)
        return Unit
    }
}

class TextRestartLambda(private val text: String, private val changed: Int, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.progressRow(text, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

/** The swipe gesture: the stand-in gets no pointer events, so it never fires. */
class SwipeGestureHandler(
    private val iconThreshold: Float,
    private val onSwipe: MutableStateRef,
    private val scope: ScopeRef,
    private val offset: AnimatableRef,
    private val triggerThreshold: Float,
    private val haptics: Any?
) : PointerInputEventHandler {
    override suspend fun invoke(scope: EventChannel2): Any? = Unit
}

/** The swipe's accessibility action: runs the latest onSwipe. */
class SemanticsLambda(private val onSwipe: MutableStateRef, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

/** The reply icon fades in with the swipe offset. */
class IconAlphaLambda(private val offset: AnimatableRef, private val threshold: Float) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = Unit
}

/** Offsets the content by the swipe (variant 5). */
class OffsetLambda(private val offset: AnimatableRef, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = PackedOffset.of(offset.value, 0.0f)
}

class SwipeRestart(private val enabled: Boolean, private val onSwipe: Lambda0, private val modifier: UiModifier?, private val content: ComposableBlock, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.swipeContainer(enabled, onSwipe, modifier, content, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

class IntRestart(private val changed: Int, private val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.updateOverlay(xa3.e0(changed or 1), composer as UiComposer)
        return Unit
    }
}

class UpdateSectionRestart(private val title: String, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        TypefaceProvider.updateSection(title, composer as UiComposer, xa3.e0(changed or 1))
        return Unit
    }
}

// --- the updater screen ---

/** The release is available: AvailableUpdate (its release is the card). */
typealias UpdateAvailable = AvailableUpdate

val AvailableUpdate.card: ApkInfo get() = release

/** Up to date: UpToDateStatus (its note names the version). */
typealias UpdateUpToDate = UpToDateStatus

val UpToDateStatus.version: String? get() = note

/** Downloading: DownloadState (its release is the card; the progress the fraction downloaded, -1 while the size is unknown). */
typealias UpdateDownloading = DownloadState

val DownloadState.card: ApkInfo get() = info

val DownloadState.progress: Float get() = if (total > 0L) downloaded.toFloat() / total else -1.0f

class UpdateVerifying(@JvmField val card: CardModel) : UpdateStatus
class UpdateReady(@JvmField val card: CardModel) : UpdateStatus
class UpdateInstalling(@JvmField val card: CardModel) : UpdateStatus
class UpdateInstalled(@JvmField val card: CardModel) : UpdateStatus

/** Collects the updater's notices into the notice state (variant 26). */
class UpdaterEffect(private val updater: Updater, private val notice: MutableStateRef, private val completion: Continuation<*>?, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            updater.notices.collect { notice.value = it }
        }
        return Unit
    }
}

/** Hides the current notice after four seconds (variant 5). */
class NoticeDismissEffect(private val notice: MutableStateRef, private val completion: Continuation<*>?, private val variant: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val shown = notice.value ?: return Unit
        (scope as kotlinx.coroutines.CoroutineScope).launch {
            kotlinx.coroutines.delay(4000L)
            if (notice.value === shown) {
                notice.value = null
            }
        }
        return Unit
    }
}

/** The notice overlay's content. */
class UpdateOverlayContent(private val updater: Updater, private val notice: MutableStateRef, private val status: MutableStateRef) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (notice.value as UpdateNotice?)?.let { standin.material.Material.text(composer, it.text, null, 16L) }
        return Unit
    }
}

/** Checks for updates whenever the screen resumes (variant 10). */
class LifecycleObserverLambda(private val variant: Int, private val owner: LifecycleOwnerRef, private val updater: Updater) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                updater.checkIfDue()
            }
        }
        owner.lifecycle.addObserver(observer)
        return Runnable { owner.lifecycle.removeObserver(observer) }
    }
}

/** The download card's progress (variant 4). */
class DownloadContent(private val variant: Int, private val status: UpdateDownloading) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        standin.material.Material.progress(composer, status.progress, null)
        return Unit
    }
}

/** The release notes card (variant 17). */
class NoteContent(private val variant: Int, private val notes: UpdateNotes) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        standin.material.Material.text(composer, notes.notes, null, 16L)
        return Unit
    }
}

/** The updater's buttons: variant 0 retries, 1 checks now. */
class UpdaterAction(private val updater: Updater, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (variant == 0) updater.retry() else updater.checkNow()
        return Unit
    }
}

object ComposableDefaults {
    @JvmField val verifyingContent: sk0 = sk0(0x2b1, { c: Any?, _: Any? -> standin.material.Material.progress(c, -1.0f, null) }, false)
    @JvmField val installingContent: sk0 = sk0(0x2b2, { c: Any?, _: Any? -> standin.material.Material.progress(c, -1.0f, null) }, false)
    @JvmField val installedContent: sk0 = sk0(0x2b3, { _: Any?, _: Any? -> Unit }, false)
    @JvmField val retryLabel: sk0 = sk0(0x2b4, { _: Any?, c: Any?, _: Any? -> standin.material.Material.text(c, StringEntry("retry").text(), null, 16L) }, false)
    @JvmField val checkLabel: sk0 = sk0(0x2b5, { _: Any?, c: Any?, _: Any? -> standin.material.Material.text(c, StringEntry("checkNow").text(), null, 16L) }, false)
}
