/*
 * Exercises the emoji picker's custom sets by clicking through the screen and then reading what
 * was published straight from the relay's stored events. picker() opens the chat, has the peer
 * send a message and opens the picker on it. Published sets and lists are checked with newest(),
 * which waits for the latest event of a kind by an author whose tags pass a check, so an earlier
 * version is not the one judged. Reactions are read instead from the gift wraps to the peer,
 * unwrapped with the peer's key.
 */
package dev.ixvedex.app

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn
import unnamed.ChatStrings
import unnamed.CodecUtils
import unnamed.Item
import unnamed.Keys
import unnamed.NostrEvent2
import unnamed.timeline

/**
 * Custom emoji sets from the chat screen's emoji picker (a message's add-reaction icon), on the local relay: an own set
 * is created (kind 30030) and named in the account's emoji list (kind 10030), and its emoji reacts; another's set is
 * looked up by its address, added to the list and removed from it; an own set is edited; picked emojis show as recent
 * ones.
 */
@RunWith(RobolectricTestRunner::class)
class EmojiSetsTest {
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    /**
     * The peer's private key is kept for reactions(), which unwraps the account's gift wraps to
     * the peer.
     */
    private val peerKey = Keys.newPrivateKey()
    private val peer = SignerStandIn("signer.two", peerKey)

    @After
    fun stop() = relay.stop()

    /** The direct chat with the peer's message "pick one" open, then the emoji picker for it. */
    private fun picker(): View {
        // Saves the account, the peer and the relay before the chat is opened.
        SignedInChat.store(services, relay.url(), account, peer)
        val screen = SignedInChat.open(account, "dm:" + peer.pubkey).get().window.decorView
        assertNotNull(runBlocking { SignedInChat.peerMessenger(app, services, peer).sendText(account.pubkey, "pick one", null, null, emptyMap()) })
        waitFor { shows(screen, "pick one") }
        openPicker(screen)
        return screen
    }

    private fun openPicker(screen: View) {
        var bubble: View? = MainActivityLockTest.find(screen, "pick one", false)
        // Climbs from the text's view to the first long-clickable ancestor, the message bubble;
        // the !! below fails when none is found.
        while (bubble != null && !bubble.isLongClickable) bubble = bubble.parent as? View
        assertTrue(bubble!!.performLongClick())
        ShadowLooper.idleMainLooper()
        // The add-reaction icon among the actions is found by content description, and its click
        // opens the picker.
        SignedInChat.described(screen, ChatStrings.uiStringL6.get())!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun shows(screen: View, text: String) = MainActivityLockTest.find(screen, text, false) != null

    private fun click(screen: View, text: String) {
        val target = MainActivityLockTest.find(screen, text, true)
        // A missing target fails here with the whole screen text as the message.
        assertNotNull(MainActivityLockTest.text(screen), target)
        target.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The views described so (a custom emoji's image), in screen order. */
    private fun described(view: View, description: String): List<View> =
        (if (view.contentDescription?.toString() == description) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { described(group.getChildAt(it), description) } } ?: emptyList())

    /** Types into the field labelled so (or showing that text). */
    private fun type(screen: View, label: String, text: String) {
        // label is any text shown in the field's area: the hint of an empty field, or the field's
        // current text after an earlier type().
        var field: View = MainActivityLockTest.find(screen, label, false)!!
        // Climbs until an ancestor holds an EditText; editText then takes the first one in that
        // ancestor, so a label near several fields picks the first of them.
        while (editText(field) == null) field = field.parent as View
        editText(field)!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /**
     * Returns a JsonPrimitive's content as a string; any other element makes the cast throw.
     */
    private fun s(e: Any?) = (e as JsonPrimitive).content

    /**
     * Kind is compared as string content, so kind 30030 matches the content "30030".
     */
    private fun events(kind: Int, author: String) = relay.storedEvents().filter { s(it["kind"]) == "$kind" && s(it["pubkey"]) == author }

    private fun tags(event: JsonObject) = (event["tags"] as JsonArray).map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }

    /** The newest event of the kind by author on the relay, once there is one satisfying check. */
    private fun newest(kind: Int, author: String, check: (List<List<String>>) -> Boolean): List<List<String>> {
        // The wait passes only when the event with the largest created_at has tags satisfying
        // check, so an older version that already satisfies it is not enough.
        waitFor { events(kind, author).maxByOrNull { s(it["created_at"]).toLong() }?.let { check(tags(it)) } == true }
        // The newest event is looked up again after the wait; if two share the largest created_at,
        // maxBy takes the first of them in storage order.
        return tags(events(kind, author).maxBy { s(it["created_at"]).toLong() })
    }

    @Test
    fun anOwnSetIsCreatedAndListedAndItsEmojiReacts() {
        val screen = picker()
        // The name, shortcode and image URL are typed before Add puts :party: into the draft set;
        // createListAction then publishes it.
        click(screen, ChatStrings.createOwnSetAction.get())
        type(screen, ChatStrings.emojiSetName.get(), "Party")
        type(screen, ChatStrings.emojiShortcode.get(), "party")
        type(screen, ChatStrings.emojiImageUrl.get(), "https://example.org/party.png")
        click(screen, ChatStrings.addAction.get())
        assertTrue(MainActivityLockTest.text(screen), shows(screen, ":party:"))
        click(screen, ChatStrings.createListAction.get())

        // The { true } check takes the newest set as soon as one exists.
        val set = newest(30030, account.pubkey) { true }
        assertEquals(listOf("title", "Party"), set.first { it[0] == "title" })
        assertEquals(listOf("emoji", "party", "https://example.org/party.png"), set.first { it[0] == "emoji" })
        // A set's address is 30030, the author's key and the set's d value joined by colons; the
        // account's 10030 list must hold it in an a tag with no relay hint.
        val address = "30030:" + account.pubkey + ":" + set.first { it[0] == "d" }[1]
        assertTrue(newest(10030, account.pubkey) { true }.contains(listOf("a", address)))

        // The picker again, with the set's tab: its emoji (its image, after the tab's) reacts with the emoji's tag.
        waitFor { shows(screen, "Party") }
        click(screen, "Party")
        // last() picks the emoji in the grid after the tab's; that image view need not be
        // clickable itself, so the walk below climbs to its first clickable ancestor.
        var emoji: View? = described(screen, ":party:").last()
        while (!emoji!!.isClickable) emoji = emoji.parent as View
        emoji.performClick()
        ShadowLooper.idleMainLooper()
        waitFor { reactions().isNotEmpty() }
        // single() requires exactly one reaction to the peer, the one from this click.
        val reaction = reactions().single()
        assertEquals(":party:", reaction.getString("content"))
        // org.json escapes forward slashes in toString, hence the \/ inside the expected emoji tag
        // with shortcode party and its URL.
        assertTrue(reaction.getJSONArray("tags").toString(), reaction.getJSONArray("tags").toString().contains("[\"emoji\",\"party\",\"https:\\/\\/example.org\\/party.png\"]"))
    }

    /** The reactions (rumors of kind 7) of the gift wraps on the relay to the peer. */
    private fun reactions() = SignedInChat.wrapsTo(relay, peer.pubkey).mapNotNull { wrap ->
        runCatching { org.json.JSONObject(SignedInChat.unwrap(wrap, peerKey, account.pubkey)) }.getOrNull()
    }.filter { it.getInt("kind") == 7 }

    @Test
    fun aSetIsLookedUpByItsAddressAndAddedToTheList() {
        // signEvent returns an array whose element 1 is the signed event's JSON, decoded into
        // NostrEvent2 so it can be published; the set has d "cats", title "Cats" and two emoji
        // tags.
        val cats = Json.decodeFromString(NostrEvent2.serializer(), peer.signEvent(
            """{"kind":30030,"content":"","tags":[["d","cats"],["title","Cats"],["emoji","cat","https://example.org/cat.png"],["emoji","kitten","https://example.org/kitten.png"]]}""")[1])
        val screen = picker()
        // The peer's set is published through the account's relay pool straight to the local
        // relay, after picker() has stored that relay.
        services.getRelayPool().publish(cats, relays = listOf(relay.url()))
        waitFor { events(30030, peer.pubkey).isNotEmpty() }
        click(screen, ChatStrings.createOwnSetAction.get())

        // A malformed address, then one no relay has, then the set's naddr (the field shows its label h while empty).
        type(screen, "h", "not an address")
        // Input that is not an address at all yields the error label.
        click(screen, ChatStrings.lookUpAction.get())
        waitFor { shows(screen, ChatStrings.lookupErrorLabel.get()) }
        // type() finds the field by its current text, so each new attempt names the previous
        // input.
        type(screen, "not an address", "30030:" + peer.pubkey + ":dogs")
        click(screen, ChatStrings.lookUpAction.get())
        // A well-formed address whose d value "dogs" names no set on the relay yields the failure
        // label, not the error one.
        waitFor { shows(screen, ChatStrings.lookupFailureLabel.get()) }
        // The naddr carries kind 30030, d "cats", the peer's key and the relay as a hint.
        type(screen, "30030:" + peer.pubkey + ":dogs", CodecUtils.encodeNaddr(30030, "cats", peer.pubkey, listOf(relay.url())))
        click(screen, ChatStrings.lookUpAction.get())
        waitFor { shows(screen, "Cats") }
        // The count shown comes from the set's two emoji tags and is followed by the author.
        assertTrue(MainActivityLockTest.text(screen), MainActivityLockTest.text(screen).contains("2 emoji \u00b7 by "))
        assertNotNull(SignedInChat.described(screen, ":kitten:", false))

        click(screen, "i")
        // Adding puts an a tag into the account's 10030 list with the address and, as its third
        // element, the relay hint.
        assertTrue(newest(10030, account.pubkey) { true }.contains(listOf("a", "30030:" + peer.pubkey + ":cats", relay.url())))
        // The wait ends when the picker is back with the set's tab and the lookup action is gone.
        waitFor { shows(screen, "Cats") && !shows(screen, ChatStrings.lookUpAction.get()) }
        click(screen, "Cats")
        assertNotNull(MainActivityLockTest.text(screen), SignedInChat.described(screen, ":kitten:"))
        // A set by someone else offers no edit action.
        assertFalse(shows(screen, ChatStrings.editSetAction.get()))

        // Remove takes the set out of the list again.
        click(screen, ChatStrings.removeAction.get())
        // newest waits for a list version with no a tag at all; the assertion then confirms it has
        // none.
        assertFalse(newest(10030, account.pubkey) { tags -> tags.none { it[0] == "a" } }.any { it[0] == "a" })
        waitFor { !shows(screen, "Cats") }
    }

    @Test
    fun anOwnSetIsEditedUnderItsAddress() {
        SignedInChat.store(services, relay.url(), account, peer)
        val mine = runBlocking {
            // The set is published directly through the services before the picker opens;
            // mine.identifier is the d value the edit must keep.
            services.timeline.emojiSets.publishSet(null, "Mine", listOf(Item("a", "https://example.org/a.png"), Item("b", "https://example.org/b.png")))
        }!!
        // Waiting for the account's 10030 list holds the picker back until the set has been
        // listed.
        waitFor { events(10030, account.pubkey).isNotEmpty() }
        val screen = picker()
        waitFor { shows(screen, "Mine") }
        click(screen, "Mine")
        click(screen, ChatStrings.editSetAction.get())
        var row = MainActivityLockTest.find(screen, ":a:", false).parent as View
        // Climbs from ":a:" to the first ancestor that holds a remove button, that emoji's row, so
        // that only a is removed.
        while (MainActivityLockTest.find(row, ChatStrings.removeAction.get(), true) == null) row = row.parent as View
        MainActivityLockTest.find(row, ChatStrings.removeAction.get(), true).performClick()
        ShadowLooper.idleMainLooper()
        type(screen, ChatStrings.emojiShortcode.get(), "c")
        type(screen, ChatStrings.emojiImageUrl.get(), "https://example.org/c.png")
        click(screen, ChatStrings.addAction.get())
        // createListAction saves the edited set.
        click(screen, ChatStrings.createListAction.get())

        // The check waits for the version holding c, so the set as first published is skipped.
        val set = newest(30030, account.pubkey) { tags -> tags.any { it.size > 1 && it[1] == "c" } }
        assertEquals(listOf("d", mine.identifier), set.first { it[0] == "d" })
        // After the edit, the emoji order is the kept b followed by the added c.
        assertEquals(listOf("b", "c"), set.filter { it[0] == "emoji" }.map { it[1] })
    }

    @Test
    fun pickedEmojisShowAsRecentOnes() {
        val screen = picker()
        // A fresh picker shows the no-recent text.
        assertTrue(MainActivityLockTest.text(screen), shows(screen, ChatStrings.noRecentEmoji.get()))
        click(screen, "\ud83d\ude02")
        // Picking reacts with the emoji; the wait ends when the emoji shows and the no-recent text
        // is gone.
        waitFor { shows(screen, "\ud83d\ude02") && !shows(screen, ChatStrings.noRecentEmoji.get()) }

        // Open again, the picker shows the recent tab (its clock) first: the picked emoji, not the smileys.
        openPicker(screen)
        assertFalse(MainActivityLockTest.text(screen), shows(screen, ChatStrings.noRecentEmoji.get()))
        assertTrue(shows(screen, "\ud83d\udd58"))
        // The grid is cut out of the screen text as what lies after the last occurrence of one
        // emoji and before the create-own-set label.
        val grid = MainActivityLockTest.text(screen).substringAfterLast("\u2764\ufe0f").substringBefore(ChatStrings.createOwnSetAction.get())
        // The grid must hold the picked emoji and lack the other one checked, so the tab open
        // first is the recent one.
        assertTrue(grid, grid.contains("\ud83d\ude02") && !grid.contains("\ud83d\ude04"))
    }
}
