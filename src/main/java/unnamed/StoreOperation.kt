/*
 * Picks a commit-building lambda by caseIndex for the key; any index other than 0 or 1 first loads
 * the group and runs the admin-update check before building.
 */
package unnamed

class StoreOperation(
    private val caseIndex: Int,
    private val store: Collector,
    private val key: String,
) {
    suspend fun run(): Any? {
        val manager = store.manager
        return when (caseIndex) {
            0 -> manager.buildCommit(key, SimpleLambda(6))
            1 -> manager.buildCommit(key, CapturingLambda(23, key, manager))
            else -> {
                val group = manager.getGroup(key)
                MlsGroupManager.verifyAdminUpdate(group)
                manager.buildCommit(key, DbQueryFunction(key, 15))
            }

        }
    }

}
