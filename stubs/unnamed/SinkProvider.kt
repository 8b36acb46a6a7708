// Stand-in: InputConnectionCompat's OnCommitContentListener under the renamed name SinkProvider (bundled library code).
package unnamed

import android.os.Bundle

/** onCommitContent(content info, flags, options) as the merged class writes it. */
interface SinkProvider {
    fun commitContent(b: ImageRequestHandler, i: Int, bundle: Bundle?): Boolean
}
