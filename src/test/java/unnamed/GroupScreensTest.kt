package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import dev.ixvedex.app.SignedInChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn

/**
 * Groups from the app's screens, from MainActivity's start on the local relay, with second accounts on their own signer
 * stand-ins (and Marmot sessions or classic group engines): a Marmot group made on the new-group screen from the contact
 * picker (a member without a KeyPackage reported in its chat); Marmot groups the account is invited to (their names, a
 * second invitation); a group's details from its header (members and roles, add, remove, the admin's leave handed over); a classic
 * group's timer, mode and join link, and its admin's handover; joining by a link; the settings' KeyPackage section;
 * Marmot state kept across a restart.
 */
@RunWith(RobolectricTestRunner::class)
class GroupScreensTest {
    private val relay = LocalRelay(0, false).start()
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    private val app get() = RuntimeEnvironment.getApplication() as IxvedexApp
    private var lastScreen: View? = null

    @After
    fun stop() {
        scope.cancel()
        relay.stop()
    }

    private fun editTexts(view: View): List<EditText> = (view as? EditText)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { editTexts(group.getChildAt(it)) } } ?: emptyList()

    private fun texts(view: View): List<String> = (view as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()

    private fun shows(screen: View, text: String) = texts(screen).contains(text)

    /** The clickable views around the texts that show label, in the screen's order (an open dialog's come last). */
    private fun all(view: View, label: String): List<View> = (view as? android.widget.TextView)?.takeIf { it.text.toString() == label }
        ?.let { text -> listOfNotNull(generateSequence<View>(text) { it.parent as? View }.firstOrNull { it.isClickable }) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it), label) } } ?: emptyList()

    private fun type(screen: View, index: Int, text: String) {
        editTexts(screen)[index].setText(text)
        ShadowLooper.idleMainLooper()
    }

    private suspend fun <T> waitFor(what: String = "", read: suspend () -> T?): T {
        val end = System.currentTimeMillis() + 60000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            delay(50)
        }
        throw AssertionError("timed out waiting for $what; the screen shows " + texts(lastScreen ?: View(app)))
    }

    /** A second account: its own signer app and Marmot session on its own pool, its KeyPackage published. */
    private inner class Peer(services: AppServices, stand: SignerStandIn) {
        val pubkey = stand.pubkey
        val signer = SignedInChat.peerSigner(app, stand)
        val pool = RelayPool(scope, null, { false }, null).also { it.setRelayList("settings", listOf(relay.url())) }
        private val messenger = WebxdcMessenger(signer, pool, services.dmRelayHints())
        val session = MarmotSession(pool, signer, MlsGroupManager(), listOf(relay.url()), scope) { rumor, sender, recipient ->
            messenger.sendEncrypted(rumor, sender, recipient)
        }

        suspend fun start() {
            assertEquals(1, pool.connectAndAwait(10000L).connected)
            assertTrue(session.publishKeyPackage(true, false) is SessionOk)
            waitFor { pool.query(listOf(NostrFilter(authors = listOf(pubkey), kinds = listOf(443))), 3000L).firstOrNull() }
        }

        /** Joins from the Welcome the relay holds for this account (gift-wrapped to it), and reads the groups. */
        suspend fun join(): String {
            val welcome = waitFor {
                pool.query(listOf(NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(pubkey)))), 3000L).map { wrap ->
                    val seal = json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(wrap.content, wrap.pubkey)!!)
                    json.decodeFromString(NostrEvent2.serializer(), signer.decrypt(seal.content, seal.pubkey)!!)
                }.firstOrNull { it.kind == 444 }
            }
            val joined = session.handleEvent(welcome) as WelcomeJoined
            assertTrue(session.start() is SessionOk)
            return joined.groupId
        }
    }

    /** The app signed in with the account (its signer app) and the peers' signer apps, its Marmot provider running. */
    private suspend fun signIn(account: SignerStandIn, vararg peers: SignerStandIn): ChatSyncService {
        val services = app.getAppServices()
        SignedInChat.store(services, relay.url(), account, *peers)
        waitFor { services.getRelayPool().connectAndAwait(2000L).connected.takeIf { it > 0 } }
        return waitFor { (services.getChatSyncManager().activeProvider as ChatSyncService?)?.takeIf { it.session != null } }
    }

    @Test
    fun aMarmotGroupMadeFromTheContactPickerReachesTheMember() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        signIn(account, bobApp)
        val services = app.getAppServices()
        val bob = Peer(services, bobApp).also { it.start() }

        // A known contact (the profiles table).
        RoomHelpers.performSuspending(services.db, false, true, TaskCallback(2, services.db.profileDao(), ProfileRow(1L, bob.pubkey, null, "Bob", null, null)))

        // Home's new-group screen: a name, the contact picked from the list (typing its key again is refused), create and confirm.
        val activity = SignedInChat.home(account).get()
        val screen = activity.window.decorView
        NavGraphRoutesTest.click(screen, Labels.newGroup.get())
        type(screen, 0, "friends")
        waitFor { NavGraphRoutesTest.find(screen, "Bob") }.performClick()
        ShadowLooper.idleMainLooper()
        type(screen, 1, bobApp.npub())
        NavGraphRoutesTest.click(screen, ChatStrings.addAction.get())
        assertTrue(shows(screen, ChatStrings.duplicateKeyError.get()))
        NavGraphRoutesTest.click(screen, "confirmButtonContent")
        NavGraphRoutesTest.click(screen, "actionButtonContent")
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        waitFor { nav.currentBackStackEntry?.takeIf { it.destination?.route == "chat/{chatId}" } }
        val groupId = nav.currentBackStackEntry!!.arguments!!.getString("chatId")!!
        assertTrue(services.getChatSyncManager().activeProvider!!.hasGroup(groupId))

        // The member joins from its Welcome (the group's name read from its context); the first message typed in the group's chat reaches it.
        assertEquals(groupId, bob.join())
        assertEquals("friends", bob.session.group(groupId)!!.name)
        type(screen, 0, "hello members")
        NavGraphRoutesTest.click(screen, Labels.send.get())
        assertEquals(account.pubkey, waitFor { bob.session.events(groupId).firstOrNull { it.content == "hello members" } }.pubkey)
    }

    /** The account's KeyPackages (kind 443) the relay holds. */
    private fun keyPackages(account: SignerStandIn) = relay.storedEvents().count {
        (it["kind"] as kotlinx.serialization.json.JsonPrimitive).content == "443" && (it["pubkey"] as kotlinx.serialization.json.JsonPrimitive).content == account.pubkey
    }

    @Test
    fun marmotGroupsTheAccountIsInvitedToShowTheirNamesAndASecondInvitationJoins() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        signIn(account, bobApp)
        val bob = Peer(app.getAppServices(), bobApp).also { it.start() }
        waitFor("the account's KeyPackage") { keyPackages(account).takeIf { it > 0 } }
        // A second apart, so that the KeyPackage published after the Welcome is the newest.
        delay(1000)
        val published = keyPackages(account)
        val activity = SignedInChat.home(account).get()
        val screen = activity.window.decorView
        lastScreen = screen

        // The member's invitation: home's row and the chat's header show the name the creator gave.
        val first = (bob.session.createGroup("book club", listOf(account.pubkey)) as GroupOpSuccess).groupId
        waitFor("home's row") { NavGraphRoutesTest.find(screen, "book club") }.performClick()
        ShadowLooper.idleMainLooper()
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        assertEquals(first, waitFor("the chat") { nav.currentBackStackEntry?.arguments?.getString("chatId") })
        waitFor("the header") { NavGraphRoutesTest.find(screen, "book club") }

        // The Welcome used the KeyPackage: a fresh one is on the relay, and the next invitation joins with it.
        waitFor("a fresh KeyPackage") { keyPackages(account).takeIf { it > published } }
        val second = (bob.session.createGroup("chess", listOf(account.pubkey)) as GroupOpSuccess).groupId
        waitFor("the second group") { app.getAppServices().getChatSyncManager().findGroupRow(second)?.takeIf { it.name == "chess" } }
        Unit
    }

    @Test
    fun aMemberWithoutAKeyPackageIsReportedInTheNewGroupsChat() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val carol = SignerStandIn("signer.three", Keys.newPrivateKey())
        signIn(account)
        val activity = SignedInChat.home(account).get()
        val screen = activity.window.decorView
        lastScreen = screen
        NavGraphRoutesTest.click(screen, Labels.newGroup.get())
        type(screen, 0, "no keys")
        type(screen, 1, carol.npub())
        NavGraphRoutesTest.click(screen, ChatStrings.addAction.get())
        NavGraphRoutesTest.click(screen, "confirmButtonContent")
        NavGraphRoutesTest.click(screen, "actionButtonContent")
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        waitFor("the chat") { nav.currentBackStackEntry?.takeIf { it.destination?.route == "chat/{chatId}" } }
        waitFor("the report") { shows(screen, Strings.createGroupPartial.format(carol.pubkey.take(8))).takeIf { it } }
        Unit
    }

    @Test
    fun aMarmotGroupsDetailsAddAndRemoveMembersAndItsAdminLeaves() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        val carolApp = SignerStandIn("signer.three", Keys.newPrivateKey())
        val provider = signIn(account, bobApp, carolApp)
        val services = app.getAppServices()
        val chat = services.getChatSyncManager()
        val bob = Peer(services, bobApp).also { it.start() }
        val carol = Peer(services, carolApp).also { it.start() }
        val groupId = (chat.createGroup("team", "", arrayListOf(bob.pubkey), true) as Conversation).id
        assertEquals(groupId, bob.join())

        // The group's chat: its header opens the details, the members with their roles (the admin first).
        val activity = SignedInChat.open(account, groupId).get()
        val screen = activity.window.decorView
        lastScreen = screen
        waitFor { NavGraphRoutesTest.find(screen, "team") }.performClick()
        ShadowLooper.idleMainLooper()
        val bobRow = Exceptions.abbreviatePubkey(bob.pubkey) + "  \u00b7  " + ChatStrings.roleMember.get()
        waitFor { texts(screen).takeIf { bobRow in it } }
        assertEquals(Exceptions.abbreviatePubkey(account.pubkey) + "  \u00b7  " + ChatStrings.roleAdmin.get(),
            texts(screen).first { it.endsWith(ChatStrings.roleAdmin.get()) })

        // Add: the group_add screen takes a key; the new member joins from its Welcome.
        NavGraphRoutesTest.click(screen, ChatStrings.addAction.get())
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        assertEquals("group_add/{groupId}", nav.currentBackStackEntry!!.destination!!.route)
        editTexts(screen)[0].setText(carolApp.npub())
        ShadowLooper.idleMainLooper()
        NavGraphRoutesTest.click(screen, Labels.newDirectMessage.get())
        assertEquals(groupId, carol.join())
        waitFor { nav.currentBackStackEntry?.takeIf { it.destination?.route == "chat/{chatId}" } }

        // Remove: a member's row opens its menu, whose item removes it (its session drops the group).
        waitFor { NavGraphRoutesTest.find(screen, "team") }.performClick()
        waitFor { NavGraphRoutesTest.find(screen, bobRow) }.performClick()
        ShadowLooper.idleMainLooper()
        NavGraphRoutesTest.click(screen, "v")
        waitFor { if (bob.session.group(groupId) == null) true else null }
        waitFor { carol.session.memberList(groupId).takeIf { members -> members.none { it.pubkey == bob.pubkey } } }

        // Leaving as the admin: the dialog names the member who takes over, who commits the leave and is admin after it.
        NavGraphRoutesTest.click(screen, ChatStrings.deleteAction.get())
        assertTrue(shows(screen, ChatStrings.deleteGroupChatExplanation.get() + "\n\n" +
            ChatStrings.leavingAsAdminNote.format(Exceptions.abbreviatePubkey(carol.pubkey))))
        NavGraphRoutesTest.click(screen, ChatStrings.leaveAndDeleteAction.get())
        waitFor { nav.currentBackStackEntry?.takeIf { it.destination?.route == "home" } }
        waitFor { carol.session.memberList(groupId).takeIf { it.size == 1 } }
        assertTrue(carol.session.isAdmin(groupId))
        assertTrue(!provider.isGroup(groupId) || chat.findGroupRow(groupId)!!.left)
    }

    /** A stored-groups store in memory, for a second account's classic group engine. */
    private class MemoryGroups : DocumentStore {
        override val groups = kotlinx.coroutines.flow.MutableStateFlow<Map<String, StoredGroup>>(emptyMap())

        override fun get(groupId: String): StoredGroup? = groups.value[groupId]

        override suspend fun save(group: StoredGroup) {
            groups.value = groups.value + (group.groupId to group)
        }
    }

    /** The second account's classic group engine: its own signer app and pool. */
    private suspend fun classicPeer(services: AppServices, stand: SignerStandIn): ClassicGroupEngine {
        val pool = RelayPool(scope, null, { false }, null).also { it.setRelayList("settings", listOf(relay.url())) }
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        return ClassicGroupEngine(MemoryGroups(), SignedInChat.peerSigner(app, stand), pool, scope, { listOf(relay.url()) })
    }

    @Test
    fun aClassicGroupsAdminSetsItsTimerModeAndLinkThenLeavesItToTheNextMember() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        signIn(account, bobApp)
        val services = app.getAppServices()
        val chat = services.getChatSyncManager()
        val engine = chat.networkClient as ClassicGroupEngine
        val bob = classicPeer(services, bobApp)
        val group = chat.createGroup("club", "", arrayListOf(bobApp.pubkey), false) as StoredGroup
        waitFor { bob.fetchRecent(600L, false).let { bob.store.get(group.groupId) } }

        val activity = SignedInChat.open(account, group.groupId).get()
        val screen = activity.window.decorView
        lastScreen = screen
        waitFor { NavGraphRoutesTest.find(screen, "club") }.performClick()
        ShadowLooper.idleMainLooper()

        // The timer: announced in the group (the member follows it), the group's messages older than it leave this device.
        waitFor { NavGraphRoutesTest.find(screen, "1h") }.performClick()
        waitFor { engine.setting(group.groupId, "timer") }
        waitFor { bob.fetchMessages(group.groupId, "").let { bob.setting(group.groupId, "timer") } }
        val now = System.currentTimeMillis() / 1000L
        for ((id, at) in listOf("old" to now - 7200L, "new" to now - 60L)) {
            services.db.messageDao().insert(MessageRow(id, group.groupId, "group", bobApp.pubkey, id, "text", 0, at, null, null, null, null, null, null, null))
        }
        engine.expireMessages(services.db)
        @Suppress("UNCHECKED_CAST")
        val rows = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction(group.groupId, 7)) as List<MessageRow>
        assertEquals(listOf("new"), rows.map { it.id })

        // The mode: only the admin writes (the member's send is refused).
        NavGraphRoutesTest.click(screen, "modeSecondTitle")
        waitFor { bob.fetchMessages(group.groupId, "").let { bob.setting(group.groupId, "mode") } }
        assertEquals(null, bob.sendToGroup(group.groupId, OutgoingPayload("text", "may I?")))

        // The join link, with its QR code: the group, its name and admin.
        val link = waitFor { texts(screen).firstOrNull { it.startsWith(GroupLinks.PREFIX) } }
        val info = GroupLinks.parseJoinInfo(link)!!
        assertEquals(listOf(group.groupId, "club", listOf(account.pubkey)), listOf(info.groupId, info.name, info.admins))

        // Leaving as the admin hands the group over: the next member is admin of a new epoch without the leaver.
        NavGraphRoutesTest.click(screen, ChatStrings.deleteAction.get())
        assertTrue(shows(screen, ChatStrings.deleteGroupChatExplanation.get() + "\n\n" +
            ChatStrings.leavingAsAdminNote.format(Exceptions.abbreviatePubkey(bobApp.pubkey))))
        NavGraphRoutesTest.click(screen, ChatStrings.leaveAndDeleteAction.get())
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        waitFor { nav.currentBackStackEntry?.takeIf { it.destination?.route == "home" } }
        val handed = waitFor { bob.fetchRecent(600L, false).let { bob.store.get(group.groupId)?.takeIf { it.admin == bobApp.pubkey } } }
        assertEquals(listOf(listOf(bobApp.pubkey), group.epoch + 1), listOf(handed.members, handed.epoch))
        assertTrue(chat.groupStore.find(group.groupId)!!.left)
    }

    @Test
    fun aMemberRemovedFromAClassicGroupWritesToItUnread() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        signIn(account, bobApp)
        val services = app.getAppServices()
        val engine = services.getChatSyncManager().networkClient as ClassicGroupEngine
        val bob = classicPeer(services, bobApp)
        val group = engine.createGroup("club", "", listOf(bobApp.pubkey))!!
        waitFor { bob.fetchRecent(600L, false).let { bob.store.get(group.groupId) } }

        // The admin removes the member (a new epoch it is not handed); what the member still writes with its old key is not read.
        engine.applyMemberChange(group.groupId, MembershipChange("remove", listOf(bobApp.pubkey)), listOf(bobApp.pubkey), KeyedFunction(bobApp.pubkey, 5))
        val late = bob.sendToGroup(group.groupId, OutgoingPayload("text", "still here?"))!!
        waitFor { relay.storedEvents().firstOrNull { (it["id"] as kotlinx.serialization.json.JsonPrimitive).content == late.eventId } }
        assertTrue(engine.fetchMessages(group.groupId, "").none { it.eventId == late.eventId })
    }

    @Test
    fun aGroupsLinkSendsAJoinRequestToItsAdminWhoAddsTheAccountAndItsChatIsDeletedHere() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobKey = Keys.newPrivateKey()
        val bobApp = SignerStandIn("signer.two", bobKey)
        signIn(account, bobApp)
        val services = app.getAppServices()
        val bob = classicPeer(services, bobApp)
        val group = bob.createGroup("book club", "", emptyList())!!
        val link = bob.inviteLink(group)!!

        // The new-group screen's join field: the link leads to the join request, sent to the admin as a direct message.
        val controller = SignedInChat.home(account)
        val activity = controller.get()
        val screen = activity.window.decorView
        lastScreen = screen
        NavGraphRoutesTest.click(screen, Labels.newGroup.get())
        type(screen, 3, link)
        NavGraphRoutesTest.click(screen, Labels.open.get())
        NavGraphRoutesTest.click(screen, "sendJoinRequest")
        val wrap = waitFor { SignedInChat.wrapsTo(relay, bobApp.pubkey).firstOrNull() }
        val request = org.json.JSONObject(SignedInChat.unwrap(wrap, bobKey, account.pubkey)).getString("content")
        assertEquals("Hi! I'd like to join \"book club\".\n$link", request)
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        assertEquals("dm:" + bobApp.pubkey, waitFor { nav.currentBackStackEntry?.arguments?.getString("chatId") })

        // The admin adds the account: the group reaches it.
        bob.addMembers(group.groupId, listOf(account.pubkey))
        val chat = services.getChatSyncManager()
        assertEquals("book club", waitFor { chat.groupStore.find(group.groupId) }.name)

        // The group's chat (opened as from its notification) and a message there; its details' delete dialog's "Delete"
        // clears the chat from this device, and the account stays in the group.
        @Suppress("UNCHECKED_CAST")
        suspend fun rows() = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction(group.groupId, 7)) as List<MessageRow>
        controller.newIntent(android.content.Intent().putExtra("open_chat_id", group.groupId))
        waitFor("the group's chat") { NavGraphRoutesTest.find(screen, "book club") }
        type(screen, 0, "hello club")
        NavGraphRoutesTest.click(screen, Labels.send.get())
        waitFor("the message") { rows().takeIf { it.isNotEmpty() } }
        waitFor("the group's header") { NavGraphRoutesTest.find(screen, "book club") }.performClick()
        ShadowLooper.idleMainLooper()
        waitFor("the details") { NavGraphRoutesTest.find(screen, ChatStrings.deleteAction.get()) }.performClick()
        ShadowLooper.idleMainLooper()
        all(screen, ChatStrings.deleteAction.get()).last().performClick()
        waitFor("the screen before") { nav.currentBackStackEntry?.takeIf { it.arguments?.getString("chatId") == "dm:" + bobApp.pubkey } }
        waitFor("the cleared chat") { rows().takeIf { it.isEmpty() } }
        assertTrue(!chat.groupStore.find(group.groupId)!!.left)
    }

    @Test
    fun theSettingsShowTheMarmotKeyPackageAndRefreshIt() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        signIn(account)
        suspend fun keyPackages() = relay.storedEvents().count { (it["kind"] as kotlinx.serialization.json.JsonPrimitive).content == "443" }
        waitFor { keyPackages().takeIf { it > 0 } }
        val published = keyPackages()

        // The settings list's Marmot section: the provider's status, then a fresh KeyPackage from its refresh button.
        val activity = SignedInChat.home(account).get()
        val screen = activity.window.decorView
        lastScreen = screen
        NavGraphRoutesTest.click(screen, Labels.settings.get())
        waitFor { texts(screen).firstOrNull { it.startsWith(ChatStrings.hasKeyPackage.get()) } }
        NavGraphRoutesTest.click(screen, "refreshLabel")
        waitFor { keyPackages().takeIf { it > published } }
        waitFor { texts(screen).firstOrNull { it.contains("\n\n" + ChatStrings.hasKeyPackage.get()) } }
        Unit
    }

    @Test
    fun aMarmotGroupAndItsStateAreKeptAcrossARestart() = runBlocking {
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val bobApp = SignerStandIn("signer.two", Keys.newPrivateKey())
        signIn(account, bobApp)
        val services = app.getAppServices()
        val bob = Peer(services, bobApp).also { it.start() }
        val groupId = (services.getChatSyncManager().createGroup("kept", "", arrayListOf(bob.pubkey), true) as Conversation).id
        assertEquals(groupId, bob.join())
        assertTrue(services.getChatSyncManager().sendGroupText(groupId, "before", emptyMap(), null))
        waitFor("before") { bob.session.events(groupId).firstOrNull { it.content == "before" } }

        // The state is sealed under the account's directory; a fresh container over the same files takes the group up again.
        val root = java.io.File(app.filesDir, "marmot/" + account.pubkey)
        assertTrue(java.io.File(root, ".sealed-v1").exists())
        assertTrue(!String(java.io.File(root, "groups/$groupId").readBytes(), Charsets.ISO_8859_1).contains("kept"))
        services.scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin()
        services.db.close()
        val fresh = AppServices(app)
        fresh.relaySetting.value = listOf(relay.url())
        val chat = fresh.getChatSyncManager()
        val provider = waitFor("the provider") { (chat.activeProvider as ChatSyncService?)?.takeIf { it.session != null && it.isGroup(groupId) } }
        assertEquals("kept", waitFor("the row") { chat.findGroupRow(groupId) }.name)
        assertTrue(provider.isAdmin(groupId) == true)

        // Messages go both ways in the kept epoch: the member reads the app's, the app stores the member's.
        waitFor("the relay") { fresh.getRelayPool().connectAndAwait(2000L).connected.takeIf { it > 0 } }
        assertTrue(chat.sendGroupText(groupId, "after", emptyMap(), null))
        assertEquals(account.pubkey, waitFor("after") { bob.session.events(groupId).firstOrNull { it.content == "after" } }.pubkey)
        bob.session.sendText(groupId, "welcome back")
        @Suppress("UNCHECKED_CAST")
        suspend fun rows() = RoomHelpers.performSuspending(fresh.db, true, false, DbQueryFunction(groupId, 7)) as List<MessageRow>
        assertEquals(bob.pubkey, waitFor("welcome back") { rows().firstOrNull { it.text == "welcome back" } }.senderPubkey)
    }
}
