package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The merged lambda classes of AppUtils2.kt's composables (restart blocks, contents, handlers). A merged lambda class holds
// one variant per R8-merged lambda; the variants of other files are their owners' to add. A body the tree does not give
// shows its key (contents) or says so when run (handlers, effects).

private fun showKey(value: String, composer: Any?) {
    km5.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0)
}

private fun notWritten(name: String, variant: Int): Nothing =
    throw UnsupportedOperationException("$name variant $variant: its body is not written")

// --- restart blocks: each re-runs its composable with the same arguments ---

class fe4(@JvmField val changed: Int, @JvmField val secondStage: Boolean, @JvmField val staticRing: Boolean) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.AvatarRing(secondStage, staticRing, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/** u80: 3 = DualActionButtons. */
class u80(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changed: Int, @JvmField val variant: Int) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            3 -> AppUtils2.DualActionButtons(first as fq1, second as fq1, composer as qr1, changed or 1)
            else -> notWritten("u80", variant)
        }
        return kotlin.Unit
    }
}

/** qa: 7 = ItemList. */
class qa(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            7 -> AppUtils2.ItemList(first as a85, second as ek3, third as vq1, composer as qr1, changed or 1)
            else -> notWritten("qa", variant)
        }
        return kotlin.Unit
    }
}

/** mk0: 1 = TitleText. */
class mk0(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val changed: Int, @JvmField val variant: Int) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            1 -> AppUtils2.TitleText(first as String, second as ek3, composer as qr1, changed or 1)
            else -> notWritten("mk0", variant)
        }
        return kotlin.Unit
    }
}

class sc0(@JvmField val title: String, @JvmField val changed: Int) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.SectionHeader(title, composer as qr1, changed or 1)
        return kotlin.Unit
    }
}

/** zg4: 0 and 1 = QrCodeImage (0 when it drew nothing). */
class zg4(
    @JvmField val orderId: String,
    @JvmField val modifier: ek3,
    @JvmField val boxSize: Float,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val variant: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.QrCodeImage(orderId, modifier, boxSize, composer as qr1, changed or 1, defaults)
        return kotlin.Unit
    }
}

class ge4(
    @JvmField val data: LoggedInState,
    @JvmField val onPrimary: fq1,
    @JvmField val onDanger: fq1,
    @JvmField val onUpdate: qq1,
    @JvmField val state: ActionState,
    @JvmField val onRetry: fq1,
    @JvmField val showToast: fq1,
    @JvmField val fAccessToken: Boolean,
    @JvmField val startEditing: Boolean,
    @JvmField val onSubmit: uq1,
    @JvmField val changed: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.MarketCard(
            data, onPrimary, onDanger, onUpdate, state, onRetry, showToast, fAccessToken, startEditing, onSubmit,
            composer as qr1, changed or 1
        )
        return kotlin.Unit
    }
}

class g55(
    @JvmField val selected: String,
    @JvmField val selected3: String,
    @JvmField val value11: String?,
    @JvmField val elements2: String,
    @JvmField val data3: Map<*, *>,
    @JvmField val isImported: String?,
    @JvmField val onRightClick: qq1,
    @JvmField val onWarning: List<*>,
    @JvmField val anchorSelector: qq1,
    @JvmField val orderId: String,
    @JvmField val qrModifier: String,
    @JvmField val supportLabel: qq1,
    @JvmField val callback4: qq1,
    @JvmField val pubkey: Boolean,
    @JvmField val onReadyItem: qq1,
    @JvmField val onRetry: fq1,
    @JvmField val newSplitsRequired: Boolean,
    @JvmField val interactive: Boolean,
    @JvmField val onClick2: fq1,
    @JvmField val isOpen: Boolean,
    @JvmField val activateValue: fq1?,
    @JvmField val buttonClick: fq1,
    @JvmField val modifierStepStop: qq1,
    @JvmField val index: qq1,
    @JvmField val copied4: Boolean,
    @JvmField val title3: qq1,
    @JvmField val store: SdpResultObserver?,
    @JvmField val editedWiki: fq1,
    @JvmField val changed: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.AboutSection(
            selected, selected3, value11, elements2, data3, isImported, onRightClick, onWarning, anchorSelector, orderId,
            qrModifier, supportLabel, callback4, pubkey, onReadyItem, onRetry, newSplitsRequired, interactive, onClick2,
            isOpen, activateValue, buttonClick, modifierStepStop, index, copied4, title3, store, editedWiki,
            composer as qr1, changed or 1
        )
        return kotlin.Unit
    }
}

// --- contents ---

/**
 * AboutSection's scaffold content: the settings list (RelaySettingsScreen) as a LazyColumn within the scaffold's padding.
 * The captured values map to the list by what AboutSection hands it (see SignerPermissionContent): the relay list's add
 * and remove are EventDispatcher 0 and 1 (values[6], values[7]), the switch beside them EventDispatcher 2 (values[5]).
 */
class f55(vararg captured: Any?) : uq1, vq1 {
    @JvmField val values: Array<out Any?> = captured

    override fun g(composer: Any?, changedArg: Any?): Any? = e(null, composer, changedArg)

    override fun e(scope: Any?, composer: Any?, changedArg: Any?): Any? {
        val v = values
        val list = RelaySettingsScreen(
            v[0] as SdpResultObserver?, v[1] as ActionCallback, v[2] as ActionCallback, v[3] as ActionCallback,
            v[4] as ActionCallback?, v[6] as ActionHandler2, v[7] as ActionHandler2, v[8] as ActionHandler2, v[9] as ActionHandler2,
            v[10] as ActionHandler2, v[5] as ActionHandler2, v[11] as ActionHandler2, v[12] as ActionHandler2, v[13] as vm3,
            v[14] as String, v[15] as String, v[16] as String?, v[17] as String, v[18] as List<*>, v[19] as Map<*, *>,
            v[20] as Boolean, v[21] as Boolean, v[22] as Boolean, v[23] as Boolean, v[24] as Boolean
        )
        val fill = androidx.compose.foundation.layout.c.c
        val modifier = if (scope is j34) androidx.compose.foundation.layout.a.k(fill, scope) else fill
        Finalizer.lazyColumn(6, 510, null, null, null, null, list, composer, null, modifier, null, false)
        return kotlin.Unit
    }
}

/** rw1: 6 = TitleText's content, 7 = SectionHeader's content (both the title's text). */
class rw1(@JvmField val text: String, @JvmField val variant: Int) : uq1, vq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            6, 7 -> showKey(text, composer)
            else -> notWritten("rw1", variant)
        }
        return kotlin.Unit
    }

    override fun e(scope: Any?, composer: Any?, changedArg: Any?): Any? = g(composer, changedArg)
}

/**
 * af: 2 = ItemList's item (FadeInFadeOut): the item's content (an uq1) shows while its key is the target. The stand-in
 * does not animate, so an item whose key is no longer the target shows nothing.
 */
class af(
    @JvmField val key: Any?,
    @JvmField val target: Any?,
    @JvmField val keys: List<*>,
    @JvmField val state: fh1,
    @JvmField val variant: Int
) : vq1 {
    override fun e(content: Any?, composer: Any?, changedArg: Any?): Any? {
        when (variant) {
            2 -> if (la2.B0(key, target)) (content as uq1).g(composer, 0)
            else -> notWritten("af", variant)
        }
        return kotlin.Unit
    }
}

/** fz3: 1 = SerialDescriptor.toString's element text ("name: serialName"). */
class fz3(@JvmField val variant: Int, @JvmField val value: Any?) : qq1 {
    override fun j(p1: Any?): Any? = when (variant) {
        1 -> {
            val descriptor = value as pz4
            val index = (p1 as Number).toInt()
            descriptor.e(index) + ": " + descriptor.j(index).b()
        }
        else -> notWritten("fz3", variant)
    }
}

// --- drawing (the stand-in's canvas and layers draw nothing) ---

/** ox: 4 = AvatarRing's graphicsLayer { rotationZ = turn }; the stand-in's layers have no effect. */
class ox(@JvmField val variant: Int, @JvmField val turn: Float) : qq1 {
    override fun j(p1: Any?): Any? {
        if (variant != 4) notWritten("ox", variant)
        return kotlin.Unit
    }
}

/** AvatarRing's drawBehind: two arcs (the stand-in's canvas draws nothing). */
class ee4(@JvmField val stroke: Float, @JvmField val trackColor: Long, @JvmField val color: Long, @JvmField val sweep: Float) : qq1 {
    override fun j(p1: Any?): Any? = kotlin.Unit
}

/** ww3: 13 = clearAndSetSemantics { } on MarketCard's stage label (no properties). */
class ww3(@JvmField val variant: Int) : qq1 {
    override fun j(p1: Any?): Any? {
        if (variant != 13) notWritten("ww3", variant)
        return kotlin.Unit
    }
}

// --- handlers ---

/** v12: 1 = MarketCard's editing flag (mutableStateOf(startEditing)). */
class v12(@JvmField val variant: Int, @JvmField val value: Any?) : fq1 {
    override fun b(): Any? = when (variant) {
        1 -> kf3.a0(value)
        else -> notWritten("v12", variant)
    }
}

/** t90: 4 = MarketCard's image pick result: a picked image goes to onUpdate. */
class t90(@JvmField val target: Any?, @JvmField val variant: Int) : qq1 {
    override fun j(p1: Any?): Any? {
        when (variant) {
            4 -> if (p1 != null) (target as qq1).j(p1)
            else -> notWritten("t90", variant)
        }
        return kotlin.Unit
    }
}

/** bb0: 5 = MarketCard's avatar click: the image picker (GetContent) for images. */
class bb0(@JvmField val target: Any?, @JvmField val variant: Int) : fq1 {
    override fun b(): Any? {
        when (variant) {
            5 -> (target as Handle2).launch("image/*")
            else -> notWritten("bb0", variant)
        }
        return kotlin.Unit
    }
}

/** de4: 0 = the key text, 1 = the copy icon: both put the shown public key on the clipboard. */
class de4(@JvmField val clipboard: Any?, @JvmField val data: Any?, @JvmField val variant: Int) : fq1 {
    override fun b(): Any? {
        when (variant) {
            0, 1 -> (clipboard as ClipboardHandle).setText((data as LoggedInState).pubkeyHex)
            else -> notWritten("de4", variant)
        }
        return kotlin.Unit
    }
}

/** n4: 5 = AccountEntryPanel's field (the text typed, the error cleared), 7 = the profile editor's onSaved (editing ends, the done banner shows). */
class n4(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val variant: Int) : ActionHandler2 {
    override fun j(p1: Any?): Any? {
        when (variant) {
            // AccountEntryPanel's field: the typed text, and its error cleared.
            5 -> {
                (first as vm3).setValue(p1)
                (second as vm3).setValue(null)
            }
            7 -> {
                (first as vm3).setValue(false)
                (second as vm3).setValue(true)
            }
            else -> notWritten("n4", variant)
        }
        return kotlin.Unit
    }
}

/**
 * xb0: 27 = the profile editor's cancel (editing ends), 28 = MarketCard's edit button (editing starts); 16 and 17 = the
 * dismiss of UiUtils.ProfileSection's confirm dialog and name dialog (each closes).
 */
class xb0(@JvmField val state: Any?, @JvmField val variant: Int) : fq1 {
    override fun b(): Any? {
        when (variant) {
            16, 17, 27 -> (state as vm3).setValue(false)
            28 -> (state as vm3).setValue(true)
            else -> notWritten("xb0", variant)
        }
        return kotlin.Unit
    }
}

/** pb0: 7 = AccountEntryPanel's load button (adds the contact at the typed address), 12 = MarketDetails' refresh button (MarmotWiring's refreshKeyPackage). */
class pb0(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : ActionCallback {
    override fun b(): Any? = when (variant) {
        7 -> {
            val viewModel = first as ChatViewModel
            viewModel.addContact(viewModel.currentPubkey.value as String? ?: "", second as String, fourth as vm3)
            kotlin.Unit
        }
        12 -> refreshKeyPackage(first as kotlinx.coroutines.CoroutineScope, second as vm3, third as SdpResultObserver, fourth as vm3)
        else -> notWritten("pb0", variant)
    }
}

/** c55: 0 = MarketDetails' second button: the status read again (MarmotWiring's reloadKeyPackageStatus). */
class c55(@JvmField val scope: Any?, @JvmField val store: Any?, @JvmField val value: Any?, @JvmField val variant: Int) : fq1 {
    override fun b(): Any? = if (variant == 0) {
        reloadKeyPackageStatus(scope as kotlinx.coroutines.CoroutineScope, store as SdpResultObserver, value as vm3)
    } else {
        notWritten("c55", variant)
    }
}

// --- effects (LaunchedEffect blocks: (scope, continuation)) ---

/** j55: 0 = MarketDetails' load effect: the provider's status (MarmotWiring's showKeyPackageStatus). */
class j55(@JvmField val store: Any?, @JvmField val value: Any?, @JvmField val completion: Any?, @JvmField val variant: Int) : uq1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(scope: Any?, continuation: Any?): Any? = if (variant == 0) {
        suspend { showKeyPackageStatus(store as SdpResultObserver, value as vm3) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    } else {
        notWritten("j55", variant)
    }
}

/** ea0: 1 = UiUtils.ProfileSection's pending-action effect, 4 = MarketCard's done-banner effect (ProfileScreenParts.kt). */
class ea0(@JvmField val state: Any?, @JvmField val completion: Any?, @JvmField val variant: Int) : uq1 {
    override fun g(scope: Any?, continuation: Any?): Any? = when (variant) {
        1 -> clearPendingAction(continuation)
        4 -> doneBannerEffect(state, continuation)
        else -> notWritten("ea0", variant)
    }
}

// --- AvatarWidget's restart block: AppUtils2 spells it hk2(vm, modifier, content, changed, defaults); the class hk2 (ui3's
// merged lambda class) has no such constructor, so this factory of the same name gives the block. ---

fun hk2(vm: d85, modifier: ek3, content: vq1, changed: Int, defaults: Int): uq1 = AvatarWidgetRestart(vm, modifier, content, changed, defaults)

class AvatarWidgetRestart(
    @JvmField val vm: d85,
    @JvmField val modifier: ek3,
    @JvmField val content: vq1,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : uq1 {
    override fun g(composer: Any?, changedArg: Any?): Any? {
        AppUtils2.AvatarWidget(vm, modifier, content, composer as qr1, changed or 1, defaults)
        return kotlin.Unit
    }
}

// --- AppUtils2's two xj3 LaunchedEffect blocks: the class xj3 (chatvm's ChatViewModel lambda) takes a ProfileLoader and a
// ProfileRequest, so these factories of the same name give AppUtils2's kinds. 9 is MarketCard's (ProfileScreenParts.kt); 17's
// body is not in the tree. ---

/** 9: MarketCard's effect on its action state (with showToast). */
fun xj3(state: ActionState, showToast: fq1, completion: Any?, kind: Int): uq1 = AppUtils2Effect(state, showToast, kind)

/** 17: the snackbar host's effect on the current snackbar (with the accessibility manager). */
fun xj3(current: a85?, accessibility: n1?, completion: Any?, kind: Int): uq1 = AppUtils2Effect(current, accessibility, kind)

class AppUtils2Effect(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : uq1 {
    override fun g(scope: Any?, continuation: Any?): Any? = when (kind) {
        9 -> profileStateEffect(first, second, continuation)
        else -> notWritten("xj3", kind)
    }
}
