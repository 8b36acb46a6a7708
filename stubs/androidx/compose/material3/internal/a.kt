// Stand-in: Material3's internal top-level functions merged under the minified name a (bundled library code); only the shape SignalingContinuation's case 0 calls (that case has no caller in the tree).
package androidx.compose.material3.internal

object a {
    /** The gesture step of SignalingContinuation case 0 (its request and its action); which library function it is is not known. */
    @JvmStatic
    suspend fun a(request: Any?, action: Any?): Any? =
        throw UnsupportedOperationException("material3 internal gesture step (no caller in the tree)")
}
