// Stand-in: Compose foundation's ScrollingLogic fling entry (doFlingAnimation) under the renamed holder `a` of
// androidx.compose.foundation.gestures (bundled library code). The stand-in renderer scrolls nothing, so a fling moves no
// content and all of its velocity is left over.
package androidx.compose.foundation.gestures

import unnamed.Controller

object a {
    /** fling(controller, packed velocity): the velocity left after the fling. */
    @JvmStatic
    suspend fun a(controller: Controller?, velocity: Long): Long = velocity
}
