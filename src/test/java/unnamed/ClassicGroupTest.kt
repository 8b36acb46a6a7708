package unnamed

import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import standin.relay.LocalRelay
import standin.signer.SignerProvider
import standin.signer.SignerStandIn

/**
 * A classic group on the local relay: a member added by npub on its group_add screen, a message and a reaction to it sent through the container's
 * chat facade; a fresh container over the same files (database, stored groups, settings) reads both back from the relay with the stored group's epoch key,
 * and sends nothing to a group the account moved to Marmot (GroupStore).
 */
@RunWith(RobolectricTestRunner::class)
class ClassicGroupTest {
    private val relay = LocalRelay(0, false).start()

    @After
    fun stop() = relay.stop()

    private fun text(e: Any?) = (e as JsonPrimitive).content

    private fun tagged(value: String) = relay.storedEvents().filter { e ->
        (e["tags"] as JsonArray).any { (it as JsonArray).size > 1 && text(it[1]) == value }
    }

    private fun kinds(value: String) = tagged(value).map { text(it["kind"]) }

    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aClassicGroupIsCreatedJoinedAndReadBackAfterARestart() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as IxvedexApp
        val services = app.getAppServices()
        val account = SignerStandIn("signer.one", Keys.newPrivateKey())
        for (authority in account.authorities()) {
            ShadowContentResolver.registerProviderInternal(authority, SignerProvider(account))
        }
        val secondKey = Keys.newPrivateKey()
        val second = Keys.publicKeyOf(secondKey).lowercase()
        services.preferences.clearString2(account.pubkey)
        services.preferences.setString3(account.packageName)
        services.relaySetting.value = listOf(relay.url())

        // Signed in and unlocked: the group's group_add screen (reached through the root content's controller; a user
        // reaches it from the group's details, GroupScreensTest) adds a member by npub.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        ViewModelProvider(activity).get(CallController::class.java).route.value =
            LoggedInState(account.pubkey, account.npub(), null, HashMap<Any?, Any?>())
        val screen = activity.window.decorView
        NavGraphRoutesTest.click(screen, ChatStrings.unlockPromptTitle.format())
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "")
        ShadowLooper.idleMainLooper()
        // A classic group (the new-group screen makes a Marmot one while the account's Marmot session runs).
        val chat = services.getChatSyncManager()
        val group = chat.createGroup("friends", "", arrayListOf(), false) as StoredGroup
        val nav = NavGraphRoutesTest.remembered(activity, CacheMap::class.java) { true }
        nav.navigate("group_add/" + group.groupId)
        ShadowLooper.idleMainLooper()
        editText(screen)!!.setText(SignerStandIn("signer.two", secondKey).npub())
        ShadowLooper.idleMainLooper()
        NavGraphRoutesTest.click(screen, Labels.newDirectMessage.get())
        waitFor { "4" in kinds(second) && nav.currentBackStackEntry?.destination?.route == "chat/{chatId}" }

        assertTrue(chat.sendGroupText(group.groupId, "hello group", emptyMap(), null))
        @Suppress("UNCHECKED_CAST")
        val rows = RoomHelpers.performSuspending(services.db, true, false, DbQueryFunction(group.groupId, 7)) as List<MessageRow>
        assertEquals(listOf("hello group"), rows.map { it.text })
        assertTrue(chat.sendReaction(account.pubkey, group.groupId, rows[0].id, "+", emptyMap()))
        withTimeout(10000L) {
            while (kinds(group.groupId).count { it == "4451" } < 2 || "4" !in kinds(second)) delay(50)
        }

        // The added member opens the group's key with their own key.
        val handed = tagged(second).single { text(it["kind"]) == "4" }
        val opened = Nip44.decrypt(text(handed["content"]), Nip44.conversationKey(secondKey, HexUtils.decode(account.pubkey)))
        assertTrue(opened.contains(group.keys[0] as String))

        // A group the account moved to Marmot (its stored "owner group" line; nothing here starts a move): after the
        // restart the facade's GroupStore holds it, and no classic message goes to it.
        val moved = chat.createGroup("moved", "", arrayListOf(), false) as StoredGroup
        services.preferences.setStringSet(account.pubkey.uppercase(), setOf(moved.groupId))

        // The first container's work ends before its database closes, so the restart's writes find it free.
        services.scope.coroutineContext[Job]!!.cancelAndJoin()
        services.db.close()
        val fresh = AppServices(app)
        fresh.relaySetting.value = listOf(relay.url())
        val restarted = fresh.getChatSyncManager()
        assertEquals(listOf(account.pubkey, second), restarted.groupStore.find(group.groupId)!!.members)
        val read = restarted.groupFetcher.fetchMessages(group.groupId, "")
        assertEquals(setOf("text" to "hello group", "reaction" to "+"), read.map { it.type to it.text }.toSet())
        assertEquals(rows[0].id, read.single { it.type == "reaction" }.target)
        assertTrue(restarted.syncGroup(group.groupId, ""))
        assertTrue(!restarted.sendGroupText(moved.groupId, "the old way", emptyMap(), null))
    }

    @Test
    fun aStoredGroupRecordReadsWithItsIdUnderId() {
        @Suppress("UNCHECKED_CAST")
        val group = kotlinx.serialization.json.Json.decodeFromString(StoredGroupSerializer.INSTANCE as kotlinx.serialization.KSerializer<StoredGroup>,
            """{"id":"ab12","name":"friends","admin":"cd34","epoch":0,"members":["cd34"],"created_at":1700000000}""")
        assertEquals("ab12", group.groupId)
    }
}
