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
 * Groups from the app's screens, from MainActivity's start on the local relay: a Marmot group made on the new-group
 * screen from the contact picker, read by the second account (its own signer stand-in and Marmot session).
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

    private fun type(screen: View, index: Int, text: String) {
        editTexts(screen)[index].setText(text)
        ShadowLooper.idleMainLooper()
    }

    private suspend fun <T> waitFor(read: suspend () -> T?): T {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            delay(50)
        }
        throw AssertionError("timed out; the screen shows " + texts(app.getAppServices().let { lastScreen ?: return@let null } ?: View(app)))
    }

    /** A second account: its own signer app and Marmot session on its own pool, its KeyPackage published. */
    private inner class Peer(services: AppServices, stand: SignerStandIn) {
        val pubkey = stand.pubkey
        val signer = SignedInChat.peerSigner(app, services, stand)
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

        // The member joins from its Welcome; the first message typed in the group's chat reaches it.
        assertEquals(groupId, bob.join())
        type(screen, 0, "hello members")
        NavGraphRoutesTest.click(screen, Labels.send.get())
        assertEquals(account.pubkey, waitFor { bob.session.events(groupId).firstOrNull { it.content == "hello members" } }.pubkey)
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
        val groupId = (chat.resolveGroupDetails("team", "", arrayListOf(bob.pubkey), true) as Conversation).id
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
}
