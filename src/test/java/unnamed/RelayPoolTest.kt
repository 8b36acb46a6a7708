/*
 * Each test makes its own relays through relay(), which records them for tearDown, and its own
 * pools over one supervisor scope on the IO dispatcher. Events are built with JsonUtil.create and
 * signed here with a Schnorr signature over their id, so the pool sees ordinary signed events.
 * readBack pairs a subscription with the link's raw messages, which shows what the relay sent and
 * that it sent EOSE. Many tests wait for connectAndAwait to report their connections before
 * publishing, then poll the relay's stored events or subscribe.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.relay.LocalRelay

/**
 * The relay pool against the local relay stand-in: it connects to the relay its list names,
 * publishes a signed event and reads it back in a subscription that the relay ends with EOSE,
 * reconnects after the relay restarts (and then sends what was published meanwhile), and answers a
 * NIP-42 challenge (a refused AUTH is logged); an event two relays send is followed once; a refused
 * event is reported, a REQ refused for too many filters goes out again in smaller parts, and a
 * one-off query over named relays tells which of them answered (a fetch waits only its grace for
 * one that never ends its answer); a query keeps to its since bound and asks the aux or the listed
 * relays; relay hints are kept only on public and onion hosts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelayPoolTest {
    /**
     * JUnit makes a new instance for each test, so each test signs with a fresh key.
     */
    private val secret = Keys.newPrivateKey()
    private val pubkey = Keys.publicKeyOf(secret)
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others; tearDown's
     * cancel ends them all.
     */
    private val scope = CallScope(SupervisorJob() + Dispatchers.IO)
    private val relays = ArrayList<LocalRelay>()

    @After
    fun tearDown() {
        // The pools' coroutines are cancelled before the relays go, so no pool work outlives the
        // test.
        scope.cancel()
        relays.forEach { it.stop() }
    }

    private fun relay(auth: Boolean = false, maxFilters: Int = 0) = LocalRelay(0, auth, maxFilters).start().also { relays.add(it) }

    private fun pool(relay: LocalRelay): RelayPool {
        // The relay list is set under the name "settings"; the pool connects to the URLs it lists.
        val pool = RelayPool(scope, null, { false }, null)
        pool.setRelayList("settings", listOf(relay.url()))
        return pool
    }

    private fun signed(content: String): NostrEvent2 {
        // created_at is in seconds, and the "t" tag is the same on every event these tests sign.
        val event = JsonUtil.create(1, System.currentTimeMillis() / 1000L, pubkey, content, listOf(listOf("t", "relay-test")))
        return sign(event)
    }

    /**
     * Returns the event with a hex Schnorr signature of its id, made with the secret;
     * verifySignature accepts it, as publishesAndReadsBackWithEose checks.
     */
    private fun sign(event: NostrEvent2): NostrEvent2 {
        val sig = fr.acinq.secp256k1.Secp256k1.signSchnorr(HexUtils.decode(event.id), secret, null)
        return NostrEvent2.`copy$default`(event, null, 0L, null, HexUtils.encode(sig), 0x1 or 0x4 or 0x10)
    }

    /** Subscribes for [event]'s id through the pool and returns what comes back, with the link's messages seen meanwhile. */
    private suspend fun readBack(pool: RelayPool, url: String, event: NostrEvent2): Pair<NostrEvent2, List<Any?>> = kotlinx.coroutines.coroutineScope {
        // The pool must already hold a connection for url; otherwise !! throws.
        val link = pool.connections.value[url]!!
        val seen = ArrayList<Any?>()
        // Every message on the link is recorded until the first EndOfStoredEvents, so seen shows
        // what the relay sent for the subscription.
        val eose = async { link.events.filter { seen.add(it); it is EndOfStoredEvents }.first() }
        // first() returns the first event matching the id, then stops collecting.
        val back = withTimeout(10000L) { pool.subscribe(listOf(NostrFilter(ids = listOf(event.id)))).first() }
        withTimeout(10000L) { eose.await() }
        Pair(back, seen)
    }

    @Test
    fun publishesAndReadsBackWithEose() = runBlocking {
        val relay = relay()
        val pool = pool(relay)
        // With one relay in the list, one connection must come up within 10 s.
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val event = signed("hello relay")
        pool.publish(event)
        val (back, seen) = readBack(pool, relay.url(), event)
        assertEquals(event, back)
        assertTrue(back.verifySignature())
        // The raw link carried an EventNotice for this event, so the copy came from the relay.
        assertTrue(seen.any { it is EventNotice && it.event == event })
        // Each stored id is a JSON primitive whose toString keeps the quotes, so they are trimmed
        // before comparing.
        assertEquals(listOf(event.id), relay.storedEvents().map { it["id"].toString().trim('"') })
    }

    @Test
    fun reconnectsAfterRelayRestart() = runBlocking {
        val relay = relay()
        val pool = pool(relay)
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val link = pool.connections.value[relay.url()]!!
        relay.stop()
        // The test waits for the link to leave CONNECTED, so the restart below has to bring it
        // back.
        withTimeout(10000L) { link.state.first { it != ConnectionState.CONNECTED } }
        relay.start()
        // The reconnect has 20 s, twice the disconnect wait.
        withTimeout(20000L) { link.state.first { it == ConnectionState.CONNECTED } }
        val event = signed("after restart")
        pool.publish(event)
        assertEquals(event, readBack(pool, relay.url(), event).first)
    }

    @Test
    fun sendsWhatWasPublishedWhileTheRelayWasDown() = runBlocking {
        val relay = relay()
        val pool = pool(relay)
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val link = pool.connections.value[relay.url()]!!
        relay.stop()
        withTimeout(10000L) { link.state.first { it != ConnectionState.CONNECTED } }
        val event = signed("while down")
        // Published while the link is down; once the relay is back, the event must still arrive.
        pool.publish(event)
        relay.start()
        withTimeout(20000L) { while (relay.storedEvents().isEmpty()) delay(50) }
        assertEquals(listOf(event.id), relay.storedEvents().map { it["id"].toString().trim('"') })
    }

    /** A signer of this key; its events are dated [shift] seconds off. */
    private fun signer(shift: Long = 0L) = object : Signer {
        override suspend fun publicKey(): String = pubkey
        override suspend fun sign(event: NostrEvent2): NostrEvent2 = this@RelayPoolTest.sign(JsonUtil.create(event.kind, event.createdAt + shift, event.pubkey, event.content, event.tags))
        override suspend fun decrypt(content: String, pubkey: String): String? = null
    }

    @Test
    fun answersAuthChallengeBeforePublishing() = runBlocking {
        val relay = relay(auth = true)
        val pool = pool(relay)
        // The signer and the auth relay list are set before connecting, so the pool can answer the
        // relay's challenge when it comes.
        pool.authSigner = signer()
        pool.setAuthRelays(arrayListOf(relay.url()))
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val event = signed("needs auth")
        pool.publish(event)
        assertEquals(event, readBack(pool, relay.url(), event).first)
        assertEquals(listOf(event.id), relay.storedEvents().map { it["id"].toString().trim('"') })
    }

    @Test
    fun reportsARefusedAuth() = runBlocking {
        val relay = relay(auth = true)
        val pool = pool(relay)
        // The AUTH event is dated an hour back: the relay refuses it.
        pool.authSigner = signer(-3600L)
        pool.setAuthRelays(arrayListOf(relay.url()))
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        // The whole log line must match: the relay's refusal gives a 10-minute window, and the
        // AUTH event is 3600 s off.
        val refused = relay.url() + " refused AUTH: invalid: auth event created_at is more than 10 minutes off"
        // Robolectric's ShadowLog is checked every 20 ms for the RelayPool tag until the line
        // appears.
        withTimeout(10000L) { while (ShadowLog.getLogsForTag("RelayPool").none { it.msg == refused }) delay(20) }
    }

    @Test
    fun followPassesAnEventTwoRelaysSendOnce() = runBlocking {
        val first = relay()
        val second = relay()
        val pool = RelayPool(scope, null, { false }, null)
        pool.setRelayList("settings", listOf(first.url(), second.url()))
        assertEquals(2, pool.connectAndAwait(10000L).connected)
        val event = signed("on both relays")
        pool.publish(event)
        // Both relays must hold the event, so each one sends it to the follow.
        withTimeout(10000L) { while (first.storedEvents().isEmpty() || second.storedEvents().isEmpty()) delay(20) }
        val back = ArrayList<NostrEvent2>()
        // follow does not end by itself; withTimeoutOrNull stops the collection after 3 s without
        // throwing, and back must then hold a single copy.
        withTimeoutOrNull(3000L) { pool.follow(listOf(NostrFilter(ids = listOf(event.id)))).collect { back.add(it) } }
        assertEquals(listOf(event), back)
    }

    @Test
    fun reportsAnEventTheRelayRefuses() = runBlocking {
        val relay = relay()
        val pool = pool(relay)
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val good = signed("original")
        // The content no longer matches the id and signature.
        val forged = NostrEvent2(good.id, good.pubkey, good.createdAt, good.kind, good.tags, "tampered", good.sig)
        // UNDISPATCHED starts collecting at once, before publish runs, so the relay's answer to
        // this publish comes to a collector that is already listening.
        val ack = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(10000L) { pool.eventSubscriber.first { it.eventId == forged.id } }
        }
        pool.publish(forged)
        val refused = ack.await()
        assertFalse(refused.accepted)
        // The relay's refusal message begins with "invalid".
        assertTrue(refused.message.startsWith("invalid"))
        assertTrue(relay.storedEvents().isEmpty())
    }

    @Test
    fun resendsFiltersInSmallerRequestsWhenRefused() = runBlocking {
        // This relay refuses a REQ with more than one filter.
        val relay = relay(maxFilters = 1)
        val pool = pool(relay)
        assertEquals(1, pool.connectAndAwait(10000L).connected)
        val first = signed("first")
        val second = signed("second")
        pool.publish(first)
        pool.publish(second)
        withTimeout(10000L) { while (relay.storedEvents().size < 2) delay(20) }
        val filters = listOf(NostrFilter(ids = listOf(first.id)), NostrFilter(ids = listOf(second.id)))
        // One subscribe with two filters: the relay refuses the two-filter REQ, the filters go out
        // in smaller requests, and take(2) ends once both events are back.
        val back = withTimeout(10000L) { pool.subscribe(filters).take(2).toList() }
        // Compared as sets, since the two answers can arrive in either order.
        assertEquals(setOf(first, second), back.toSet())
        // After the refusal, the link's batch size is down to one filter.
        assertEquals(1, pool.connections.value[relay.url()]!!.batchSize)
    }

    @Test
    fun queriesNamedRelaysAndReportsWhichAnswered() = runBlocking {
        val relay = relay()
        val publisher = pool(relay)
        assertEquals(1, publisher.connectAndAwait(10000L).connected)
        val event = signed("lookup")
        publisher.publish(event)
        withTimeout(10000L) { while (relay.storedEvents().isEmpty()) delay(20) }
        // A pool with no relay list of its own asks just the relays it is given; the second one is down.
        val lookup = RelayPool(scope, null, { false }, null)
        // Started and then stopped, so its URL names a port where nothing listens.
        val dead = relay().also { it.stop() }.url()
        val result = lookup.query(listOf(NostrFilter(authors = listOf(pubkey))), 5000L, listOf(relay.url(), dead))
        assertEquals(listOf(event), result.events)
        // The live relay ended its answer with EOSE; the stopped one failed rather than timing
        // out.
        assertEquals(setOf(relay.url()), result.eoseRelays)
        assertEquals(setOf(dead), result.failedRelays)
        assertTrue(result.timedOutRelays.isEmpty())
    }

    @Test
    fun aQueryKeepsToSinceAndAsksTheAuxOrListedRelays() = runBlocking {
        val relay = relay()
        val publisher = pool(relay)
        assertEquals(1, publisher.connectAndAwait(10000L).connected)
        val now = System.currentTimeMillis() / 1000L
        val fresh = signed("fresh")
        // Dated an hour back, so since = now - 60 leaves it out of both queries.
        publisher.publish(sign(JsonUtil.create(1, now - 3600L, pubkey, "old", listOf(listOf("t", "relay-test")))))
        publisher.publish(fresh)
        withTimeout(10000L) { while (relay.storedEvents().size < 2) delay(20) }
        val filters = listOf(NostrFilter(authors = listOf(pubkey)))
        // The relay is only an aux relay of one pool, and only named to the other.
        val aux = RelayPool(scope, null, { false }, null).apply { start(); setAuxRelays(listOf(relay.url())) }
        assertEquals(listOf(fresh), aux.query(filters, 3000L, since = now - 60L))
        assertEquals(listOf(fresh), RelayPool(scope, null, { false }, null).query(filters, 3000L, relays = listOf(relay.url()), since = now - 60L))
    }

    @Test
    fun aFetchWaitsOnlyTheGraceForARelayThatNeverEndsItsAnswer() = runBlocking {
        val relay = relay()
        // A relay that accepts the connection but never answers a REQ.
        val silent = object : org.java_websocket.server.WebSocketServer(java.net.InetSocketAddress("127.0.0.1", 0)) {
            override fun onOpen(conn: org.java_websocket.WebSocket, handshake: org.java_websocket.handshake.ClientHandshake) {}
            override fun onClose(conn: org.java_websocket.WebSocket, code: Int, reason: String, remote: Boolean) {}
            override fun onMessage(conn: org.java_websocket.WebSocket, message: String) {}
            override fun onError(conn: org.java_websocket.WebSocket?, ex: Exception) {}
            override fun onStart() {}
        }
        silent.start()
        try {
            // The port stays 0 until the server is bound, so it is polled before building the URL.
            withTimeout(10000L) { while (silent.port == 0) delay(20) }
            val silentUrl = "ws://127.0.0.1:" + silent.port
            val started = System.currentTimeMillis()
            val result = RelayPool(scope, null, { false }, null)
                .fetch(listOf(NostrFilter(authors = listOf(pubkey))), 8000L, listOf(relay.url(), silentUrl), 400L)
            // Well under the 8 s timeout, which shows the fetch returned after the grace.
            assertTrue(System.currentTimeMillis() - started < 5000L)
            assertEquals(setOf(relay.url()), result.eoseRelays)
            assertEquals(setOf(silentUrl), result.timedOutRelays)
        } finally {
            silent.stop()
        }
    }

    @Test
    fun keepsRelayHintsOnPublicAndOnionHostsOnly() {
        // normalize.invoke passes a URL to NostrContentParser's normalizeRelay, named here with
        // its JVM descriptor: one String in, a String out.
        val normalize = EventHandler(1, NostrContentParser.INSTANCE, NostrContentParser::class.java, "normalizeRelay", "normalizeRelay(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 11)
        assertEquals("wss://8.8.8.8", normalize.invoke("wss://8.8.8.8"))
        // The host is lowercased and the path kept.
        assertEquals("wss://relay.example.com/inbox", normalize.invoke("wss://Relay.Example.com/inbox"))
        assertEquals("ws://relayabc.onion", normalize.invoke("ws://relayabc.onion"))
        // A private IPv4 host is dropped; so is an IPv6 address under the 64:ff9b:: prefix that
        // embeds a private IPv4 address.
        assertEquals(null, normalize.invoke("wss://192.168.1.2"))
        assertEquals(null, normalize.invoke("wss://[64:ff9b::a00:1]"))
    }

    @Test
    fun refusesMalformedRelayUrls() {
        // The port 99999 is above 65535; the next two refuse an https scheme and a user part in
        // the host.
        assertTrue(RelayUrlValidator.validateRelayUrl("ws://127.0.0.1:99999") is ValidationError)
        assertTrue(RelayUrlValidator.validateRelayUrl("https://relay.example.com") is ValidationError)
        assertTrue(RelayUrlValidator.validateRelayUrl("wss://user@relay.example.com") is ValidationError)
        // Surrounding spaces and the trailing slash are removed.
        assertEquals("ws://127.0.0.1:7447", (RelayUrlValidator.validateRelayUrl(" ws://127.0.0.1:7447/ ") as ValidationSuccess).value)
        val pool = RelayPool(scope, null, { false }, null)
        // One entry has no scheme and the other is https, so both are refused and no connection is
        // made.
        pool.setRelayList("settings", listOf("relay.example.com", "https://relay.example.com"))
        assertTrue(pool.connections.value.isEmpty())
    }
}
