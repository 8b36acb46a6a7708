package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The signed-in route's relay states (LoggedInState.relayStates: relay URL to its ConnectionState), which the settings
 * list shows (RelaySettingsScreen's relay rows): nothing in the tree fills them. While an account is signed in, the
 * route follows the container's relay pool: each of its relays with its link state.
 */

/** The pool's relays with their link states, as one map that changes when a relay comes, goes or changes state. */
@OptIn(ExperimentalCoroutinesApi::class)
fun RelayPool.relayStates() = connections.flatMapLatest { relays ->
    if (relays.isEmpty()) flowOf(emptyMap())
    else combine(relays.map { (url, relay) -> (relay.state as StateFlow<*>).map { url to it } }) { it.toMap() }
}

/**
 * Started with the view model: once the route is a LoggedInState, its relayStates are the pool's link states of the
 * Relays setting's relays (loadRelays: the defaults while it names none). The pool may hold other links (the relays
 * an event was published to stay until they answer): those are no rows of the list, whose Remove edits the setting.
 */
fun CallController.followRelayStates() {
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        val route = route as MutableStateFlow<Any?>
        route.collectLatest { signedIn ->
            if (signedIn !is LoggedInState) return@collectLatest
            combine(services.relaySetting, services.getRelayPool().relayStates()) { _, states ->
                val listed = services.loadRelays().map(RelayPool::normalizeUrl)
                states.filterKeys { it in listed }
            }.collect { states ->
                val current = route.value
                if (current is LoggedInState && current.relayStates != states) {
                    route.compareAndSet(current, LoggedInState(current.pubkeyHex, current.npub, current.profile, states))
                }
            }
        }
    }
}
