@file:Suppress("UNUSED_PARAMETER")

package unnamed

// The app-side names of Exceptions.kt's companion: message content segments, the Marmot group
// data extension, PoW report tags, confirmation subjects and the pieces of the emoji text.

/** A piece of message content: plain text, a custom emoji shortcode or a mention. */
abstract class ContentSegment

/** Plain text. */
class TextSegment(@JvmField val text: String) : ContentSegment() {
    override fun equals(other: Any?): Boolean = other is TextSegment && other.text == text

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "TextSegment(text=$text)"
}

/** A ":shortcode:" whose image the emoji map names. */
class EmojiSegment(@JvmField val shortcode: String, @JvmField val url: String = "") : ContentSegment() {
    override fun equals(other: Any?): Boolean = other is EmojiSegment && other.shortcode == shortcode

    override fun hashCode(): Int = shortcode.hashCode()
}

/** Custom emoji (NIP-30) in message content. */
object EmojiParser {
    /** ":shortcode:" with letters, digits, '_' and '-'. */
    @JvmField val SHORTCODE_PATTERN: TextPattern = TextPattern(":([A-Za-z0-9_-]+):")

    /** The custom emojis a message uses: its "emoji" tags (shortcode, url) whose ":shortcode:" is in the content, in tag order. */
    @JvmStatic
    fun parse(content: String, tags: List<List<String>>): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (tag in tags) {
            if (tag.size >= 3 && tag[0] == "emoji" && content.contains(":" + tag[1] + ":")) {
                out[tag[1]] = tag[2]
            }
        }
        return out
    }

    /** Splits content into text and emoji segments; a shortcode missing from the map stays text. */
    @JvmStatic
    fun segments(content: String, emojis: Map<String, String>): List<ContentSegment> {
        val out = ArrayList<ContentSegment>()
        val text = StringBuilder()
        var position = 0
        for (match in TextPattern.findAll(SHORTCODE_PATTERN, content)) {
            val code = match.groupValues()[1]
            if (!emojis.containsKey(code)) {
                continue
            }
            text.append(content, position, match.range().first)
            if (text.isNotEmpty()) {
                out.add(TextSegment(text.toString()))
                text.setLength(0)
            }
            out.add(EmojiSegment(code, emojis.getValue(code)))
            position = match.range().last + 1
        }
        text.append(content, position, content.length)
        if (text.isNotEmpty() || out.isEmpty()) {
            out.add(TextSegment(text.toString()))
        }
        return out
    }
}

object EmojiUrls {
    /** An emoji image URL the app loads: http(s) only. */
    @JvmStatic
    fun isUsable(url: String): Boolean = url.startsWith("https://") || url.startsWith("http://")
}

/** A profile mention in a message: its range, the mentioned pubkey and whether it is the user. */
class Mention(@JvmField val start: Int, @JvmField val end: Int, @JvmField val target: String, @JvmField val highlighted: Boolean)

/** A link range in a message. */
class LinkRange(@JvmField val start: Int, @JvmField val end: Int)

/** Opens the mentioned profile through the latest callback. */
class MentionClickListener(private val mention: Mention, private val handler: Any?) {
    fun onClick() {
        ((handler as State).value as? (Any?) -> Any?)?.invoke(mention.target)
    }
}

/** The chat's own colours: highlight of the user's mentions. */
class ChatColors(@JvmField val highlightBackground: Long, @JvmField val highlightText: Long)

object AppLocals {
    @JvmField val chatColors: CompositionLocal = CompositionLocal(ChatColors(bi0.argb(0xFFFFE082L), bi0.argb(0xFF000000L)))
}

/** A span style of the annotated text: colour, weight and background. */
class TextSpanStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    fontWeight: Any?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    featureSettings: Any?,
    @JvmField val letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    @JvmField val background: Long,
    textDecoration: Any?,
    shadow: Any?,
    mask: Int
) {
    // The fields as the clipboard writer (ComposeUtils.toAnnotatedClipData) reads them.
    @JvmField val colorSource: ColorSource = ColorSource(color)
    @JvmField val fontWeight: FontWeight? =
        (fontWeight as? FontWeightValue)?.let { FontWeight(it.weight) } ?: fontWeight as? FontWeight
    @JvmField val fontStyle: FontStyleValue? = fontStyle as? FontStyleValue
    @JvmField val synthesis: FontSynthesisValue? = fontSynthesis as? FontSynthesisValue
    @JvmField val featureSettings: String? = featureSettings as? String
    @JvmField val baselineShift: ShiftValue? = baselineShift as? ShiftValue
    @JvmField val transform: SkewTransform? = textGeometricTransform as? SkewTransform
    @JvmField val decoration: DecorationMask? = textDecoration as? DecorationMask
    @JvmField val shadow: Shadow? = shadow as? Shadow
}

/** A tag annotation whose click runs the listener. */
class ClickableTag(@JvmField val tag: String, @JvmField val styles: Any?, @JvmField val listener: MentionClickListener?)

/** An annotation over [start, end). */
class AnnotationRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tagFlags: Int)

/** AnnotatedString.Builder: text, span styles and annotations. */
class AnnotatedBuilder {
    @JvmField val text = StringBuilder()
    @JvmField val styles: MutableList<AnnotationRange> = ArrayList()
    @JvmField val annotations: MutableList<AnnotationRange> = ArrayList()
    /** pushStyle's open ranges as the Java callers fill them (CallScreenContent 3): spanStyles and the stack pop() closes. */
    @JvmField val spanStyles: ArrayList<SpanRange> = ArrayList()
    @JvmField val styleStack: ArrayList<SpanRange> = ArrayList()

    fun append(text: String) {
        this.text.append(text)
    }

    fun addStyle(style: TextSpanStyle, start: Int, end: Int) {
        styles.add(AnnotationRange(style, start, end, 0))
    }

    /** Closes the innermost pushed style at the current end of the text. */
    fun pop() {
        check(styleStack.isNotEmpty()) { "Nothing to pop." }
        styleStack.removeAt(styleStack.size - 1).end = text.length
    }

    fun toAnnotated(): lg = lg(text.toString(), styles + annotations)

    /** toAnnotatedString(): the pushed ranges still open end at the end of the text. */
    fun build(): AnnotatedText = AnnotatedText(text.toString(), styles + annotations +
            spanStyles.map { AnnotationRange(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end, 0) })
}

object InlineContentHelpers {
    /** appendInlineContent(id, alternateText): the alternate text stands in the text under an inline annotation. */
    @JvmStatic
    fun appendInline(builder: AnnotatedBuilder, id: String, alternateText: String) {
        val start = builder.text.length
        builder.append(alternateText)
        builder.annotations.add(AnnotationRange(id, start, start + alternateText.length, 1))
    }
}

/** Placeholder(width, height) of inline content. */
class EmbedPlaceholder(@JvmField val width: Long, @JvmField val height: Long)

/** InlineTextContent(placeholder, children). */
class InlineEmbed(@JvmField val placeholder: EmbedPlaceholder, @JvmField val content: Any?)

/** The image of one custom emoji (variant 1): the first commit's LabelComposable, over the emoji's shortcode and URL. */
class EmojiImageContent(private val emoji: EmojiSegment, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(alternateText: Any?, composer: Any?, changed: Any?): Any? =
        LabelComposable(Item(emoji.shortcode, emoji.url), variant).invoke(alternateText, composer, changed)
}

// --- Marmot group data (MIP-01) ---

/** An MLS group context extension: its type and data. */
interface GroupExtension {
    val extensionType: Int
    val extensionData: ByteArray
}

/** disappearing_message_secs. */
class MessageExpiry(@JvmField val seconds: Long) {
    override fun equals(other: Any?): Boolean = other is MessageExpiry && other.seconds == seconds

    override fun hashCode(): Int = seconds.hashCode()
}

/** The Marmot group data extension (0xF2EE). */
class GroupData(
    @JvmField val version: Int,
    @JvmField val mlsGroupId: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val adminPubkeys: List<String>,
    @JvmField val relays: List<String>,
    @JvmField val imageHash: String?,
    @JvmField val imageKey: ByteArray?,
    @JvmField val imageNonce: ByteArray?,
    @JvmField val imageUploadKey: ByteArray?,
    @JvmField val disappearingMessageSecs: MessageExpiry?
) {
    /** The disappearing-message time under the name the group message sender reads. */
    val expiry: MessageExpiry? get() = disappearingMessageSecs

    /** The admins' public keys under the name the group rules read (ProposalRulesValidator). */
    @JvmField val admins: List<String> = adminPubkeys

    companion object {
        @JvmField val SUPPORTED_VERSIONS: Set<Int> = setOf(1, 2)

        /** The supported versions under the name the group message sender reads. */
        @JvmField val fieldSet: Set<Int> = SUPPORTED_VERSIONS

        /** The same, under the name the group rules read. */
        @JvmField val DEFAULTS: Set<Int> = SUPPORTED_VERSIONS
    }
}

// --- proof-of-work report ---

enum class SolverFamily(@JvmField val code: Int) {
    CPU(1), GPU(2), ASIC(3), FPGA(4), CLOUD(5), DELEGATED(6), OTHER(7);

    companion object {
        @JvmField val ALL: List<SolverFamily> = entries.toList()
    }
}

/** What a PoW solver reported for a message. */
class PowReport(
    @JvmField val alias: String,
    @JvmField val dest: String,
    @JvmField val timestamp: Long,
    @JvmField val nonce: Long,
    @JvmField val targetDifficulty: Int,
    @JvmField val actualDifficulty: String,
    @JvmField val roundCount: Int,
    @JvmField val completedRounds: Int,
    @JvmField val solverCount: Int,
    @JvmField val solverKind: Int,
    @JvmField val familyCode: Int
)

// --- confirmation of destructive actions ---

/** What the user confirms by typing its label (a subject with a label) or by nothing. */
interface ConfirmationSubject {
    fun label(): String
}

interface LabeledSubject : ConfirmationSubject
interface NamedSubject : ConfirmationSubject
interface KeyedSubject : ConfirmationSubject

/** The typed text matches. */
class ValidMatch private constructor() : ValidationResult() {
    companion object {
        @JvmField val INSTANCE: ValidMatch = ValidMatch()
    }
}

/** No confirmation is needed. */
class NotRequired private constructor() : ValidationResult() {
    companion object {
        @JvmField val INSTANCE: NotRequired = NotRequired()
    }
}

/** The state of a wallet search (FailedState, IdleState, ReadyState, ListedState, ...). */
abstract class ResultState

/** The search is ready after retries: retry count, error code, total and the ready payload. */
class ReadyState(
    @JvmField val retryAttempt: Int,
    @JvmField val errorCode: Int,
    @JvmField val total: Int,
    @JvmField val payload: Any?
) : ResultState() {
    /** A ReadyState is the ready one. */
    fun isReady(): Boolean = true
}
