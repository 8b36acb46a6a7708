package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The suspend actions EventDispatcher launches on the main view model's scope (CallController). The tree gives their
 * constructors only; kind 1 (a relay address) and kind 20 (the signer's login answer) do what their callers show,
 * the other kinds' bodies are not in the tree and throw.
 */

/** Kinds 1-5: an address or text the screen hands in; 1 adds a ws:// or wss:// relay to the Relays setting, 2 removes one;
 * 4 and 5 set the theme mode and style (not stored: the tree gives no store for them). */
class UrlConnectAction(
    @JvmField val controller: CallController,
    @JvmField val value: String,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val relays = controller.services.relaySetting as MutableStateFlow<Any?>
                val current = relays.value as List<*>
                if (value !in current) relays.value = current + value
            }
            // The settings list's remove button (EventDispatcher 1): the relay leaves the Relays setting.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val relays = controller.services.relaySetting as MutableStateFlow<Any?>
                relays.value = (relays.value as List<*>) - value
            }
            // The appearance section's picks (EventDispatcher 5 and 6, OptionListLambda 0 and 1): the theme mode and style.
            4 -> (controller.themeModeFlow as MutableStateFlow<Any?>).value = value
            5 -> (controller.themeStyleFlow as MutableStateFlow<Any?>).value = value
            else -> throw UnsupportedOperationException("UrlConnectAction $kind: body not in the tree")
        }
    }
}

/** Kind 1: a switch of the screen; its body is not in the tree. */
class ToggleAction(
    @JvmField val controller: CallController,
    @JvmField val value: Boolean,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ToggleAction $kind: body not in the tree")
    }
}

/**
 * Kind 20: the external signer's login answer (ResultPayload): the account key and the signer app's package are stored
 * (settings string 2 and 3, which SignerRepository reads) and the controller's route becomes the signed-in account.
 * Kind 22: the settings list's Blossom servers (AppServices.blossomSetting). Kind 23 (EventDispatcher 7): the profile card's
 * picked picture (a Uri), uploaded and published as the account's picture (ProfileScreenParts.kt).
 */
class SubmitAction(
    @JvmField val controller: CallController,
    @JvmField val value: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val payload = value as ResultPayload
                val settings = controller.services.settings
                settings.clearString2(payload.pubkey)
                payload.packageName?.let { settings.setString3(it) }
                @Suppress("UNCHECKED_CAST")
                val route = controller.route as MutableStateFlow<Any?>
                route.value = LoggedInState(payload.pubkey, payload.npub, null, emptyMap<Any?, Any?>())
            }
            // The settings list's Blossom servers (EventDispatcher 4, the list with a server added or taken out).
            22 -> (controller.services.blossomSetting as MutableStateFlow<Any?>).value = value
            23 -> controller.uploadPicture(value as android.net.Uri)
            else -> throw UnsupportedOperationException("SubmitAction $kind: body not in the tree")
        }
    }
}
