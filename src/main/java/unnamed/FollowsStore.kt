package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The container's follows store (ProfileSearch's ChatContext): the newest kind-3 contact list of each author, in memory. */
class FollowsStore : ChatContext {
    private val lists = ConcurrentHashMap<String, NostrEvent2>()

    override fun accept(event: NostrEvent2?) {
        if (event == null) return
        lists.merge(event.pubkey, event) { old, new -> if (new.createdAt >= old.createdAt) new else old }
    }

    /** The "p" tags of the author's newest contact list; empty when none is known. */
    override fun followsOf(pubkey: String): List<String> =
        lists[pubkey]?.tags?.filter { it.size >= 2 && it[0] == "p" }?.map { it[1] } ?: emptyList()
}
