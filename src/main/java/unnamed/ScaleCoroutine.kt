/*
 * Animates one of a node's two animatables toward the target value, with the spec chosen by the
 * node's isLarge flag.
 */
package unnamed

class ScaleCoroutine(private val node: IconSizeNode, private val targetValue: Float, private val caseId: Int) {
    suspend operator fun invoke() {
        val spec = if (node.isLarge) androidx.compose.material3.a.b_2 else androidx.compose.material3.a.c_2
        // Case 0 selects sizeState and any other case offsetState; if that one is null, the call
        // returns without animating.
        val animatable = if (caseId == 0) node.sizeState else node.offsetState

        (animatable ?: return).animateTo(targetValue, spec)
    }
}
