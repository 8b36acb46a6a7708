/*
 * Runs one of two session steps: index zero calls initSession on the owner, and any other index,
 * negative included, calls closeSession.
 */
package unnamed

internal suspend fun runDualStep(owner: SessionController, caseIndex: Int) {
    when (caseIndex) {
        0 -> owner.initSession()
        else -> owner.closeSession()
    }
}
