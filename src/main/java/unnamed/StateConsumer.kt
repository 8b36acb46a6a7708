package unnamed

/** Takes the app lock's state (SessionState) a state holder hands on. */
fun interface StateConsumer {
    fun accept(state: SessionState)
}
