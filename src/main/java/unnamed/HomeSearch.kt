@file:JvmName("HomeSearch")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import androidx.sqlite.SQLiteConnection
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

// Home's people search (AccountEntryPanel): the profiles the app knows (the profiles table) and those the relays have
// (SuspendTaskCoroutine case 4), matched by name; and adding a contact by its address (CoroutineLambda 20 looks it up,
// CoroutineLambda 9 adds it through the view model's contact picker, whose directory is ContactBook).

/** A search of the relays for profiles (SuspendTaskCoroutine case 4) over the container's relay pool. */
class ProfileSearchRequest(
    override val query: String,
    override val relays: List<String>,
    override val client: Any?,
) : SearchRequest {
    override val enabled: AtomicReference<Any?> = AtomicReference(true)
    override val timeoutMillis: Long = 8000L
    override val state: StateHolder = StateHolder(query)

    /** A profile search runs once for its query: a new query is a new request. */
    override fun refresh() {
    }

    override fun cancel() {
        enabled.set(false)
    }
}

/** The words of a query (lower case), each of which a name must hold. */
fun searchTerms(query: String): List<String> = query.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.map { it.lowercase(Locale.ROOT) }

/**
 * The profiles matching query: the known ones (their name, display name or NIP-05 address holds every term) first, then
 * those the relays (all of the Relays setting, or only relay) sent that are not known yet.
 */
suspend fun ChatViewModel.searchProfiles(query: String, relay: String?): List<NamedItem2> {
    val terms = searchTerms(query)
    if (terms.isEmpty()) return knownProfiles(terms)
    val known = knownProfiles(terms)
    val relays = relay?.let { listOf(it) } ?: (container.relaySetting.value as List<String>)
    val found = coroutineScope {
        SuspendTaskCoroutine(ProfileSearchRequest(query, relays, container.relayPool), terms).invoke(this) as SearchResult
    }
    val knownKeys = known.map { it.key }.toSet()
    return known + found.items.map { it as NamedItem2 }.filter { it.key !in knownKeys }
}

/** The profiles table's profiles whose names hold every term (all of them for none), by name. */
suspend fun ChatViewModel.knownProfiles(terms: List<String>): List<NamedItem2> =
    chatRepository.contacts().first().mapNotNull { contact ->
        val names = listOfNotNull(contact.display, contact.name).map { it.lowercase(Locale.ROOT) }
        if (!terms.all { term -> names.any { it.contains(term) } }) return@mapNotNull null
        NamedItem2(contact.pubkey, contact.displayName() ?: Exceptions.abbreviatePubkey(contact.pubkey), contact.picture)
    }.sortedBy { it.label.lowercase(Locale.ROOT) }

private val relayOptionsByModel = WeakHashMap<ChatViewModel, StateFlow<List<SelectOption>>>()

/** The relays a search can be limited to (AccountEntryPanel's selector): those of the Relays setting. */
val ChatViewModel.searchRelayOptions: StateFlow<List<SelectOption>>
    get() = synchronized(relayOptionsByModel) { relayOptionsByModel.getOrPut(this) {
        (container.relaySetting as StateFlow<List<String>>).map { relays -> relays.map { SelectOption(it, it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()) } }

/** The latest notice of the view model (the contact picker's, a refused send...). */
val ChatViewModel.notices: kotlinx.coroutines.flow.Flow<String> get() = file

// ---- adding a contact by its address ----

/** A contact's relation to the account (CoroutineLambda 9 reads the ordinal): 0 added, 3 new, 4 blocked (muted). */
enum class ContactStatus { ADDED, UNAVAILABLE, MUTUAL, NEW, BLOCKED, DECLINED, EXPIRED }

/** A profile found for an address: its key (hex), name and picture; its address is its npub. */
class FoundContact(
    @JvmField val pubkey: String,
    private val label: String,
    @JvmField val picture: String?,
    @JvmField val profile: ProfileMetadata?,
) : Contact(pubkey, picture) {
    override fun name(): String? = label

    override val displayName: String get() = label

    override val address: String get() = npubOf(pubkey)

    override fun key(): Any = pubkey
}

class ContactFound(override val contact: Contact?, override val relation: ContactRelation?) : ContactOutcome

class ContactState(override val status: Enum<*>) : ContactRelation

/** The contact picker's lookup of an address (CoroutineLambda 20). */
data class AddressQuery(val address: String) : ContactQuery

/**
 * The account's contacts: the profiles the app keeps (the profiles table). An address (npub, nprofile or hex key) resolves
 * to the newest profile the relays or the cache have; a new one is added to the table.
 */
class ContactBook(private val viewModel: ChatViewModel) : ContactDirectory {
    override val knownAddresses: StateFlow<Set<Any?>> =
        viewModel.chatRepository.contacts().map { list -> list.map { it.pubkey.lowercase(Locale.ROOT) as Any? }.toSet() }
            .stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, emptySet())

    private suspend fun find(address: String, relays: List<String>): FoundContact? {
        val key = runCatching { KeyCodec.decode(address.trim()) }.getOrNull() ?: return null
        val profile = viewModel.container.getProfileSearch().metadata(key, false, relays) ?: return null
        val name = listOfNotNull(profile.displayName, profile.name).firstOrNull { it.isNotBlank() } ?: Exceptions.abbreviatePubkey(key)
        return FoundContact(key, name, profile.picture, profile)
    }

    override suspend fun lookup(query: ContactQuery): Contact? = find((query as AddressQuery).address, emptyList())

    override suspend fun resolve(address: String, relays: List<Any?>): ContactOutcome {
        val contact = find(address, relays.map { it.toString() }) ?: return ContactFound(null, null)
        val status = when {
            (MuteStateHolder.state.value as MuteListState).contains(contact.pubkey) -> ContactStatus.BLOCKED
            contact.pubkey in knownAddresses.value || contact.pubkey in viewModel.knownProfiles(emptyList()).map { it.key } -> ContactStatus.ADDED
            else -> {
                store(contact)
                ContactStatus.NEW
            }
        }
        return ContactFound(contact, ContactState(status))
    }

    private suspend fun store(contact: FoundContact) {
        val profile = contact.profile
        val row = ProfileRow(System.currentTimeMillis() / 1000L, contact.pubkey, profile?.name, profile?.displayName, contact.picture, profile?.nip05)
        val db = viewModel.container.db
        RoomHelpers.performSuspending(db, false, true) { connection ->
            TagQueue(3).insert(connection as SQLiteConnection, row)
            Unit
        }
    }
}

/** A key's npub. */
fun npubOf(pubkey: String): String = Bech32.encode("npub", HexCodec.decode(pubkey))

/** The view model's contact picker with its directory (the account's contacts) and the account's own address. */
fun ChatViewModel.contactPickerFor(self: String): ContactPicker {
    val picker = contactPicker
    synchronized(picker) {
        if (runCatching { picker.directory }.isFailure) picker.directory = ContactBook(this)
    }
    if (self.length == 64) picker.ownAddress.set(npubOf(self))
    return picker
}

/** Looks the typed address up (CoroutineLambda 20): the picker's screen becomes a LookupScreen with its outcome. */
fun ChatViewModel.lookUpAddress(self: String, address: String) {
    val picker = contactPickerFor(self)
    val screen = LookupScreen(AddressQuery(address.trim()), null)
    picker.screen.value = screen
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { CoroutineLambda(picker, screen, screen.query, 20).invoke(this) }
}

/**
 * Adds the contact at address (CoroutineLambda 9, AccountEntryPanel's load button, pb0 7): a new one is stored and its
 * details open (the picker's DetailsScreen), a known one gets a notice; with none found error shows the not-found text.
 */
fun ChatViewModel.addContact(self: String, address: String, error: vm3) {
    contactPickerFor(self)
    val relays = container.relaySetting.value as List<Any?>
    val done = object : ResultCallback {
        override fun onResult(found: Any?) {
            if (found != true) viewModelScope.launch { error.setValue(Strings.contactNotFound.resolve()) }
        }
    }
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { CoroutineLambda(this@addContact, address.trim(), relays, done, 9).invoke(this) }
}

// ---- what home runs for the panel ----

/** AccountEntryPanel's test for a typed key: an npub or nprofile, or 64 hex digits. */
fun isAddress(text: String): Boolean =
    text.startsWith("npub1") || text.startsWith("nprofile1") || text.length == 64 && text.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

/**
 * The panel's search as home runs it (a LaunchedEffect keyed by the query and the picked relay): the known profiles for an
 * empty query, else none while searching (the panel's progress), then the matches; a typed address is looked up too. A
 * new query restarts it (the effect's key), cancelling the search of the one before.
 */
fun ChatViewModel.searchEffect(self: String, query: String, relay: String?, results: vm3): Any {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        if (isAddress(query.trim())) lookUpAddress(self, query)
        if (query.isBlank()) {
            results.setValue(kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { knownProfiles(emptyList()) })
        } else {
            results.setValue(null)
            results.setValue(kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { searchProfiles(query, relay) })
        }
    }
    return block
}

/** What the picker's screen shows under the panel: a looked-up contact's name (or that it is added), or that none was found. */
fun lookupText(screen: Any?): String? {
    val lookup = (screen as? LookupScreen)?.lookup ?: return null
    if (lookup !is LookupFound) return Strings.contactNotFound.resolve()
    val contact = lookup.contact as Contact
    return if (lookup.known) Strings.contactAlreadyAdded.resolve(contact.displayName) else contact.displayName
}

/** A new contact's details (the picker's DetailsScreen) open on its profile route (member/{pubkey}). */
fun ChatViewModel.detailsEffect(screen: Any?, nav: CacheMap): Any {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        if (screen is DetailsScreen) {
            contactPicker.screen.value = null
            nav.navigate("member/" + screen.entry.contact.key())
        }
    }
    return block
}
