/*
 * Drives the app's group chat screen end to end under Robolectric against a local relay and, in
 * some tests, a local Blossom server. Each test stores two signer accounts, creates a group
 * through the chat sync manager, opens MainActivity on it and acts on the rendered views. Results
 * are checked from two sides: the view tree, searched by text or content description, and the
 * group's events, read back either through the app's group fetcher or through the member's own
 * MarmotSession. Sends finish on background work later, so every check polls with waitFor or
 * eventually rather than sleeping a fixed time.
 */
package dev.ixvedex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.SignedInChat.waitFor
import java.io.ByteArrayInputStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.blossom.LocalBlossom
import standin.signer.SignerProvider
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.Bech32Codec
import unnamed.ChatStrings
import unnamed.Digests
import unnamed.DisplayNames
import unnamed.GroupChatMessage
import unnamed.HexCodec
import unnamed.Keys
import unnamed.Labels
import unnamed.NostrUtils
import unnamed.StoredGroup

/**
 * The chat screen of a classic group on the local relay, made with a second member: a typed "@" offers the members,
 * the picked one goes out as a nostr: link with the member among the message's mentions; a picked image goes up to
 * the Blossom setting's server and into the group as a media message, which the group's key opens to the blob's URL
 * and hash, and the chat shows once fetched and checked. In a Marmot group the image goes as encrypted media, which a
 * member's session opens, and a member's system notice shows as a system line; an own message shows once sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatGroupTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own relay, which stop()
     * shuts down after it.
     */
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val memberKey = Keys.newPrivateKey()
    private val member = SignerStandIn("signer.two", memberKey)

    @After
    fun stop() = relay.stop()

    /** The group (made through the container's chat facade) and MainActivity on its chat. */
    private fun open(): Pair<String, MainActivity> {
        SignedInChat.store(services, relay.url(), account, member)
        // The result is cast to StoredGroup here, while marmotGroup passes true as the last
        // argument and casts to Conversation; a result of another type fails the test at the cast.
        val group = runBlocking { services.getChatSyncManager().createGroup("friends", "", arrayListOf(member.pubkey), false) } as StoredGroup
        // Returns the group id with the activity so a test can read the group's messages back from
        // the relay.
        return group.groupId to SignedInChat.open(account, group.groupId).get()
    }

    /**
     * Depth-first search in child order that checks the view itself before its children; returns
     * null when the tree holds no EditText.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /** The group's messages as its key opens them from the relay (as a member reads them). */
    private fun read(group: String): List<GroupChatMessage> = runBlocking { services.getChatSyncManager().groupFetcher.fetchMessages(group, "") }

    /**
     * The first read runs at once, and later reads follow 100 ms apart until one is non-null.
     * After 20 seconds withTimeout throws and fails the test. It suspends, so callers must run in
     * a coroutine, which is why the Marmot tests use runBlocking.
     */
    private suspend fun <T> eventually(read: suspend () -> T?): T = kotlinx.coroutines.withTimeout(20000L) {
        var value: T? = read()
        while (value == null) {
            kotlinx.coroutines.delay(100)
            value = read()
        }
        value
    }

    /** A Marmot group made through the container's chat facade, and its member's own running session (its key at hand). */
    private suspend fun marmotGroup(scope: unnamed.CallScope): Pair<String, unnamed.MarmotSession> {
        SignedInChat.store(services, relay.url(), account, member)
        val manager = services.getChatSyncManager()
        // takeIf turns a count of 0 into null, so polling continues until the app's pool has at
        // least one connected relay.
        eventually { services.getRelayPool().connectAndAwait(2000L).connected.takeIf { it > 0 } }
        // A null provider and one without a session both count as not ready.
        val provider = eventually { (manager.activeProvider as unnamed.ChatSyncService?)?.takeIf { it.session != null } }
        assertTrue(provider.refreshKeyPackage().success)

        val secret = memberKey
        val bob = member.pubkey
        val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
        // sign rebuilds the event from its fields through JsonUtil.create before signing it with
        // the member's key.
        val signer = object : unnamed.Signer {
            override suspend fun publicKey(): String = bob
            override suspend fun sign(event: unnamed.NostrEvent2): unnamed.NostrEvent2 =
                Keys.sign(unnamed.JsonUtil.create(event.kind, event.createdAt, event.pubkey, event.content, event.tags), secret)
            override suspend fun decrypt(content: String, pubkey: String): String? =
                unnamed.Nip44.decrypt(content, unnamed.Nip44.conversationKey(secret, unnamed.HexUtils.decode(pubkey)))
        }
        // The member's own pool on the one relay, under the test's scope so cancelling the scope
        // stops it.
        val pool = unnamed.RelayPool(scope, null, { false }, null).also { it.setRelayList("settings", listOf(relay.url())) }
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val session = unnamed.MarmotSession(pool, signer, unnamed.MlsGroupManager(), listOf(relay.url()), scope) { _, _, _ -> null }
        assertTrue(session.publishKeyPackage(true, false) is unnamed.SessionOk)
        // Polls until an event of kind 443 by the member is readable on the relay, so createGroup
        // runs only after the key package published above can be found.
        eventually { pool.query(listOf(unnamed.NostrFilter(authors = listOf(bob), kinds = listOf(443))), 3000L).firstOrNull() }
        val group = (manager.createGroup("g", "", arrayListOf(bob), true) as unnamed.Conversation).id
        // Each kind-1059 event tagged to the member is opened in two layers. Its content,
        // decrypted with the wrap's pubkey, gives a seal, and the seal's content, decrypted with
        // the seal's pubkey, gives the inner event. The first inner event of kind 444 is kept, and
        // a wrap that fails to decrypt throws at !! instead of being skipped.
        val welcome = eventually {
            pool.query(listOf(unnamed.NostrFilter(kinds = listOf(1059), tags = mapOf("p" to listOf(bob)))), 3000L).map { wrap ->
                val seal = json.decodeFromString(unnamed.NostrEvent2.serializer(), signer.decrypt(wrap.content, wrap.pubkey)!!)
                json.decodeFromString(unnamed.NostrEvent2.serializer(), signer.decrypt(seal.content, seal.pubkey)!!)
            }.firstOrNull { it.kind == 444 }
        }
        // The session must join from the welcome before start(), or it would have no group to run.
        assertTrue(session.handleEvent(welcome) is unnamed.WelcomeJoined)
        assertTrue(session.start() is unnamed.SessionOk)
        return group to session
    }

    @Test
    fun aTypedAtOffersTheMembersAndThePickedOneGoesOutAsAMention() {
        val (group, activity) = open()
        val screen = activity.window.decorView
        // Text ending in "@" is what brings up the member offer, and idling the main looper lets
        // the screen show it.
        editText(screen)!!.setText("hi @")
        ShadowLooper.idleMainLooper()
        // The label built from the member's resolved name and pubkey, looked for among the offers
        // and then expected in the field.
        val offered = NostrUtils.mentionText(DisplayNames.resolve(null, member.pubkey), member.pubkey)
        waitFor { MainActivityLockTest.find(screen, offered, true) != null }
        MainActivityLockTest.find(screen, offered, true).performClick()
        ShadowLooper.idleMainLooper()
        // The pick replaces the "@" with the label and adds a trailing space.
        assertEquals("hi $offered ", editText(screen)!!.text.toString())
        MainActivityLockTest.find(screen, Labels.send.get(), true).performClick()

        // The sent text holds this nostr: link, the npub made by Bech32 from the pubkey's bytes,
        // in place of the label, so "hi <label> " goes out as "hi nostr:npub… ".
        val link = "nostr:" + Bech32Codec.encode("npub", HexCodec.decode(member.pubkey))
        waitFor { read(group).any { it.type == "text" } }
        // single() also asserts that exactly one text message went out.
        val sent = read(group).single { it.type == "text" }
        assertEquals("hi $link ", sent.text)
        assertEquals(listOf(member.pubkey), sent.mentions)
    }

    @Test
    fun aPickedImageGoesIntoTheGroupAsMediaAndShows() {
        val blossom = LocalBlossom(0).start()
        // trust returns an undo function, which the finally block calls after stopping the server.
        val untrust = SignedInChat.trust(blossom)
        try {
            // Set before the chat opens, so the upload targets this server.
            services.blossomSetting.value = listOf(blossom.url())
            val (group, activity) = open()
            val screen = activity.window.decorView
            val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
            val sha = Digests.sha256Hex(png)
            val picked = Uri.parse("content://media.test/photo.png")
            // The shadow resolver serves the decoded bytes for this content URI, standing in for a
            // file the picker returns.
            shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
            SignedInChat.described(screen, ChatStrings.addAction.get())!!.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            // The add action starts an activity for a result, and the test answers it with the
            // picked URI as if the user chose it.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

            waitFor { read(group).any { it.media != null } }
            // The server holds exactly one blob, keyed by the SHA-256 hex of the picked bytes.
            assertEquals(listOf(sha), blossom.hashes())
            val media = read(group).single { it.media != null }.media as unnamed.MediaRef
            assertEquals(blossom.url() + "/" + sha, media.url)
            assertEquals(sha, media.hash)
            // The chat shows the image, described by its hash, only once it has been fetched and
            // checked.
            waitFor { SignedInChat.described(screen, sha, false) != null }
            assertTrue(MainActivityLockTest.text(screen), SignedInChat.described(screen, sha, false) != null)
        } finally {
            blossom.stop()
            untrust()
        }
    }

    @Test
    fun aMarmotGroupsImageGoesEncryptedItsMemberOpensItAndASystemLineShows() = runBlocking {
        val blossom = LocalBlossom(0).start()
        val untrust = SignedInChat.trust(blossom)
        // A SupervisorJob scope on the IO dispatcher runs the member's pool and session.
        // Cancelling it in finally stops them even when an assertion fails.
        val scope = unnamed.CallScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)
        try {
            services.blossomSetting.value = listOf(blossom.url())
            val (group, session) = marmotGroup(scope)
            // The member's session reads media from the Blossom server.
            session.media = unnamed.BlossomClient(session.signer, { listOf(blossom.url()) })
            val bob = member.pubkey

            // The member's notice that the account joined shows as a system line.
            val activity = SignedInChat.open(account, group).get()
            val screen = activity.window.decorView
            // A kind-1210 event whose JSON names the account as subject and the member as actor,
            // which the screen should render as the joined line.
            session.publishEvent(group, 1210, "{\"system_type\":\"member_added\",\"data\":{\"subject\":\"${account.pubkey}\",\"actor\":\"$bob\"}}", emptyList())
            waitFor { MainActivityLockTest.find(screen, ChatStrings.joined.get(), false) != null }
            assertTrue(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, ChatStrings.joined.get(), false) != null)

            // An image picked in the group's chat: the member's session opens it from its message.
            val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0)
            val sha = Digests.sha256Hex(png)
            val picked = Uri.parse("content://media.test/photo.png")
            shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
            SignedInChat.described(screen, ChatStrings.addAction.get())!!.performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
            // The chat screen's work runs on the main looper, which waitFor turns.
            fun media() = session.events(group).firstOrNull { event -> event.tags.any { it.firstOrNull() == "imeta" } }
            waitFor { media() != null }
            val sent = media()!!
            // Something was uploaded, but not under the hash of the picked bytes, so the server
            // holds other bytes than the plain file.
            assertTrue(blossom.hashes().isNotEmpty() && sha !in blossom.hashes())
            // The file name comes from the imeta entry that starts with "filename ".
            val name = sent.tags.first { it[0] == "imeta" }.first { it.startsWith("filename ") }.removePrefix("filename ")
            // The media URI is built from the group id, the event id and the file name. The size
            // limit passed is 1L shl 20, which is 1,048,576 bytes.
            val opened = session.downloadMedia(group, "marmot-media:$group:${sent.id}?name=$name", 1L shl 20) { } as unnamed.Downloaded
            // The bytes the member's session opens must equal the picked file byte for byte.
            assertTrue(png.contentEquals(opened.bytes))
            waitFor { SignedInChat.described(screen, sha, false) != null }
            assertTrue(MainActivityLockTest.text(screen), SignedInChat.described(screen, sha, false) != null)
        } finally {
            scope.cancel()
            blossom.stop()
            untrust()
        }
    }

    @Test
    fun anOwnMessageInAMarmotGroupShowsOnceSent() = runBlocking {
        val scope = unnamed.CallScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)
        try {
            val (group, session) = marmotGroup(scope)
            val screen = SignedInChat.open(account, group).get().window.decorView
            editText(screen)!!.setText("Ask about the ferry")
            // Idling lets the screen take up the typed text before Send reads it.
            ShadowLooper.idleMainLooper()
            MainActivityLockTest.find(screen, Labels.send.get(), true).performClick()
            waitFor { session.events(group).any { it.content == "Ask about the ferry" } }
            waitFor { MainActivityLockTest.find(screen, "Ask about the ferry", false) != null }
            assertTrue(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, "Ask about the ferry", false) != null)
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun aMarmotGroupsReactionGoesOutWithItsTagsAndIsTakenBack() = runBlocking {
        val scope = unnamed.CallScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)
        try {
            val (group, session) = marmotGroup(scope)
            val bob = member.pubkey
            // The member sends first; its eventId must appear in the reaction's e tag.
            val message = session.sendText(group, "react to this") as unnamed.SendSuccess
            val screen = SignedInChat.open(account, group).get().window.decorView
            waitFor { MainActivityLockTest.find(screen, "react to this", false) != null }

            // The message's actions, the add-reaction icon, an emoji of the picker: the member reads the reaction.
            var bubble: View? = MainActivityLockTest.find(screen, "react to this", false)
            // Walks up from the text's view to its nearest long-clickable ancestor, because the
            // text view itself may not take long clicks.
            while (bubble != null && !bubble.isLongClickable) bubble = bubble.parent as? View
            assertTrue(bubble!!.performLongClick())
            ShadowLooper.idleMainLooper()
            SignedInChat.described(screen, ChatStrings.uiStringL6.get())!!.performClick()
            ShadowLooper.idleMainLooper()
            // The emoji is written as a UTF-16 surrogate pair, and the same string is expected as
            // the reaction's content.
            MainActivityLockTest.find(screen, "\ud83d\ude02", true).performClick()
            waitFor { session.events(group).any { it.kind == 7 } }
            val reaction = session.events(group).single { it.kind == 7 }
            assertEquals("\ud83d\ude02", reaction.content)
            // The tags are compared as a whole list, so their order and count must match exactly.
            assertEquals(listOf(listOf("e", message.eventId, bob), listOf("p", bob), listOf("k", "9")), reaction.tags)

            // A tap on the own chip deletes the reaction.
            waitFor { MainActivityLockTest.find(screen, "\ud83d\ude02", false) != null }
            // A second tap on the account's own chip deletes the reaction instead of adding
            // another one.
            MainActivityLockTest.find(screen, "\ud83d\ude02", true).performClick()
            waitFor { session.events(group).any { it.kind == 5 } }
            val deletion = session.events(group).single { it.kind == 5 }
            // The k tag is "7", the kind of the reaction event found above, and e points at that
            // reaction's id.
            assertEquals(listOf(listOf("e", reaction.id), listOf("p", account.pubkey), listOf("k", "7")), deletion.tags)
            // The chip must disappear from the screen once the deletion is taken back.
            waitFor { MainActivityLockTest.find(screen, "\ud83d\ude02", false) == null }
            assertTrue(MainActivityLockTest.text(screen), MainActivityLockTest.find(screen, "\ud83d\ude02", false) == null)
        } finally {
            scope.cancel()
        }
    }
}
