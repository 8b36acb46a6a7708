package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The main view model's parts under the names PublishCoroutine reads (ActionDispatcher kind 1
// launches it with case 3: the sign-out's settings reset). The tree has no bodies for the settings refresh or the
// publisher flush: those throw.

/** The account session: the view model itself; its signer is the container's external signer. */
val CallController.session: CallController get() = this

val CallController.signer: AppServices get() = services

/** Makes the external signer now (it is otherwise made on first use): session.signer.start(). */
fun AppServices.start() {
    getSigner()
}

val CallController.settings: AppSettings get() = services.settings

/** The relay pool the app publishes through. */
val CallController.publisher: RelayPool get() = services.getRelayPool()

fun AppSettings.refresh(): Unit = throw UnsupportedOperationException("settings refresh: no body in the tree")

/** Sign-out's reset: every stored setting is removed, so each view reads its default again (and no account is stored). */
suspend fun AppSettings.reset() {
    store.invokeWithContext({ prefs: Any?, _: Any? -> (prefs as PreferenceStore).mutable.clear() })
}

fun RelayPool.flush(): Unit = throw UnsupportedOperationException("publisher flush: no body in the tree")

/**
 * The start: an account already stored (the key SubmitAction 20 wrote) is the signed-in route, as the
 * login answer sets it; a route set meanwhile (the login itself) stays.
 */
fun CallController.restoreAccount() {
    viewModelScope.launch {
        val hex = FlowReader.first(settings.publicKey) as String? ?: return@launch
        val npub = Bech32.encode("npub", KeyUtils.decodeHex(hex, "pubkey"))
        @Suppress("UNCHECKED_CAST")
        (route as MutableStateFlow<Any?>).compareAndSet(null, LoggedInState(hex, npub, null, emptyMap<Any?, Any?>()))
    }
}
