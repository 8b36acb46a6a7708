package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import dev.ixvedex.app.SignedInChat
import dev.ixvedex.app.SignedInChat.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerStandIn

/**
 * Home's people search and adding a contact (AccountEntryPanel): a profile published to the local relay is found by a
 * word of its name and opens a direct chat; a typed npub is looked up (CoroutineLambda 20) and added by the panel's load
 * button (CoroutineLambda 9), which opens the new contact's profile; adding it again only says it is added.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    private val relay = LocalRelay(0, false).start()
    private val app = RuntimeEnvironment.getApplication() as IxvedexApp
    private val services = app.getAppServices()
    private val account = SignerStandIn("signer.one", Keys.newPrivateKey())
    private val now = System.currentTimeMillis() / 1000L

    @After
    fun stop() = relay.stop()

    /** A profile (kind 0) of a new key, published to the relay; its key. */
    private fun publishProfile(content: String): String {
        val key = Keys.newPrivateKey()
        val pubkey = Keys.publicKeyOf(key).lowercase()
        services.getRelayPool().publish(KeyUtils.signWith(NostrEvent2(0, now, pubkey, content, emptyList<List<String>>()), key))
        waitFor { relay.storedEvents().any { (it["pubkey"] as JsonPrimitive).content == pubkey } }
        return pubkey
    }

    private fun field(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }

    private fun type(screen: View, text: String) {
        field(screen)!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** Whether the screen shows the text (a line of its own). */
    private fun shows(screen: View, text: String) = NavGraphRoutesTest.text(screen).split("|").contains(text)

    private fun home(): Pair<MainActivity, View> {
        SignedInChat.store(services, relay.url(), account)
        val activity = SignedInChat.home(account).get()
        return activity to activity.window.decorView
    }

    @Test
    fun aProfileOnTheRelayIsFoundByNameAndOpensADirectChat() {
        val zebulon = publishProfile("""{"name":"zq","display_name":"Zebulon Quux"}""")
        publishProfile("""{"name":"Other Person"}""")
        val (activity, screen) = home()

        type(screen, "zebul")
        waitFor { NavGraphRoutesTest.find(screen, "Zebulon Quux") != null }
        val shown = NavGraphRoutesTest.text(screen)
        assertNotNull(shown, NavGraphRoutesTest.find(screen, "Zebulon Quux"))
        assertNull(shown, NavGraphRoutesTest.find(screen, "Other Person"))

        NavGraphRoutesTest.click(screen, "Zebulon Quux")
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        assertEquals("dm:$zebulon", nav.currentBackStackEntry.arguments.getString("chatId"))
    }

    @Test
    fun aTypedNpubIsLookedUpAndAddedAsAContactOnceAndAnUnknownOneIsNotFound() {
        val carol = publishProfile("""{"name":"Carol"}""")
        val (activity, screen) = home()
        val npub = npubOf(carol)

        type(screen, npub)
        waitFor { shows(screen, "Carol") }
        assertTrue(NavGraphRoutesTest.text(screen), shows(screen, "Carol"))
        NavGraphRoutesTest.click(screen, "buttonContent")
        // Added: the profiles table has it, and its profile route opens.
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        waitFor { nav.currentBackStackEntry?.arguments?.getString("pubkey") == carol }
        assertEquals(carol, nav.currentBackStackEntry.arguments.getString("pubkey"))
        assertTrue(runBlocking { services.chatRepository.contacts().first() }.any { it.pubkey == carol && it.name == "Carol" })

        // Back home, the new contact is listed; its address again is known, and adding it again only says so.
        NavGraphRoutesTest.back(activity)
        waitFor { NavGraphRoutesTest.find(screen, "Carol") != null }
        assertNotNull(NavGraphRoutesTest.text(screen), NavGraphRoutesTest.find(screen, "Carol"))
        val added = Strings.contactAlreadyAdded.resolve("Carol")
        type(screen, npub)
        waitFor { shows(screen, added) }
        NavGraphRoutesTest.click(screen, "buttonContent")
        waitFor { NavGraphRoutesTest.text(screen).split("|").count { it == added } == 2 }
        assertEquals(NavGraphRoutesTest.text(screen), 2, NavGraphRoutesTest.text(screen).split("|").count { it == added })

        // A key without a profile anywhere: not found (the lookup, the notice and the field's error say so).
        val notFound = Strings.contactNotFound.resolve()
        type(screen, npubOf(Keys.publicKeyOf(Keys.newPrivateKey()).lowercase()))
        NavGraphRoutesTest.click(screen, "buttonContent")
        waitFor { NavGraphRoutesTest.text(screen).split("|").count { it == notFound } == 3 }
        assertEquals(NavGraphRoutesTest.text(screen), 3, NavGraphRoutesTest.text(screen).split("|").count { it == notFound })
    }
}
