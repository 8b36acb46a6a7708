package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import dev.ixvedex.app.notify.selfPubkey
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import standin.compose.KeyLabels
import standin.material.Emit

// The profile screens' parts: a member's profile (UiUtils.ProfileSection's lambdas: top bar, actions, body, effects,
// dialogs), the names the user gives contacts, a user's mute over the messaging service, and the account's own profile
// on the route "profile?edit={edit}" (AppUtils2.MarketCard with the profile editor, the picture upload, the npub's QR).

private fun text(value: String?, composer: Any?, style: Any? = null) {
    km5.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, style, composer, 0, 0, 0)
}

private fun button(composer: Any?, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    i83.e(fq1 { onClick(); Unit }, null, enabled, null, null, KeyLabels.text(label), composer, 0, 0)
}

/** A block whose presence depends on a condition: its own group, so the slots after it keep theirs. */
private fun group(composer: Any?, key: Int, shown: Boolean, content: () -> Unit) {
    val c = composer as qr1
    c.a0(if (shown) key else key + 1)
    if (shown) content()
    c.p(false)
}

/** Runs a suspend block as the body of a LaunchedEffect (the effect's (scope, continuation) call). */
@Suppress("UNCHECKED_CAST")
private fun effect(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

// ---- the names the user gives contacts ----

/**
 * While an account is signed in, DisplayNames.names holds the names it gave (lower-case pubkey to name): the settings'
 * nested map, under the account's key as its group (lb0 writes them there), read by the first commit's step for it
 * (SwitchedLookupStep 4).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun AppServices.followCustomNames() {
    scope.launch {
        settings.selfPubkey.flatMapLatest { account ->
            if (account.isNullOrBlank()) flowOf(emptyMap<String, String>())
            else flow<Any?> { (settings.configLoader as Flow<Any?>).collect(SwitchedLookupStep(this, account, 4)) }
        }.distinctUntilChanged().collect { DisplayNames.names.value = it as Map<String, String> }
    }
}

/** lb0: the name dialog's save. A blank name takes the pubkey's name away, any other is kept trimmed; the dialog closes. */
@Suppress("UNCHECKED_CAST")
fun lb0.save(name: String) {
    scope.launch {
        val key = pubkey.lowercase(Locale.ROOT)
        val value = name.trim()
        val settings = services.settings
        if (value.isEmpty()) {
            val registry = (settings.configLoader as Flow<Any?>).first() as Registry
            val names = NestedMapParser.parse(registry.get(Keys.nestedMaps) as String?)[loggedInPubkey.lowercase(Locale.ROOT)]
                as Map<String, String>? ?: emptyMap()
            settings.setMapValue(loggedInPubkey, names - key)
        } else {
            settings.setKeyedValue(loggedInPubkey, key, value)
        }
        editName.value = false
    }
}

// ---- a user's mute (the messaging service over the account's mute list) ----

/** Whether the account's mute list, read from the relays, holds the user; null when no relay answered. */
suspend fun MessagingService.isMuted(pubkey: String): Boolean? {
    if (!services.getMuteList().isListed()) return null
    return (MuteStateHolder.state.value as MuteListState).contains(pubkey)
}

suspend fun MessagingService.setMuted(pubkey: String, mute: Boolean): SyncResult = services.getMuteList().setMuted(pubkey, mute)

/** m93: the status effect: for someone else's profile, with an account, whether they are muted (busy meanwhile). */
fun m93.run(continuation: Any?): Any? = effect(continuation) {
    if (isSelf || currentPubkey.value == null) {
        status.value = null
    } else {
        busy.value = true
        try {
            status.value = messaging.isMuted(pubkey)
        } finally {
            busy.value = false
        }
    }
}

/**
 * b31: the confirm dialog's action: mutes the user (unmutes a muted one) on the account's mute list. A change that did
 * not happen is shown in the top bar with this very action to try again (dialogRef holds it).
 */
fun b31.confirmMute() {
    confirm.value = false
    val mute = status.value != true
    busy.value = true
    scope.launch {
        try {
            val result = messaging.setMuted(pubkey, mute)
            if (result == SyncResult.CHANGED || result == SyncResult.UNCHANGED) {
                status.value = mute
                action.value = null
            } else {
                action.value = ProfileAction(result.toString(), dialogRef.f as fq1)
            }
        } finally {
            busy.value = false
        }
    }
}

/** ea0 1: a pending action's message stays a few seconds, then goes (unless another took its place). */
fun ea0.clearPendingAction(continuation: Any?): Any? = effect(continuation) {
    val action = state as vm3
    val shown = action.value ?: return@effect
    delay(4000L)
    if (action.value === shown) action.value = null
}

// ---- the member profile's pieces (UiUtils.ProfileSection) ----

/** e4 10: the top bar: the screen's title and back. */
fun profileTopBar(onBack: fq1, composer: Any?) {
    i83.w(KeyLabels.text(ChatStrings.contactDetails.text()), null, ClickLambda(onBack, 19), null, composer, 0, 0)
}

/** a30 7: the top bar's actions: the pending action's message, with a retry button when it can be run again. */
fun profileActions(actionState: vm3, composer: Any?) {
    val action = actionState.value as ProfileAction?
    group(composer, 1101, action != null) {
        text(action!!.message, composer)
        val retry = action.retry
        group(composer, 1103, retry != null) {
            button(composer, ChatStrings.retryLabel.text()) {
                actionState.value = null
                retry!!.b()
            }
        }
    }
}

/** a30 6: the confirm dialog's dismiss button. */
fun confirmDismissButton(confirmState: vm3, composer: Any?) {
    button(composer, ChatStrings.cancelAction.text()) { confirmState.value = false }
}

/** jo 22: the confirm dialog's confirm button: runs the action dialogRef holds (b31). */
fun confirmButton(dialogRef: nk4, composer: Any?) {
    button(composer, "muteUserAction") { (dialogRef.f as fq1).b() }
}

/** jo 20: the name dialog's save button: the typed name goes to onSave. */
fun nameSaveButton(onSave: qq1, nameState: vm3, composer: Any?) {
    button(composer, "saveLabel") { onSave.j(nameState.value as String) }
}

/** jo 21: the name dialog's field, with the profile's own name as its placeholder. */
fun nameField(placeholder: String, nameState: vm3, composer: Any?) {
    i83.v(nameState.value as String, qq1 { nameState.value = it; Unit }, null, true, null, null, KeyLabels.text(placeholder), null,
        null, null, false, null, null, null, true, 1, 1, composer, 0, 0, 0)
}

/** j4 12: the name dialog's other buttons: remove the name given (when there is one) and cancel. */
fun nameDismissButtons(initialName: String, onSave: qq1, onDismiss: fq1, composer: Any?) {
    group(composer, 1105, initialName.isNotEmpty()) {
        button(composer, ChatStrings.removeAction.text()) { onSave.j("") }
    }
    button(composer, ChatStrings.cancelAction.text()) { onDismiss.b() }
}

/**
 * k93: the member profile's body: picture and name (the name the user gave first), the npub with copy, the profile's
 * about, addresses and website, a link to the profile in another app; for someone else, with an account: the name
 * dialog, the chat's notifications switch and the mute (a muted user's toggle unmutes; muting asks first).
 */
fun k93.render(composer: qr1) {
    val profile = profileState.value as ProfileMetadata?
    val ownName = profile?.displayName()
    val name = customName ?: ownName ?: DisplayNames.shortNpub(pubkey)
    val busy = busyState.value as Boolean
    val status = statusState.value as Boolean?
    Emit.column(composer, androidx.compose.foundation.layout.a.l(bk3.f, 16.0f)) { c ->
        LazyFactory.Avatar(name, profile?.picture, pubkey, 72.0f, null, c as qr1, 0, 16)
        text(name, c, (c.j(zs5.a) as xs5).h)
        group(c, 1111, customName != null && ownName != null) { text(ownName, c) }
        Emit.row(c, bk3.f) { r ->
            text(npub, r)
            i83.k(fq1 {
                (clipboard as ClipboardHandle).setText(npub)
                actionState.value = ProfileAction(UiStrings.copiedNotice.text(), null)
                Unit
            }, null, true, false, 0L, KeyLabels.text(UiStrings.copyLabel.text()), r, 0, 0)
        }
        for (line in listOf(profile?.about, profile?.nip05, profile?.lud16)) {
            group(c, 1113, !line.isNullOrBlank()) { text(line, c) }
        }
        val website = profile?.website
        group(c, 1115, !website.isNullOrBlank()) { button(c, website!!) { openUri.j(website) } }
        button(c, ChatStrings.openProfileAction.text()) { openUri.j("nostr:$npub") }
        group(c, 1117, currentPubkey.value != null && !isSelf) {
            button(c, "editNameAction") { editNameState.value = true }
            Emit.row(c, bk3.f) { r ->
                text(Strings.muteAction.text(), r)
                i83.r(muted, qq1 { on ->
                    scope.launch { services.settings.setStringBool(dmKey, on as Boolean) }
                    Unit
                }, null, true, r, 0, 0)
            }
            group(c, 1119, status == true) {
                ComposeHelpers.renderMuteToggle(services.getMuteList(), pubkey, qq1 { result ->
                    if (result == SyncResult.CHANGED || result == SyncResult.UNCHANGED) {
                        statusState.value = (MuteStateHolder.state.value as MuteListState).contains(pubkey)
                    } else {
                        actionState.value = ProfileAction((result as? Throwable)?.message ?: result.toString(), null)
                    }
                    Unit
                }, bk3.f, c, 0)
            }
            group(c, 1121, status != true) {
                button(c, "muteUserAction", !busy && status != null) { confirmState.value = true }
            }
        }
    }
}

// ---- the account's own profile ("profile?edit={edit}") ----

/** The profile card's long action (MarketCard's state): none running yet. */
object ActionIdle : ActionState()

/** The own profile's action state and the last action, which the card's retry runs again. */
class ProfileActions(private val controller: CallController) {
    @JvmField val state = MutableStateFlow<ActionState>(ActionIdle)
    private var last: (suspend () -> Unit)? = null

    fun launch(action: suspend () -> Unit) {
        last = action
        controller.viewModelScope.launch { action() }
    }

    fun retry() {
        last?.let { launch(it) }
    }
}

/** The account's route with its profile (what the profile card, the settings and the member route show). */
fun CallController.setOwnProfile(profile: ProfileMetadata) {
    @Suppress("UNCHECKED_CAST")
    val route = route as MutableStateFlow<Any?>
    val current = route.value as? LoggedInState ?: return
    route.compareAndSet(current, LoggedInState(current.pubkeyHex, current.npub, profile as Profile2, current.relayStates))
}

private fun CallController.failed(e: Exception?) {
    profileActions.state.value = ActionFailed(e?.message ?: Strings.requestFailed.text())
}

/**
 * SubmitAction 23 (EventDispatcher 7, the card's picture pick): the picked image goes up to the first server of the
 * Blossom setting that takes it (stage one), then the profile gets its URL as picture and is published (stage two).
 * Without a Blossom server the card says the action is unavailable.
 */
fun CallController.uploadPicture(uri: Uri) {
    val state = profileActions.state
    val account = route.value as? LoggedInState ?: return
    val blossom = services.getChatSyncManager().blossom
    if (blossom == null || services.blossomServers().isEmpty()) {
        state.value = ActionUnavailable
        return
    }
    profileActions.launch {
        state.value = ActionStarting
        try {
            val resolver = services.context.contentResolver
            val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } }
            val blob = bytes?.let { blossom.upload(it, resolver.getType(uri)) }
            if (blob == null) return@launch failed(null)
            state.value = ActionRunning
            val profile = services.getProfileSearch().updatePicture(services.getSigner(), account.pubkeyHex, blob.url)
                ?: return@launch failed(null)
            setOwnProfile(profile)
            state.value = ActionDone
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed(e)
        }
    }
}

/** The editor's fields as the profile's JSON keys. */
private val ProfileField.key: String
    get() = when (this) {
        ProfileField.DISPLAY_NAME -> "display_name"
        else -> name.lowercase(Locale.ROOT)
    }

/**
 * The profile editor's save (MarketCard's onSubmit): the changed fields are published as the account's kind-0 metadata
 * through its signer to the Relays setting (ProfileSearch.lookup keeps the other fields; an emptied field goes). The
 * callback gets the new profile, or the failure.
 */
class ProfileSave(@JvmField val controller: CallController) : Harness {
    override fun g(changes: Any?, callback: Any?): Any? {
        val account = controller.route.value as? LoggedInState ?: return Unit
        val fields = (changes as Map<*, *>).entries.associate { (it.key as ProfileField).key to it.value as String }
        controller.profileActions.launch {
            controller.profileActions.state.value = ActionRunning
            val profile = try {
                controller.services.getProfileSearch().lookup(controller.services.getSigner(), account.pubkeyHex, fields, LinkedHashMap())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                controller.failed(e)
                (callback as qq1).j(e)
                return@launch
            }
            if (profile == null) {
                controller.failed(null)
                (callback as qq1).j(IllegalStateException(Strings.requestFailed.text()))
            } else {
                controller.setOwnProfile(profile)
                controller.profileActions.state.value = ActionDone
                (callback as qq1).j(profile)
            }
        }
        return Unit
    }
}

/** MarketCard's effect on its state (xj3 9): a finished action is told in a toast. */
fun profileStateEffect(state: Any?, showToast: Any?, continuation: Any?): Any? = effect(continuation) {
    if (state === ActionDone) (showToast as fq1).b()
}

/** ea0 4: MarketCard's done banner shows a few seconds. */
fun doneBannerEffect(showDone: Any?, continuation: Any?): Any? = effect(continuation) {
    val done = showDone as vm3
    if (done.value == true) {
        delay(4000L)
        done.value = false
    }
}

/**
 * The route "profile?edit={edit}" (ScreenRouteContent 0): the profile card (MarketCard) of the account, with the editor
 * (open at once with edit=true), started again once the account's profile was read (ProfileSearch: its cache, else the
 * relays); its picture pick is
 * EventDispatcher 7, its save ProfileSave, its first button shows the npub's QR code (PreviewComposable, through
 * AppUtils2.qrCode), its second signs out (ControllerAction 0, as the settings' sign-out).
 */
fun ownProfileRoute(controller: CallController, account: LoggedInState, entry: BackStackEntry, composer: qr1) {
    val edit = entry.arguments?.getBoolean("edit") ?: false
    val context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
    val loaded = standin.compose.Effects.remember(composer, arrayOf(account.pubkeyHex)) { kf3.a0(account.profile != null) } as vm3
    ud6.g(uq1 { _, continuation ->
        effect(continuation) {
            controller.services.getProfileSearch().metadata(account.pubkeyHex)?.let { controller.setOwnProfile(it) }
            loaded.value = true
        }
    }, composer, account.pubkeyHex)
    val state = kf3.A(controller.profileActions.state, composer).value as ActionState
    val showQr = standin.compose.Effects.remember(composer, arrayOf()) { kf3.a0(false) } as vm3
    val handlers = standin.compose.Effects.remember(composer, arrayOf(controller)) {
        arrayOf(
            fq1 { showQr.value = true; Unit },
            ControllerAction(controller, 0),
            EventDispatcher(controller, 7),
            fq1 { controller.profileActions.retry(); Unit },
            fq1 { Toast.makeText(context, Strings.DONE_MESSAGE.text(), Toast.LENGTH_SHORT).show(); Unit },
            ProfileSave(controller),
            object : ActionCallback {
                override fun invoke(): Any? {
                    showQr.value = false
                    return Unit
                }
            },
        )
    } as Array<*>
    // The card starts again once the lookup is done, so that its editor starts from the profile found.
    composer.a0(if (loaded.value == true) 1131 else 1132)
    AppUtils2.MarketCard(account, handlers[0] as fq1, handlers[1] as fq1, handlers[2] as qq1, state, handlers[3] as fq1,
        handlers[4] as fq1, true, edit, handlers[5] as uq1, composer, 0)
    composer.p(false)
    group(composer, 1135, showQr.value == true) {
        val profile = account.profile
        val title = profile?.displayName() ?: DisplayNames.shortNpub(account.pubkeyHex)
        i83.d(handlers[6], null, null, false, PreviewComposable(title, account.npub, handlers[6] as ActionCallback), composer, 0, 0)
    }
}
