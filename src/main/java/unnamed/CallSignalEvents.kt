package unnamed

// The call signal parser's spellings of the event members (RelaySignalParser), each handing on to
// the event's own.

/** The event's id and signature check out. */
fun NostrEvent2.isValid(): Boolean = verify()

/** The first value of the named tag, or null. */
fun NostrEvent2.tagValue(name: String): String? = tag(name)
