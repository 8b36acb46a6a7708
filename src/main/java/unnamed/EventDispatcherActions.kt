package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The suspend actions EventDispatcher launches on the main view model's scope (CallController). The tree gives their
 * constructors only; the kinds the settings screen and the sign-in reach do what their callers show, the other kinds'
 * bodies are not in the tree and throw.
 */

/** Kinds 1-5: an address or text the settings screen hands in; 1 adds a ws:// or wss:// relay to the Relays setting, 2
 * removes one; 3 sets the voice server (AppSettings.validateVoiceUrl: blank clears it, a refused URL shows the
 * validator's message); 4 and 5 store the theme mode and style (AppSettings.mode and style, which CallController's
 * theme flows follow). */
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
            // The voice server field's Save and Reset (EventDispatcher 3, CallScreenContent 8).
            3 -> {
                val result = controller.services.settings.validateVoiceUrl(value)
                if (result !is RegisterResult.Valid) controller.showError((result as ValidationResult).message)
            }
            // The appearance section's picks (EventDispatcher 5 and 6, OptionListLambda 0 and 1): the theme mode and style.
            4 -> controller.services.settings.setString5(value)
            5 -> controller.services.settings.setString6(value)
            else -> throw UnsupportedOperationException("UrlConnectAction $kind: body not in the tree")
        }
    }
}

/** Kind 1: the settings screen's hints switch (EventDispatcher 2, HintsRow): stored (AppSettings.setHints), CallController.canSave follows it. */
class ToggleAction(
    @JvmField val controller: CallController,
    @JvmField val value: Boolean,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw UnsupportedOperationException("ToggleAction $kind: body not in the tree")
        controller.services.settings.setHints(value)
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
                // The signer's package first: the stored key alone starts the DM inbox, whose messages the signer opens.
                payload.packageName?.let { settings.setString3(it) }
                settings.clearString2(payload.pubkey)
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
