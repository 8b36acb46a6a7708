package unnamed

class TagSubmitter(val scope: Database) {

    val primaryQueue = TagQueue(0)

    val secondaryQueue = TagQueue(1)

    /** The two adapters under the names BoundAction 10 and 11 write by: group_members rows, groups rows. */
    @JvmField val renderersQuery = secondaryQueue
    @JvmField val relayStateQuery = primaryQueue

    suspend fun submitTags(id: String, tags: List<String>) {
        // This runs before the tag write and still runs when the tag list is empty.
        DatabaseRunner.runSuspending(
            DbQueryFunction(id, 3),
            scope,
            false,
            true
        )

        // Each tag becomes one entity, stored lowercased.
        val list = tags.map { TagEntity(id, it.lowercase()) }
        DatabaseRunner.runSuspending(
            CapturingLambda(10, this, list),
            scope,
            false,
            true
        )
    }

    companion object {
        /** submitTags as its frame SessionLoadContinuation re-enters it (owner, id, tags, completion). */
        @JvmStatic
        suspend fun submitTags(owner: TagSubmitter, id: String, tags: List<String>) = owner.submitTags(id, tags)
    }
}
