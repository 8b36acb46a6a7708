/*
 * Runs one of three helpers chosen by caseId; each helper gets the same requirement and wraps the
 * event source in its own objects.
 */
package unnamed

class SyncCoroutine(private val requirement: AddressRequirement, private val source: EventSource, private val caseId: Int) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> {
                LambdaDispatcher.runScoped(
                    NestedLambda(requirement, source, null, 5)
                )
            }
            1 -> {
                DelayUtil.runWith(
                    requirement,
                    FocusTraversal(source, null, 3)
                )
            }
            else -> {
                FormatUtils.trackDrag(
                    requirement,
                    StartCallback(source, 0),
                    RuleNode(source, 0),
                    RuleNode(source, 1),
                    MoveCallback(12, source)
                )
            }
        }
    }
}
