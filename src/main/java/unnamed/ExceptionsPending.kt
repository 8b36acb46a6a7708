/*
 * Two callable holders that each re-run one Exceptions composable with the arguments they
 * captured, when invoked with a composer. Each passes the composer cast to Composer and its stored
 * changed value with bit 0 set, through xa3.e0, then returns Unit.
 */
package unnamed

// Exceptions.kt's restart blocks (they call back into Exceptions) and its vector builder name.

/** ImageVector.Builder under the name deleteIcon uses. */
typealias VectorIconBuilder = ImageVectorBuilder

class EmojiTextRestart(
    private val content: String,
    private val emojis: Map<String, String>,
    private val textStyle: Colors,
    private val linkColor: Long,
    private val modifier: Content,
    private val mentions: List<Mention>,
    private val mentionColor: Long,
    private val onProfileMention: Callback1,
    private val links: List<LinkRange>,
    private val changed: Int,
    private val variant: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The second argument is never read, and a composer that is not a Composer throws
        // ClassCastException here.
        Exceptions.EmojiText(content, emojis, textStyle, linkColor, modifier, mentions, mentionColor, onProfileMention, links,
            composer as Composer, xa3.e0(changed or 1))
        return Unit
    }
}

class DeleteIconButtonRestart(
    private val onDeleteClick: Callback0,
    private val modifier: Content,
    private val highlighted: Boolean,
    private val colors: IconButtonColorSet,
    private val icon: Options,
    private val changed: Int,
    private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only changed gets bit 0 ORed in, so 6 becomes 7; defaults is passed as stored.
        Exceptions.DeleteIconButton(onDeleteClick, modifier, highlighted, colors, icon, composer as Composer, xa3.e0(changed or 1), defaults)
        return Unit
    }
}
