// Stand-in: androidx.core's InputConnectionCompat / ContentInfoCompat pieces (bundled library code) under the names
// WebRtcCallbackAdapter's merged roles give them; the payload is the served ContentInfoCompat. Also the value
// forwarder, the listener registry and the stats listener roles of the same merged adapter.
package unnamed

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Forwards a value (the merged adapter's first role). */
interface ValueForwarder {
    fun forwardValue(value: Any?)
}

/** InputConnectionCompat.OnCommitContentListener: the IME's content (its InputContentInfo in an EventRequester). */
interface CommitContentListener {
    fun onCommitContent(inputContent: EventRequester, flags: Int, bundle: Bundle?): Boolean
}

/** Where committed content goes (the view's receive-content role): the part it did not take, null when all. */
interface InputConnectionTarget {
    fun onReceiveContent(payload: ContentInfoCompat): ContentInfoCompat?
}

object InputContentSupport {
    @JvmStatic
    fun commitContent(target: InputConnectionTarget, payload: ContentInfoCompat): ContentInfoCompat? =
        target.onReceiveContent(payload)
}

/** ContentInfoCompat.BuilderCompat: a payload's clip, link and extras. */
interface ClipBuilder {
    fun setLinkUri(uri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}

/** The builder below API 31 (BuilderCompatImpl): clip and source set by hand. */
class ClipDataBuilderCompat : ClipBuilder {
    @JvmField var clip: ClipData? = null
    @JvmField var source: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, source).setLinkUri(linkUri).setExtras(extras).build()
}

/** A WebRTC stats report's entry: id, type and its members as strings. */
class StatEntry(@JvmField val id: String, @JvmField val type: String, @JvmField val members: Map<*, *>)

/** Gets a stats report's entries (an empty list when reading it failed). */
interface StatsListener {
    fun onStatsReady(stats: List<*>)
}
