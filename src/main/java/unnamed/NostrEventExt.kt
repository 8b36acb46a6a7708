package unnamed

// The Kotlin callers' member spellings of the event class (NostrEvent2), each handing on to its
// own member.

fun NostrEvent2.verify(): Boolean = verifySignature()

fun NostrEvent2.tag(name: String): String? = getTagValue(name)

fun NostrEvent2.copy(
    id: String = this.id,
    createdAt: Long = this.createdAt,
    tags: List<*> = this.tags,
    sig: String = this.sig,
): NostrEvent2 = NostrEvent2(id, pubkey, createdAt, kind, tags, content, sig)
