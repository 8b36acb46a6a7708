package dev.ixvedex.app

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import dev.ixvedex.app.notify.NotifyService
import dev.ixvedex.app.notify.mutedChats
import dev.ixvedex.app.notify.mutedMentions
import kotlinx.coroutines.flow.first
import android.view.ViewGroup
import android.widget.TextView
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.ChatStrings
import unnamed.Exceptions
import unnamed.FunctionDispatcher
import unnamed.KeyUtils
import unnamed.Keys
import unnamed.NostrEvent2
import unnamed.Notifier
import unnamed.Labels
import unnamed.PresetStore
import unnamed.Strings

/**
 * Home's chat list as the tree builds it (ProfileFetchCoroutine kind 1, rows ComposeLambda2 5): a peer's DM shows as a row
 * with the peer's name, the last message and the unread count; the row opens the chat, which reads it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeChatListTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    @Test
    fun aPeersDmShowsWithItsNameLastMessageAndUnreadCountAndOpensItsChat() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val peerKey = Keys.newPrivateKey()
        val peer = SignerStandIn("signer.two", peerKey)
        SignedInChat.store(services, relay.url(), account, peer)
        // The peer's published profile (kind 0): the row, with no profile row for the key, asks for it, which keeps it as one.
        fun publishName(name: String, at: Long) = services.getRelayPool().publish(
            KeyUtils.signWith(NostrEvent2(0, at, peer.pubkey, """{"name":"$name"}""", emptyList<List<String>>()), peerKey))
        val now = System.currentTimeMillis() / 1000L
        publishName("Anna Birch", now - 10)
        waitFor { relay.storedEvents().any { it["kind"].toString() == "0" } }
        val screen = SignedInChat.home(account).get().window.decorView
        FunctionDispatcher(5, app).invoke(true)
        val service = Robolectric.buildService(NotifyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val peerMessenger = SignedInChat.peerMessenger(app, services, peer)
        assertNotNull(runBlocking { peerMessenger.sendText(account.pubkey, "hello from the peer", null, null, emptyMap()) })

        waitFor { row(screen, "hello from the peer")?.let { texts(it).contains("Anna Birch") } == true }
        val row = row(screen, "hello from the peer")
        assertNotNull(MainActivityLockTest.text(screen), row)
        val shown = texts(row!!)
        assertTrue(shown.toString(), shown.contains("Anna Birch"))
        assertTrue(shown.toString(), shown.contains("1"))

        row.performClick()
        ShadowLooper.idleMainLooper()
        // The chat's header row names the peer too, and a newer profile, once asked for again, replaces the name there.
        fun header() = described(screen, ChatStrings.contactDetails.text())?.let { texts(it) }.orEmpty()
        waitFor { header().contains("Anna Birch") }
        assertTrue(header().toString(), header().contains("Anna Birch"))
        publishName("Anna B.", now)
        services.getChatSyncManager().requestProfile(peer.pubkey)
        waitFor { header().contains("Anna B.") }
        assertTrue(header().toString(), header().contains("Anna B."))
        MainActivityLockTest.find(screen, Labels.back.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        // Opening the chat read it: the row comes back without its unread count.
        waitFor { row(screen, "hello from the peer")?.let { !texts(it).contains("1") } == true }
        assertTrue(MainActivityLockTest.text(screen), !texts(row(screen, "hello from the peer")!!).contains("1"))

        // The next message's notification and a call's ring name the peer.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun posted() = notifications.getNotification("dm:${peer.pubkey}".hashCode())
        runBlocking { peerMessenger.sendText(account.pubkey, "again", null, null, emptyMap()) }
        waitFor { posted()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Anna B." }
        assertEquals("Anna B.", posted()!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        Notifier(app).showIncomingCall("call1", peer.pubkey)
        waitFor { notifications.getNotification(Notifier.INCOMING_CALL_ID) != null }
        assertEquals("Anna B.", notifications.getNotification(Notifier.INCOMING_CALL_ID).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Home's row has the newer name too.
        waitFor { row(screen, "again")?.let { texts(it).contains("Anna B.") } == true }
        assertTrue(MainActivityLockTest.text(screen), texts(row(screen, "again")!!).contains("Anna B."))
        FunctionDispatcher(5, app).invoke(false)
        service.destroy()
    }

    /**
     * Chat options: a row's accessibility actions move it (to the top) and pin it; its menu (a long click) opens the options
     * sheet, whose buttons unpin, reset the order and delete; the order the user set stays when a newer message comes.
     */
    @Test
    fun rowActionsAndTheOptionsSheetMovePinUnpinResetAndDeleteAndTheOrderIsKept() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val first = SignerStandIn("signer.two", Keys.newPrivateKey())
        val second = SignerStandIn("signer.three", Keys.newPrivateKey())
        SignedInChat.store(services, relay.url(), account, first, second)
        val screen = SignedInChat.home(account).get().window.decorView
        val fromFirst = SignedInChat.peerMessenger(app, services, first)
        val fromSecond = SignedInChat.peerMessenger(app, services, second)
        runBlocking { fromFirst.sendText(account.pubkey, "one", null, null, emptyMap()) }
        waitFor { row(screen, "one") != null }
        Thread.sleep(1100)
        runBlocking { fromSecond.sendText(account.pubkey, "two", null, null, emptyMap()) }
        waitFor { row(screen, "two") != null }
        assertEquals(MainActivityLockTest.text(screen), listOf("two", "one"), order(screen, "one", "two"))

        accessibilityAction(row(screen, "one")!!, ChatStrings.moveToTopAction.get())
        waitFor { order(screen, "one", "two") == listOf("one", "two") }
        assertEquals(listOf("one", "two"), order(screen, "one", "two"))
        Thread.sleep(1100)
        runBlocking { fromSecond.sendText(account.pubkey, "three", null, null, emptyMap()) }
        waitFor { row(screen, "three") != null }
        assertEquals(MainActivityLockTest.text(screen), listOf("one", "three"), order(screen, "one", "three"))

        accessibilityAction(row(screen, "three")!!, ChatStrings.pinAction.get())
        waitFor { order(screen, "one", "three") == listOf("three", "one") }
        assertEquals(listOf("three", "one"), order(screen, "one", "three"))

        // The menu's first entry opens the options sheet: the pinned chat is offered Unpin, and the set order can be reset.
        row(screen, "three")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        click(screen, "topContent")
        val sheet = MainActivityLockTest.text(screen)
        assertNotNull(sheet, MainActivityLockTest.find(screen, ChatStrings.resetOrderAction.get(), true))
        assertNull(sheet, MainActivityLockTest.find(screen, ChatStrings.pinAction.get(), true))
        click(screen, ChatStrings.unpinAction.get())
        assertNull(MainActivityLockTest.find(screen, ChatStrings.resetOrderAction.get(), true))
        waitFor { order(screen, "one", "three") == listOf("one", "three") }
        assertEquals(listOf("one", "three"), order(screen, "one", "three"))
        row(screen, "three")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        click(screen, "topContent")
        click(screen, ChatStrings.resetOrderAction.get())
        waitFor { order(screen, "one", "three") == listOf("three", "one") }
        assertEquals(listOf("three", "one"), order(screen, "one", "three"))

        // Delete (the row's action opens the delete sheet): the chat leaves the list.
        accessibilityAction(row(screen, "one")!!, ChatStrings.deleteChatAction.get())
        click(screen, ChatStrings.deleteChatAction.get())
        waitFor { row(screen, "one") == null }
        assertNull(MainActivityLockTest.text(screen), row(screen, "one"))
        assertNotNull(row(screen, "three"))
    }

    /**
     * Muting from the row's menu (ScaffoldContent's PreferenceToggleAction): the chat's next message posts no notification
     * (NotifyService, started by the background-sync switch's handler) while another chat's does; once muted, the menu offers
     * muting its mentions too.
     */
    @Test
    fun muteFromTheRowMenuStopsTheChatsNotificationsAndOffersMutingItsMentions() {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        val first = SignerStandIn("signer.two", Keys.newPrivateKey())
        val second = SignerStandIn("signer.three", Keys.newPrivateKey())
        SignedInChat.store(services, relay.url(), account, first, second)
        val screen = SignedInChat.home(account).get().window.decorView
        FunctionDispatcher(5, app).invoke(true)
        val service = Robolectric.buildService(NotifyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { (services.groupStore.value as PresetStore).changeListener != null }
        val fromFirst = SignedInChat.peerMessenger(app, services, first)
        val fromSecond = SignedInChat.peerMessenger(app, services, second)
        fun posted(peer: SignerStandIn) =
            shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("dm:${peer.pubkey}".hashCode())
        runBlocking { fromFirst.sendText(account.pubkey, "one", null, null, emptyMap()) }
        waitFor { row(screen, "one") != null && posted(first) != null }
        assertNotNull(posted(first))

        row(screen, "one")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        assertNull(MainActivityLockTest.find(screen, ChatStrings.muteMentionsAction.get(), false))
        click(screen, Strings.muteAction.text())
        waitFor { runBlocking { services.settings.mutedChats.first() }.contains("dm:${first.pubkey}") }
        // A second later (the last message is the newest by its time in seconds).
        Thread.sleep(1100)
        runBlocking { fromFirst.sendText(account.pubkey, "two", null, null, emptyMap()) }
        waitFor { row(screen, "two") != null }
        runBlocking { fromSecond.sendText(account.pubkey, "three", null, null, emptyMap()) }
        waitFor { posted(second) != null }
        assertNotNull(posted(second))
        assertEquals(1, posted(first)!!.number)

        assertNotNull(MainActivityLockTest.text(screen), row(screen, "two"))
        row(screen, "two")!!.performLongClick()
        ShadowLooper.idleMainLooper()
        click(screen, ChatStrings.muteMentionsAction.get())
        waitFor { runBlocking { services.settings.mutedMentions.first() }.contains("dm:${first.pubkey}") }
        assertTrue(runBlocking { services.settings.mutedMentions.first() }.contains("dm:${first.pubkey}"))
        FunctionDispatcher(5, app).invoke(false)
        service.destroy()
    }

    companion object {
        /** The clickable row around a text. */
        fun row(screen: View, text: String): View? = MainActivityLockTest.find(screen, text, true)

        /** The order in which the screen shows the texts. */
        fun order(screen: View, vararg shown: String): List<String> {
            val all = texts(screen)
            return shown.filter { it in all }.sortedBy { all.indexOf(it) }
        }

        fun click(screen: View, label: String) {
            MainActivityLockTest.find(screen, label, true).performClick()
            ShadowLooper.idleMainLooper()
        }

        /** Performs the view's accessibility action of that label (as a screen reader offers a row's actions). */
        fun accessibilityAction(view: View, label: String) {
            val action = view.createAccessibilityNodeInfo().actionList.firstOrNull { it.label == label }
            assertNotNull(view.createAccessibilityNodeInfo().actionList.map { it.label }.toString(), action)
            view.performAccessibilityAction(action!!.id, null)
            ShadowLooper.idleMainLooper()
        }

        /** The view a label describes (a clickable's label, as a screen reader reads it). */
        fun described(view: View, label: String): View? = if (view.contentDescription?.toString() == label) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { described(group.getChildAt(it), label) } }

        /** The texts a view shows, in order. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
