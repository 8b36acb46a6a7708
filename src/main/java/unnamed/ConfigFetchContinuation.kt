package unnamed

suspend fun fetchConfigFiltered(pool: RealtimeSocket) {
    val relAcc = mutableSetOf<NostrEvent2>()
    val lastt = kotlin.jvm.internal.Ref.LongRef()
    val counter1 = Counter(0)
    val store = Counter(0)
    val timeoutState = pool.connection
    val unsubSink = RelayConstants.bytes
    val session = pool.session
    // The clock value is divided by 1000, so it is taken as milliseconds; the window starts five
    // seconds earlier, e.g. 10,000 ms gives since 5.
    val since = (pool.clock.now() as Number).toLong() / 1000L - 5L
    // Only events tagged "z" with this session's id (99 marks ids, authors and limit as left out).
    val filter = EventFilter(null, null, listOf(24451), mapOf("z" to listOf(session.id)), since, null, 99)
    awaitRelays(timeoutState.relays, listOf(filter))
        .collect(RelayEventFilter(1, store, pool, relAcc, lastt, counter1))
}

suspend fun processPool(pool: RealtimeSocket) {
    pool.process()
}
