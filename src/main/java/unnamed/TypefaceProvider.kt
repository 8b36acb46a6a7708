/*
 * Pairs an abstract typeface-provider base, whose int variant switches hashCode and toString and
 * whose creation hooks return null or throw until overridden, with a companion of static helpers.
 * The helpers form groups that call each other: paragraph binary searches, status-line and header
 * parsing (addHeader trims through trimStartIndex and trimEndIndex), font-metadata and SQLite
 * readers, proxy and message-encryption builders, pointer trackers built on isWithinTouchSlop, and
 * composables such as updateSection, which reuses progressRow, statusLabel and noticeCard. Each
 * composable packs per-argument change bits into a dirty mask, emits or skips, then installs a
 * restart block; remembered slots are read by position, so call order must stay fixed.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Typeface
import android.view.KeyEvent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext

import dev.ixvedex.app.IxvedexApp

import java.net.ProtocolException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.DateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Abstract base for typeface creation whose only state is variant. Every hook has a default here
 * (null, or an exception for the fallback-list path), so a subclass overrides just the paths it
 * supports.
 */
abstract class TypefaceProvider {
    /**
     * Set once at construction and never changed; 18 switches hashCode and toString to class-name
     * based values, and any other value keeps Object's identity-based ones.
     */
    @JvmField
    val variant: Int

    /**
     * The default constructor picks variant 28, which is not 18, so such instances keep identity
     * hashCode and toString.
     */
    constructor() {
        this.variant = 28
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * For variant 18 the hash is that of the simple class name, so two variant-18 instances of one
     * subclass hash alike; otherwise it is Object's identity hash.
     */
    override fun hashCode(): Int {
        return when (this.variant) {
            18 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Variant 18 yields only the simple class name; other variants get Object's "Name@hash" form.
     */
    override fun toString(): String {
        var text: String
        if (this.variant != 18) {
            text = super.toString()
        } else {
            // The !! throws NullPointerException if simpleName() gives null, so for variant 18
            // both toString and hashCode fail in that case.
            text = ReflectionSupport.classOf(javaClass).simpleName()!!
        }
        return text
    }

    /**
     * The base version builds nothing and returns null; a Typeface comes only from subclasses that
     * override it.
     */
    open fun createFromFontFamilyFiles(context: Context?, fontFiles: Array<FontFile>?, familyPriority: Int): Typeface? = null

    /**
     * Always throws here, so a subclass serving the fallback-list path must override it rather
     * than call super.
     */
    open fun createFromFontInfoWithFallback(context: Context?, fonts: List<*>?, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Null unless overridden, like the other resource-based hooks in this class.
     */
    open fun createFromResourcesFontFile(context: Context?, resources: Resources?, id: Int, path: String?): Typeface? = null

    /**
     * Returns no provider by default; an overriding class decides what binding a key to a value
     * produces.
     */
    open fun bind(key: BindingKey?, value: Any?): TypefaceProvider? = null

    /**
     * Null default for the family-entry path.
     */
    open fun createFromFontFamilyEntry(context: Context?, entry: FontFamilyEntry?, resources: Resources?, style: Int): Typeface? = null

    companion object {
        @JvmField
        var cachedInstance: IconVector? = null

        /**
         * Reads the id of whichever thread calls it, so the value differs between the main thread
         * and workers.
         */
        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        /**
         * The slop comes from the view configuration for the down pointer's type, so different
         * pointer types may use different thresholds. Distance is taken between the down and
         * current positions, and a distance equal to the slop counts as outside.
         */
        @JvmStatic
        fun isWithinTouchSlop(viewConfig: ViewConfig, down: PointerChange, current: PointerChange): Boolean {
            val slop = GestureSupport.pointerSlop(viewConfig, down.type)
            return PackedOffset.distance(PackedOffset.minus(down.position, current.position)) < slop
        }

        @JvmStatic
        suspend fun updateEntry(store: KeyValueStore, key: String) {
            // The key is passed on unchanged and a fresh transform object is built per call; what
            // gets written depends on store.update and IndexedLambda.
            store.update(key, IndexedLambda(26))
        }

        /**
         * Runs only the first step of the statement and ignores its boolean result; use closes the
         * statement even when step throws.
         */
        @JvmStatic
        fun runQueryClosing(connection: SqlConnection, sql: String) {
            connection.prepare(sql).use { statement ->
                statement.step()
            }
        }

        /**
         * Finds the paragraph whose half-open range [startIndex, endIndex) holds index. Paragraphs
         * must be ordered and non-overlapping, and the list must be non-empty, since last() throws
         * NoSuchElementException on an empty list before any search.
         */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
            // The precheck reports an index past the last paragraph's end through Checks.fail
            // before searching.
            val lastEnd = (paragraphs.last() as ParagraphSpan).endIndex
            if (index > (paragraphs.last() as ParagraphSpan).endIndex) {
                Checks.fail("Index $index should be less or equal than last line's end $lastEnd")
            }
            // Bounds start at the whole list; found keeps the last probed midpoint or, after a
            // miss, the encoded insertion point.
            var high = paragraphs.size - 1
            var low = 0
            var found = 0
            while (true) {
                if (low > high) {
                    // A miss is encoded as -(insertion point + 1), e.g. low 3 gives -4, so it is
                    // always negative and fails the range check below.
                    found = -(low + 1)
                    break
                }
                // The unsigned shift halves the sum without going negative even if low + high
                // overflows Int.
                found = (low + high) ushr 1
                val paragraph = paragraphs[found] as ParagraphSpan
                // 1 means the paragraph lies after index, -1 that it ends at or before index, 0
                // that it contains index; paragraph [5,9) with index 9 gives -1.
                val comparison = if (paragraph.startIndex > index) {
                    1
                } else if (paragraph.endIndex <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = found + 1
                    continue
                }
                if (comparison <= 0) {
                    break
                }
                high = found - 1
            }
            // Only a real hit in [0, size) returns here; every miss takes the failure path.
            if (found >= 0 && found < paragraphs.size) {
                return found
            }
            // The message embeds the bad index, the list size and every paragraph through
            // ParagraphFormatter, e.g. "Found paragraph index -4 should be in range [0, 3)."
            // followed by the debug line.
            Checks.fail(TextBuilders.start(found, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size)
                .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                .append(JoinHelpers.join(paragraphs, null, ParagraphFormatter(7), 31)).append(']').toString())
            return found
        }

        /**
         * Same search as findParagraphByIndex but over [startLineIndex, endLineIndex), with no
         * precheck and no failure: a miss returns -(low + 1). For lines [0,2) and [2,5), lineIndex
         * 3 probes index 0 (end 2 ≤ 3, go right), then index 1 (2 ≤ 3 < 5) and returns 1.
         */
        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            // The loop ends with low > high only on a miss; an empty list skips it and returns -1.
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphSpan
                val comparison = if (paragraph.startLineIndex > lineIndex) {
                    1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Maps a vertical offset to a paragraph by [top, bottom). y at or below 0 returns 0 and y
         * at or past the last bottom returns the last index, so out-of-range positions clamp
         * instead of missing.
         */
        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            // Checked before last(), so y ≤ 0 returns 0 even for an empty list; any other y with
            // an empty list throws NoSuchElementException.
            if (y <= 0.0f) {
                return 0
            }
            if (y >= (paragraphs.last() as ParagraphSpan).bottom) {
                return paragraphs.size - 1
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphSpan
                val comparison = if (paragraph.top > y) {
                    1
                } else if (paragraph.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            // Reachable only when y falls in a gap between paragraphs: with [0,10) and [12,20), y
            // 11 moves low to 1, then high to 0, and returns -2.
            return -(low + 1)
        }

        /**
         * Calls action for each non-empty paragraph overlapping the packed range, walking forward
         * from the paragraph holding the range minimum. With [0,5), [5,5), [5,9) and range 3..7 it
         * visits the first and third and skips the empty middle one.
         */
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: Lambda1) {
            // The start lookup inherits findParagraphByIndex's checks, so a minimum past the text
            // end goes through Checks.fail.
            var index = findParagraphByIndex(TextRanges.min(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as ParagraphSpan
                // Stops at the first paragraph starting at or after the range maximum; because
                // paragraphs are ordered, no later one can overlap.
                if (paragraph.startIndex >= TextRanges.max(range)) {
                    break
                }
                // Zero-length paragraphs are stepped over without calling action but do not end
                // the walk.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        /**
         * Maps position through coordinates.localPositionOf relative to the container when both
         * layouts are attached. If either is detached the position passes through unchanged, and
         * missing coordinates or a missing container return the input as well.
         */
        @JvmStatic
        fun toContainerPosition(state: SelectionState, position: Long): Long {
            val coordinates = state.coordinates()
            if (coordinates != null) {
                val container = state.containerState.value as LayoutCoords?
                val offset: PackedOffset?
                if (container != null) {
                    val local = if (coordinates.isAttached() && container.isAttached()) {
                        coordinates.localPositionOf(container, position)
                    } else {
                        position
                    }
                    // The PackedOffset wrapper is unwrapped right after, so the result is the raw
                    // packed Long.
                    offset = PackedOffset(local)
                } else {
                    offset = null
                }
                if (offset != null) {
                    return offset.packed
                }
            }
            return position
        }

        /**
         * Looks up the item's key before measuring, then passes index, lane, the measured
         * placeables and every placement argument to MeasuredItem unchanged; measuring runs on
         * each call, with nothing cached here.
         */
        @JvmStatic
        fun createMeasuredItem(
            measurer: ItemMeasurer,
            index: Int,
            constraints: Long,
            keyIndexMap: KeyIndexMap,
            offset: Long,
            placement: PlacementInfo?,
            horizontal: HorizontalAlign?,
            vertical: VerticalAlign?,
            animator: ItemAnimator?,
            reverse: Boolean,
            lane: Int
        ): MeasuredItem {
            val key = keyIndexMap.keyAt(index)
            val placeables = measurer.measure(index, constraints)
            return MeasuredItem(index, lane, placeables, offset, key, placement, horizontal, vertical, animator, reverse)
        }

        /**
         * True only when every change has type 2; one change of another type returns false, and an
         * event with no changes returns true.
         */
        @JvmStatic
        fun isMouseEvent(event: PointerEventRef): Boolean {
            val changes = event.changes
            val size = changes.size
            for (index in 0 until size) {
                if ((changes[index] as PointerChange).type != 2) {
                    return false
                }
            }
            return true
        }

        /**
         * Action 0 is KeyEvent.ACTION_DOWN; key-up events and keys whose unicodeChar is a control
         * character, including 0 for keys without a character, return false.
         */
        @JvmStatic
        fun isPrintableKeyDown(event: KeyEvent): Boolean {
            return event.action == 0 && !Character.isISOControl(event.unicodeChar)
        }

        /**
         * Divides by 1,048,576 and prints one decimal with Locale.ROOT, so the separator is a dot
         * on every device locale; 1,572,864 bytes gives "1.5 MB" and 0 gives "0.0 MB".
         */
        @JvmStatic
        fun formatMegabytes(bytes: Long): String {
            return String.format(Locale.ROOT, "%.1f MB", *Arrays.copyOf(arrayOf<Any?>(bytes / 1.048576E06), 1))
        }

        /**
         * Accepts three prefixes: "HTTP/1.x" with x 0 or 1, "ICY " and "SOURCETABLE ", each
         * followed by a three-digit code and an optional space-separated message. Any other shape
         * throws ProtocolException carrying the whole line.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): CompositeValue {
            // Prefix checks are case-sensitive, so "http/1.1 200 OK" is rejected.
            val isHttp = statusLine.startsWith("HTTP/1.", false)
            var protocol = HttpProtocol.HTTP_1_0
            val http11 = HttpProtocol.HTTP_1_1
            val codeStart: Int
            if (isHttp) {
                // Needs the full "HTTP/1.x" plus a space at index 8 before the code.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting 48 turns the digit at index 7 into its number: "HTTP/1.1" gives 1
                // and selects HTTP_1_1, "HTTP/1.0" gives 0 and keeps HTTP_1_0, and any other digit
                // throws.
                val minorVersion = statusLine[7].code - 48
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = http11
                }
                codeStart = 9
            } else if (statusLine.startsWith("ICY ", false)) {
                // ICY lines keep the HTTP_1_0 default and start the code right after the
                // four-character prefix.
                codeStart = 4
            } else {
                if (!statusLine.startsWith("SOURCETABLE ", false)) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // SOURCETABLE lines are reported as HTTP_1_1 with the code right after the
                // twelve-character prefix.
                codeStart = 12
                protocol = http11
            }
            val length = statusLine.length
            // The code spans exactly three characters; a line that stops earlier throws.
            val codeEnd = codeStart + 3
            if (length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // A null from parseInt, such as for "2x0", becomes a ProtocolException.
            val code = StringUtils.parseInt(10, statusLine.substring(codeStart, codeEnd))
                ?: throw ProtocolException("Unexpected status line: $statusLine")
            val message: String
            // After the code the line must end or continue with a space: "HTTP/1.1 200 OK" has a
            // space at 12 and yields "OK" from index 13, "HTTP/1.1 200" yields an empty message,
            // and "HTTP/1.1 2000" throws.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return CompositeValue(protocol, code, message, 9)
        }

        /**
         * Closes groups in editor until index lies strictly inside the current parent group, or
         * both parent and index are 0. Each pass finishes one group: it skips to that group's end,
         * moves applier up one level if the parent is a node, then ends the group.
         */
        @JvmStatic
        fun closeGroupsUntil(editor: SlotEditor, applier: NodeApplier, index: Int) {
            while (true) {
                val parent = editor.parent
                if (index > parent && index < editor.currentEnd || parent == 0 && index == 0) {
                    return
                }
                editor.skipToGroupEnd()
                // Checked before endGroup because ending the group changes editor.parent; swapping
                // the two would test the wrong group and leave applier at the wrong depth.
                if (editor.isNode(editor.parent)) {
                    applier.up()
                }
                editor.endGroup()
            }
        }

        /**
         * Finds one table by tag in a big-endian table directory, then one qualifying entry inside
         * it, and returns a MetadataTable positioned on the little-endian data that entry points
         * to. Returns null after reporting when the directory has more than 100 tables or no
         * matching tag or entry exists.
         */
        @JvmStatic
        fun readMetadataTable(buffer: MappedByteBuffer): MetadataTable? {
            // Works on a duplicate so the caller's buffer keeps its position and byte order; the
            // returned table keeps reading through this duplicate.
            val duplicate = buffer.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            // Masked to an unsigned 16-bit count, so a stored 0xFFFF becomes 65535 rather than -1
            // and is then rejected by the 100 limit.
            val tableCount = duplicate.short.toInt() and 0xffff
            // More than 100 tables is treated as unreadable; otherwise 6 more header bytes are
            // skipped so reading starts at the first 16-byte directory record.
            if (tableCount <= 100) {
                (duplicate as Buffer).position(duplicate.position() + 6)
                var entryIndex = 0
                var tableIndex = 0
                var metaOffset: Long
                // Each record is read as tag, 4 skipped bytes, unsigned offset, 4 skipped bytes;
                // the loop breaks with metaOffset set to the matching record's offset.
                while (true) {
                    if (tableIndex >= tableCount) {
                        // -1 marks that no record matched; an unsigned 32-bit offset held in a
                        // Long can never be -1.
                        metaOffset = -1L
                        break
                    }
                    val tag = duplicate.int
                    (duplicate as Buffer).position(duplicate.position() + 4)
                    // Masking with 0xffffffff keeps offsets above 2^31 positive; a stored -1 reads
                    // as 4294967295.
                    metaOffset = duplicate.int.toLong() and 0xffffffffL
                    (duplicate as Buffer).position(duplicate.position() + 4)
                    if (1835365473 == tag) {
                        break
                    }
                    tableIndex++
                }
                if (metaOffset != -1L) {
                    // Seeks to metaOffset relative to the current position, then skips 12 bytes to
                    // reach the entry count; the Int conversion limits offsets to Int range.
                    val skip = (metaOffset - duplicate.position()).toInt()
                    (duplicate as Buffer).position(duplicate.position() + skip)
                    (duplicate as Buffer).position(duplicate.position() + 12)
                    val entryCount = duplicate.int.toLong() and 0xffffffffL
                    // Each entry is 12 bytes: tag, unsigned data offset, and a third int read only
                    // to advance.
                    while (entryIndex < entryCount) {
                        val tag = duplicate.int
                        val dataOffset = duplicate.int.toLong() and 0xffffffffL
                        duplicate.int
                        // Only two tags qualify; the first qualifying entry wins and later entries
                        // are never read.
                        if (1164798569 != tag && 1701669481 != tag) {
                            entryIndex++
                            continue
                        }
                        (duplicate as Buffer).position((dataOffset + metaOffset).toInt())
                        // From here on reads go through the same duplicate, now switched to
                        // little-endian, so the directory's big-endian order no longer applies.
                        val table = MetadataTable()
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        // The absolute getInt reads at the entry start without moving position and
                        // holds an offset relative to that spot; position 400 with stored 24 puts
                        // the table at 424.
                        val rootOffset = duplicate.getInt(duplicate.position())
                        val tablePosition = duplicate.position() + rootOffset
                        table.buffer = duplicate
                        table.position = tablePosition
                        // The vtable lies at the table position minus the signed int stored there;
                        // a table at 424 holding 8 puts it at 416, and the short there gives
                        // vtableSize.
                        val vtableStart = tablePosition - duplicate.getInt(tablePosition)
                        table.vtableStart = vtableStart
                        table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                        return table
                    }
                }
                // Reached when the matching table has no qualifying entry or no directory tag
                // matched.
                CommonBase.report("Cannot read metadata.")
                return null
            }
            CommonBase.report("Cannot read metadata.")
            return null
        }

        /**
         * Reads every remaining row of a statement exposing id, seq, from and to into
         * ForeignKeySequence values and returns them in their natural sort order. Column positions
         * are resolved once before stepping; the statement is stepped to exhaustion but not closed
         * here, so the caller keeps ownership.
         */
        @JvmStatic
        fun readForeignKeySequences(statement: SqlStatement): List<*> {
            val idColumn = SupportFns.columnIndex(statement, "id")
            val seqColumn = SupportFns.columnIndex(statement, "seq")
            val fromColumn = SupportFns.columnIndex(statement, "from")
            val toColumn = SupportFns.columnIndex(statement, "to")
            return buildList<ForeignKeySequence> {
                while (statement.step()) {
                    add(
                        ForeignKeySequence(
                            statement.getLong(idColumn).toInt(),
                            statement.getLong(seqColumn).toInt(),
                            statement.getText(fromColumn),
                            statement.getText(toColumn)
                        )
                    )
                }
            }.sorted()
        }

        @JvmStatic
        fun readIndexInfo(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
            // The index name is placed between backticks inside the SQL text, not bound as a
            // parameter.
            connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
                val seqnoColumn = SupportFns.columnIndex(statement, "seqno")
                val cidColumn = SupportFns.columnIndex(statement, "cid")
                val nameColumn = SupportFns.columnIndex(statement, "name")
                val descColumn = SupportFns.columnIndex(statement, "desc")
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                val columnsBySeqno = LinkedHashMap<Int, String?>()
                val ordersBySeqno = LinkedHashMap<Int, String>()
                while (statement.step()) {
                    // Rows with a negative cid, which index_xinfo uses for entries that are not
                    // plain table columns, are left out of both lists.
                    if (statement.getLong(cidColumn).toInt() < 0) {
                        continue
                    }
                    val seqno = statement.getLong(seqnoColumn).toInt()
                    val columnName = statement.getText(nameColumn)
                    // Any desc value above 0 counts as descending; 0 gives "ASC".
                    val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
                    // Keyed by seqno, so a repeated seqno overwrites the earlier name and order
                    // while keeping its first insertion slot.
                    columnsBySeqno[seqno] = columnName
                    ordersBySeqno[seqno] = order
                }
                // Both maps share their keys, and each is ordered with its own EntryComparator
                // before values are taken; the two lists line up position by position only while
                // both comparators order the keys alike.
                val columns = columnsBySeqno.entries.sortedWith(EntryComparator(15)).map { it.value }.toList()
                val orders = ordersBySeqno.entries.sortedWith(EntryComparator(16)).map { it.value }.toList()
                return IndexInfo(name, unique, columns, orders)
            }
        }

        /**
         * Composable helper that returns a remembered PromptState and shows an alert dialog while
         * that state holds a pending action. Remembered slots are filled in this order: settings,
         * the enabled-flag flow, the state, a coroutine scope, then the dismiss lambda inside the
         * dialog group.
         */
        @JvmStatic
        fun rememberUpdatePrompt(composer: UiComposer): PromptState {
            val context = composer.consume(LocalContext) as Context
            // First read of this slot; EMPTY means nothing was stored yet, so settings are fetched
            // from the application container once and reused afterwards.
            var settingsHolder = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (settingsHolder === empty) {
                val applicationContext = context.applicationContext
                // The cast requires the application object to be IxvedexApp; any other application
                // class throws ClassCastException here.
                settingsHolder = (applicationContext as IxvedexApp).container().settings
                composer.updateRememberedValue(settingsHolder)
            }
            val settings = settingsHolder as AppSettings
            // Collects the selected key as state; its value decides which flow the next slot
            // holds.
            val selectedKeyState = StateHelpers.collectAsState(settings.selectedKey, null, null, composer, 48, 2)
            // changed() runs on every composition, including the first, so the slot sequence stays
            // the same each time.
            val keyChanged = composer.changed(selectedKeyState.value as String?)
            var flowHolder = composer.rememberedValue()
            // The flow is rebuilt when the key changed or nothing is stored; a null key uses
            // ConstantFlow instead of reading the data store.
            if (keyChanged || flowHolder === empty) {
                val value = selectedKeyState.value as String?
                if (value != null) {
                    val data = (settings.storage.dataStore as DataStoreRef).data
                    flowHolder = KeyedFlow(data, value, 6)
                } else {
                    flowHolder = ConstantFlow(1, null)
                }
                composer.updateRememberedValue(flowHolder)
            }
            val enabledState = StateHelpers.collectAsState(flowHolder as FlowRef, null, null, composer, 48, 2)
            var stateHolder = composer.rememberedValue()
            if (stateHolder === empty) {
                stateHolder = PromptState()
                composer.updateRememberedValue(stateHolder)
            }
            val state = stateHolder as PromptState
            // Overwritten on every composition with the latest collected flag, which may be null
            // before the flow emits.
            state.enabled = enabledState.value as Boolean?
            val pendingAction = state.pendingAction.value as Lambda0?
            var scopeHolder = composer.rememberedValue()
            if (scopeHolder === empty) {
                scopeHolder = CoreHelpers.rememberScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as ScopeRef
            // A non-null pending action opens the dialog inside its own replace group; the other
            // branch opens and closes an empty group with a different key, so each branch has a
            // distinct group.
            if (pendingAction != null) {
                composer.startReplaceGroup(-65045902)
                val stateChanged = composer.changedInstance(state)
                var dismissHolder = composer.rememberedValue()
                // A new dismiss lambda is made only when the state instance changed, so
                // recompositions with the same state reuse one object.
                if (stateChanged || dismissHolder === empty) {
                    dismissHolder = PromptDismiss(state, 0)
                    composer.updateRememberedValue(dismissHolder)
                }
                UiToolkit.alertDialog(
                    dismissHolder as Lambda0,
                    ComposableLambdas.remember(-782496648, PromptConfirmContent(scope, pendingAction, selectedKeyState, state, settings), composer),
                    null,
                    ComposableLambdas.remember(616456954, PromptDismissContent(20, state), composer),
                    UiConstants.promptIcon,
                    UiConstants.promptTitle,
                    composer,
                    1772592,
                    20
                )
                composer.end(false)
                return state
            }
            composer.startReplaceGroup(-64401071)
            composer.end(false)
            return state
        }

        /**
         * Maps connection settings to a proxy result by mode ordinal: 0 gives DirectConnection, 1
         * a SOCKS5 endpoint on the loopback address at the running local service's port, 2 the
         * user's custom proxy; any other ordinal goes to noWhenBranch and returns null. Invalid
         * input yields a ProxyError with a localized message instead of throwing.
         */
        @JvmStatic
        fun createProxyConfig(settings: ConnectionSettings, serviceState: LocalServiceState): ProxyResult? {
            val ordinal = settings.mode.ordinal
            if (ordinal != 0) {
                val socks = ProxyType.SOCKS5
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        var proxy: CustomProxy? = settings.customProxy
                        // customProxy!! throws NullPointerException in mode 2 when no custom proxy
                        // is set; a blank host or a port outside 1..65535, such as 0 or 65536,
                        // discards the proxy.
                        if (!proxy!!.host.isBlank()) {
                            val port = proxy.port
                            if (1 > port || port >= 65536) {
                                proxy = null
                            }
                        } else {
                            proxy = null
                        }
                        if (proxy != null) {
                            val username = proxy.username
                            val kind = proxy.kind
                            val http = ProxyKind.HTTP
                            // Only ProxyKind.HTTP maps to an HTTP proxy; every other kind becomes
                            // SOCKS5, and the label follows the same split.
                            val type = if (kind == http) ProxyType.HTTP else socks
                            // The host is trimmed; blank hosts were rejected above, so the result
                            // is non-empty.
                            val host = proxy.host.trim()
                            val port = proxy.port
                            // An empty username becomes null, and the password is kept only
                            // alongside a non-empty username; username "" with password "x" gives
                            // null for both.
                            val user = if (username != null && username.length > 0) username else null
                            val password = proxy.password
                            val pass = if (password != null && username != null && username.length != 0) password else null
                            val label = if (kind == http) Strings.proxyHttp.text() else Strings.proxySocks.text()
                            return ProxyEndpoint(type, host, port, user, pass, label)
                        }
                        return ProxyError(Strings.proxyInvalid.text())
                    }
                    Errors.noWhenBranch()
                    return null
                }
                // Only a LocalServiceRunning state with a port in 1..65535 produces an endpoint;
                // every other state falls through to ProxyError.
                val running: LocalServiceRunning? = if (serviceState is LocalServiceRunning) serviceState else null
                if (running != null) {
                    val port = running.port
                    val valid = if (1 <= port && port < 65536) running else null
                    if (valid != null) {
                        return ProxyEndpoint(socks, "127.0.0.1", valid.port, null, null, Strings.proxyLocal.text())
                    }
                }
                return ProxyError(Strings.proxyUnavailable.text())
            }
            return DirectConnection.INSTANCE
        }

        /**
         * Encrypts member-authored framed content into a PrivateMessage in two layers. Content,
         * signature and optional confirmation tag are sealed with the given key and a nonce
         * altered by a random 4-byte reuse guard; then leaf index, generation and that guard are
         * sealed with a key and nonce derived from senderDataSecret and a sample of the first
         * ciphertext. Non-member senders and commits without a tag go to illegalArgument.
         */
        @JvmStatic
        fun encryptPrivateMessage(
            content: FramedContent,
            signature: ByteArray,
            confirmationTag: ByteArray?,
            keyNonce: KeyNonce,
            senderDataSecret: ByteArray
        ): PrivateMessage? {
            val authenticatedData = content.authenticatedData
            val epoch = content.epoch
            val groupId = content.groupId
            val body = content.content
            val contentType = content.contentType
            val sender = content.sender
            // Only MEMBER senders have a leaf index to put in sender data; every other sender type
            // is rejected at the end.
            if (sender.type == SenderType.MEMBER) {
                val suite = MlsCrypto.suite
                // Fresh random bytes for each message; they are mixed into the content nonce and
                // also sent inside the encrypted sender data.
                val reuseGuard = Randoms.bytes(4)
                val plaintext = TlsWriter('\u0000', 3)
                val ordinal = contentType.ordinal
                // Ordinal 0 is written with writeOpaque, ordinals 1 and 2 with writeRaw, and any
                // other ordinal ends in noWhenBranch.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        Errors.noWhenBranch()
                        return null
                    }
                    plaintext.writeRaw(body)
                } else {
                    plaintext.writeOpaque(body)
                }
                plaintext.writeOpaque(signature)
                // COMMIT content must carry a confirmation tag, written after the signature; a
                // null tag is reported as an illegal argument.
                if (contentType == ContentType.COMMIT) {
                    if (confirmationTag == null) {
                        Errors.illegalArgument("a commit's auth data carries a confirmation_tag")
                        return null
                    }
                    plaintext.writeOpaque(confirmationTag)
                }
                val key = keyNonce.key
                val nonce = keyNonce.nonce
                // Copies the nonce so keyNonce stays untouched, then XORs only its first four
                // bytes with the guard; byte 0x10 with guard 0x01 becomes 0x11, and bytes from
                // index 4 on are unchanged.
                val guardedNonce = Arrays.copyOf(nonce, nonce.size)
                for (index in 0 until 4) {
                    guardedNonce[index] = (guardedNonce[index].toInt() xor reuseGuard[index].toInt()).toByte()
                }
                // The additional data binds the ciphertext to group id, epoch, content type code
                // and authenticated data, so a change to any of them makes opening fail.
                val contentAad = TlsWriter('\u0000', 3)
                contentAad.writeOpaque(groupId)
                contentAad.writeLong(epoch)
                contentAad.writeByte(contentType.code)
                contentAad.writeOpaque(authenticatedData)
                val ciphertext = MlsCrypto.seal(key, guardedNonce, contentAad.toBytes(), plaintext.toBytes())
                val senderData = TlsWriter('\u0000', 3)
                senderData.writeInt(sender.leafIndex.toLong())
                // Generation is masked to an unsigned 32-bit value before writeInt, so a negative
                // Int is written as its unsigned equivalent.
                senderData.writeInt(keyNonce.generation.toLong() and 0xffffffffL)
                senderData.writeRaw(reuseGuard)
                // The sample is the first 32 ciphertext bytes, or all of them when shorter; a
                // 20-byte ciphertext is used whole.
                val sample = ciphertext.copyOfRange(0, Math.min(ciphertext.size, 32))
                // Two separate expansions of senderDataSecret, labelled "key" and "nonce", give a
                // 16-byte key and a 12-byte nonce tied to this ciphertext.
                val senderKey = MlsCrypto.expandWithLabel(senderDataSecret, "key", sample, 16)
                val senderNonce = MlsCrypto.expandWithLabel(senderDataSecret, "nonce", sample, 12)
                // Sender-data additional data holds group id, epoch and content type but not the
                // authenticated data.
                val senderAad = TlsWriter('\u0000', 3)
                senderAad.writeOpaque(groupId)
                senderAad.writeLong(epoch)
                senderAad.writeByte(contentType.code)
                val encryptedSenderData = MlsCrypto.seal(senderKey, senderNonce, senderAad.toBytes(), senderData.toBytes())
                return PrivateMessage(groupId, content.epoch, contentType, authenticatedData, encryptedSenderData, ciphertext)
            }
            Errors.illegalArgument("only a member can send a PrivateMessage")
            return null
        }

        /**
         * Always throws SQLException and never returns normally; code 5 with message "busy"
         * produces "Error code: 5, message: busy".
         */
        @JvmStatic
        fun throwSqlError(code: Int, message: String) {
            val prefix = "Error code: $code"
            val fullMessage = prefix + ", message: " + message
            throw SQLException(fullMessage)
        }

        /**
         * Composable image wrapper: picks a scale mode from the defaults mask, takes the image
         * loader from a composition local or builds one from the context, wraps model, content
         * scale and loader into an ImageRequestModel, and forwards to AsyncImages.image with a
         * placeholder painter and remapped change bits. Both replaceable groups opened here are
         * closed at the end.
         */
        @JvmStatic
        fun asyncImage(model: Any?, contentDescription: String?, modifier: UiModifier?, composer: UiComposer, changed: Int, defaults: Int) {
            composer.startReplaceableGroup(1451072229)
            val alignment = Alignments.imageAlignment
            // Bit 0x40 of defaults selects ScaleModes.alternate; when it is clear,
            // ScaleModes.standard is used.
            val scaleMode = if ((defaults and 0x40) != 0) ScaleModes.alternate else ScaleModes.standard
            val contentScale = SharedUtils.fitScale
            // When the local provides no loader, one is built from LocalContext on the next line.
            val localLoader = composer.consume(ImageLocals.localImageLoader) as ImageLoaderRef?
            val loader = if (localLoader == null) Alignments.imageLoader(composer.consume(LocalContext) as Context) else localLoader
            val shifted = changed shl 3
            // Keeps changed's 0x70 bits, adds the fixed 0x208 bits, and lifts every other 3-bit
            // slot up by three bits; a bit at 0x80 in changed lands at 0x400 here.
            val flags = (changed and 0x70) or 0x208 or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
                (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or (shifted and 0x70000000)
            // Bits 28 to 30 of changed are parked in bits 1 to 3 and shifted back in the final
            // mask, so 0x10000000 becomes 2 here and 0x10000000 again there.
            val highFlags = (changed shr 27) and 0xe
            composer.startReplaceableGroup(2032051394)
            val request = ImageRequestModel(model, contentScale, loader)
            // Shifting right by 3 undoes the lift for the forwarded mask, bringing the example's
            // 0x400 back to 0x80.
            val shiftedFlags = flags shr 3
            AsyncImages.image(
                request, contentDescription, modifier, Painters.placeholder, null, alignment, scaleMode, composer,
                (flags and 0x70) or (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00) or (shiftedFlags and 0xe000) or
                    (shiftedFlags and 0x70000) or (shiftedFlags and 0x380000) or (shiftedFlags and 0x1c00000) or
                    (shiftedFlags and 0xe000000) or ((highFlags shl 27) and 0x70000000),
                0
            )
            composer.end(false)
            composer.end(false)
        }

        /**
         * Moves end left past whitespace as judged by UiToolkit.isWhitespace, never below start; "
         * ab  " with 0 and 6 gives 4, and an all-whitespace span gives start.
         */
        @JvmStatic
        fun trimEndIndex(text: String, start: Int, end: Int): Int {
            var index = end
            while (index > start && UiToolkit.isWhitespace(text[index - 1])) {
                index--
            }
            return index
        }

        /**
         * Composable row of a progress indicator, a 10-unit spacer and text in the body style;
         * whether the row is emitted or skipped depends on the text argument's change bits.
         */
        @JvmStatic
        fun progressRow(text: String, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1790845501)
            // Compares text here and adds 4 if it changed or 2 if not, so (dirty and 3) equals 2
            // only for unchanged text with bit 0 clear.
            val dirty = changed or (if (composer.changed(text)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val vertical = Alignments.rowCenterVertically
                val root = ModifierRoot.EMPTY
                val modifier = androidx.compose.foundation.layout.a.n(root, 0.0f, 4.0f, 1)
                val policy = RowPolicies.measurePolicy(UiToolkit.startArrangement, vertical, composer, 48)
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(composer, modifier)
                val factory = NodeOps.nodeFactory
                // A node is created on first insertion and the existing one reused afterwards; the
                // setters that follow refresh its measure policy, locals and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(NodeOps.setMeasurePolicy, composer, policy)
                UiHelpers.setNodeValue(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written when inserting or when the stored hash differs from the
                // current one.
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(NodeOps.setModifier, composer, materialized)
                UiToolkit.progressIndicator(0, 1, composer, null)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 10.0f))
                TextViews.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(TypographyLocals.localTypography) as TypographySet).bodyText, composer, dirty and 0xe,
                    0, 65534
                )
                // Closes the row node opened by startReusableNode.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block reruns with the original text and changed mask, not the
                // computed dirty mask.
                restart.block = TextRestartLambda(text, changed, 28)
            }
        }

        /**
         * Mirror of trimEndIndex from the left: "  ab  " with 0 and 6 gives 2, and an
         * all-whitespace span gives end.
         */
        @JvmStatic
        fun trimStartIndex(text: String, start: Int, end: Int): Int {
            var index = start
            while (index < end && UiToolkit.isWhitespace(text[index])) {
                index++
            }
            return index
        }

        /**
         * List screen composable. It remembers seven mutable states in a fixed order (search text,
         * target item, prompt shown, prompt initial text, pending item, busy, error), launches two
         * view-model effects, optionally swaps the item source for a filtered flow, filters by the
         * trimmed search text, shows a text-input dialog and a confirmation dialog when their
         * states ask for them, and lays everything out in a scaffold.
         */
        @JvmStatic
        fun itemListScreen(viewModel: ListViewModel, onBack: Lambda0, onOpen: Lambda1, composer: UiComposer, changed: Int) {
            val query = viewModel.queryFlow
            val items = viewModel.itemsFlow
            // Starts as the plain items flow, so when no filter key is set the remembered flow
            // slot holds the unfiltered source.
            var filteredSource: Any? = items
            composer.startRestartGroup(-1509262677)
            // Change bits per argument: viewModel 4 or 2, onBack 32 or 16, onOpen 256 or 128.
            // Masking with 0x93 and comparing to 146 (2+16+128) asks whether all three were
            // unchanged with bit 0 clear.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or (if (composer.changedInstance(onOpen)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var searchHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (searchHolder === empty) {
                    searchHolder = StateHelpers.mutableState("")
                    composer.updateRememberedValue(searchHolder)
                }
                val searchText = searchHolder as MutableStateRef
                var targetHolder = composer.rememberedValue()
                if (targetHolder === empty) {
                    targetHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(targetHolder)
                }
                val targetItem = targetHolder as MutableStateRef
                var showPromptHolder = composer.rememberedValue()
                if (showPromptHolder === empty) {
                    showPromptHolder = StateHelpers.mutableState(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(showPromptHolder)
                }
                val showPrompt = showPromptHolder as MutableStateRef
                var promptInitialHolder = composer.rememberedValue()
                if (promptInitialHolder === empty) {
                    promptInitialHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(promptInitialHolder)
                }
                val promptInitial = promptInitialHolder as MutableStateRef
                var pendingHolder = composer.rememberedValue()
                if (pendingHolder === empty) {
                    pendingHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(pendingHolder)
                }
                val pendingItem = pendingHolder as MutableStateRef
                var busyHolder = composer.rememberedValue()
                if (busyHolder === empty) {
                    busyHolder = StateHelpers.mutableState(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(busyHolder)
                }
                val busy = busyHolder as MutableStateRef
                var errorHolder = composer.rememberedValue()
                if (errorHolder === empty) {
                    errorHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(errorHolder)
                }
                val errorMessage = errorHolder as MutableStateRef
                val selected = StateHelpers.collectState(viewModel.selectedFlow, composer)
                val allItems = StateHelpers.collectState(items, composer)
                // 4 in this slot means viewModel was reported changed, either by the caller or by
                // the comparison above.
                val instanceFlag = dirty and 0xe
                val loadChanged = if (instanceFlag != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var loadHolder = composer.rememberedValue()
                // The load effect lambda is replaced only when viewModel changed; launchedEffect
                // is keyed on Unit.
                if (loadChanged != 0 || loadHolder === empty) {
                    loadHolder = ViewModelEffect(4, viewModel, null)
                    composer.updateRememberedValue(loadHolder)
                }
                val loadEffect = loadHolder as Lambda2
                CoreHelpers.launchedEffect(loadEffect, composer, Unit)
                val queryValue = StateHelpers.collectState(query, composer)
                var filterHolder = composer.rememberedValue()
                if (filterHolder === empty) {
                    filterHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(filterHolder)
                }
                val filterKey = filterHolder as MutableStateRef
                val refreshChanged = if (instanceFlag != 4 && !composer.changedInstance(viewModel)) 0 else 1
                var refreshHolder = composer.rememberedValue()
                if (refreshChanged != 0 || refreshHolder === empty) {
                    refreshHolder = ViewModelEffect(5, viewModel, null)
                    composer.updateRememberedValue(refreshHolder)
                }
                CoreHelpers.launchedEffect(refreshHolder as Lambda2, composer, Unit)
                val filterChanged = composer.changed(filterKey.value as String?)
                var flowHolder = composer.rememberedValue()
                // The filtered flow is rebuilt only when filterKey's value changed or the slot is
                // empty; it combines the query flow, the repository's observed data and
                // FilterLambda for that key.
                if (filterChanged || flowHolder === empty) {
                    val value = filterKey.value as String?
                    if (value != null) {
                        val source = viewModel.repository.observe()
                        val filter = FilterLambda(value, viewModel, null)
                        filteredSource = CombinedFlow(query, source, filter, 0)
                    }
                    // With a null key the unchanged items flow is stored, matching the initial
                    // value of filteredSource.
                    composer.updateRememberedValue(filteredSource)
                    flowHolder = filteredSource
                }
                val filtered = StateHelpers.collectAsState(flowHolder as FlowRef, null, null, composer, 48, 2)
                // A null filter key uses the collected items directly; otherwise the filtered
                // flow's latest list, which may be null before it emits.
                val source: Iterable<*>?
                if (filterKey.value as String? == null) {
                    source = allItems.value as List<*>?
                } else {
                    source = filtered.value as List<*>?
                }
                // Trimmed once and reused for both the change check and the filter; "  ab "
                // searches for "ab".
                val needle = (searchText.value as String).trim()
                // The non-short-circuit or runs both changed calls every time, keeping the slot
                // order intact.
                val listChanged = composer.changed(source) or composer.changed(needle)
                var listHolder = composer.rememberedValue()
                // The visible list is recomputed only when source or needle changed; a null source
                // stores null, not an empty list.
                if (listChanged || listHolder === empty) {
                    val list: ArrayList<Any?>?
                    if (source != null) {
                        list = ArrayList()
                        for (element in source) {
                            val item = element as ListItem
                            // An empty needle keeps every item; otherwise the item's name must
                            // match through TextMatch.contains.
                            if (needle.length == 0 || TextMatch.contains(item.name, needle)) {
                                list.add(element)
                            }
                        }
                    } else {
                        list = null
                    }
                    composer.updateRememberedValue(list)
                    listHolder = list
                }
                val visibleItems = listHolder as List<*>?
                val promptVisible: MutableStateRef
                // The text-input dialog appears only while showPrompt holds true; each branch
                // opens its own replace group.
                if (showPrompt.value as Boolean) {
                    composer.startReplaceGroup(1569748330)
                    val title = Strings.promptTitle.text()
                    val initial = promptInitial.value as String?
                    val confirmChanged = ((dirty and 0x380) == 256) or composer.changed(selected)
                    // 256 in the 0x380 slot means onOpen changed; that or a change of the selected
                    // state rebuilds the confirm lambda.
                    var confirmHolder = composer.rememberedValue()
                    // promptVisible gets showPrompt on both arms, so later code sees the same
                    // state either way.
                    if (!confirmChanged && confirmHolder !== empty) {
                        promptVisible = showPrompt
                    } else {
                        promptVisible = showPrompt
                        val confirm = ConfirmTextLambda(onOpen, promptVisible, targetItem, selected, errorMessage, pendingItem, promptInitial)
                        composer.updateRememberedValue(confirm)
                        confirmHolder = confirm
                    }
                    val onConfirm = confirmHolder as Lambda1
                    var dismissHolder = composer.rememberedValue()
                    if (dismissHolder === empty) {
                        dismissHolder = DismissLambda(promptVisible, 25)
                        composer.updateRememberedValue(dismissHolder)
                    }
                    Screens.textInputDialog(384, dismissHolder as Lambda0, onConfirm, composer, title, initial)
                    composer.end(false)
                } else {
                    promptVisible = showPrompt
                    composer.startReplaceGroup(1571150615)
                    composer.end(false)
                }
                // A non-null pending item opens the confirmation dialog, bound to the busy and
                // error states.
                val pending = pendingItem.value as PendingItem?
                if (pending == null) {
                    composer.startReplaceGroup(1571188651)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1571188652)
                    val isBusy = busy.value as Boolean
                    val message = errorMessage.value as String?
                    val actionChanged = (instanceFlag == 4 || composer.changedInstance(viewModel)) or
                        composer.changedInstance(pending) or ((dirty and 0x380) == 256)
                    // The action lambda is rebuilt when viewModel, the pending item or onOpen
                    // changed; the cancel lambda below is made once because the states it holds
                    // keep their identity.
                    var actionHolder = composer.rememberedValue()
                    if (actionChanged || actionHolder === empty) {
                        actionHolder = ConfirmActionLambda(viewModel, pending, busy, errorMessage, onOpen, pendingItem)
                        composer.updateRememberedValue(actionHolder)
                    }
                    val onConfirm = actionHolder as Lambda0
                    var cancelHolder = composer.rememberedValue()
                    if (cancelHolder === empty) {
                        cancelHolder = CancelActionLambda(busy, pendingItem, errorMessage, 2)
                        composer.updateRememberedValue(cancelHolder)
                    }
                    UiParts.confirmDialog(pending, isBusy, message, onConfirm, cancelHolder as Lambda0, composer, 24576)
                    composer.end(false)
                }
                // The top bar gets onBack; the body lambda gets the visible list, search state and
                // dialog states so list actions can open the prompt.
                Screens.scaffold(
                    null,
                    ComposableLambdas.remember(193150063, TopBarContent(12, onBack), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(
                        -1862958342,
                        ListBodyContent(needle, viewModel, onOpen, visibleItems, searchText, targetItem, promptInitial, promptVisible, queryValue, filterKey, allItems),
                        composer
                    ),
                    composer,
                    805306416,
                    509
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block reuses the original arguments and changed mask.
                restart.block = ListScreenRestart(viewModel, onBack, onOpen, changed, 1)
            }
        }

        /**
         * Composable wrapper around PlatformUi.backHandler. It skips only when enabled and onBack
         * both report unchanged (mask 0x13 equal to 18) and the composer is skipping; 0x7e passes
         * both argument slots on.
         */
        @JvmStatic
        fun backHandlerEffect(enabled: Boolean, onBack: Lambda2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1818896922)
            val dirty = (if (composer.changedBoolean(enabled)) 4 else 2) or changed or (if (composer.changedInstance(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                PlatformUi.backHandler(enabled, onBack, composer, dirty and 0x7e)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = BackHandlerRestart(enabled, onBack, changed)
            }
        }

        /**
         * Unpacks two packed Longs, each holding float x in the high 32 bits and float y in the
         * low 32 bits. Offset (10, 20) with size (30, 40) gives left 10, top 20, right 40, bottom
         * 60.
         */
        @JvmStatic
        fun toRect(offset: Long, size: Long): RectValue {
            val xBits = (offset shr 32).toInt()
            val left = java.lang.Float.intBitsToFloat(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = java.lang.Float.intBitsToFloat(yBits)
            val x = java.lang.Float.intBitsToFloat(xBits)
            val right = java.lang.Float.intBitsToFloat((size shr 32).toInt()) + x
            val y = java.lang.Float.intBitsToFloat(yBits)
            val bottom = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()) + y
            return RectValue(left, top, right, bottom)
        }

        /**
         * Composable that places content in a full-width surface card through TwoArgContent built
         * from card and content. Only card is compared here; content's change bits come solely
         * from the caller's mask.
         */
        @JvmStatic
        fun noticeCard(card: CardModel, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1599736367)
            val dirty = (if (composer.changed(card)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                UiToolkit.surfaceCard(
                    androidx.compose.foundation.layout.c.d(ModifierRoot.EMPTY, 1.0f), 0L, 0.0f,
                    ComposableLambdas.remember(2131667078, TwoArgContent(18, card, content), composer), composer, 24582, 14
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = SectionLambda(card, content, changed)
            }
        }

        /**
         * Composable notice row: tinted full-width background, a 20-unit icon, an 8-unit spacer, a
         * 3 by 34 accent bar, a weighted column with the formatted title and the detail, and a
         * close button. Two nodes are opened, row then column; the first end(true) closes the
         * column so the close button lands in the row, and the second closes the row.
         */
        @JvmStatic
        fun noticeRow(title: String, detail: String?, onClose: Lambda0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1303444389)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(detail)) 32 else 16) or
                (if (composer.changedInstance(onClose)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val vertical = Alignments.rowCenterVertically
                val root = ModifierRoot.EMPTY
                val fillWidth = androidx.compose.foundation.layout.c.d(root, 1.0f)
                val colorsLocal = ThemeLocals.localColors
                // Colors come from the local cast to ki0; the same local is read again for each
                // tint further down.
                val backgroundColor = (composer.consume(colorsLocal) as ki0).surfaceContainer
                val rectangle = Shapes.rectangle
                val rowModifier = androidx.compose.foundation.layout.a.o(
                    UiToolkit.withInsets(48, 0, composer, androidx.compose.foundation.a.b(fillWidth, backgroundColor, rectangle)),
                    12.0f, 6.0f, 4.0f, 2.0f
                )
                val rowPolicy = RowPolicies.measurePolicy(UiToolkit.startArrangement, vertical, composer, 48)
                val rowKeyHash = CompositionKeys.currentKeyHash(composer)
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierSupport.materialize(composer, rowModifier)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                UiHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = NodeOps.setLocalMap
                UiHelpers.setNodeValue(setLocalMap, composer, rowLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                UiHelpers.setNodeValue(setModifier, composer, rowMaterialized)
                val icon = UiHelpers.noticeIcon()
                val iconTint = (composer.consume(colorsLocal) as ki0).primary
                IconViews.icon(icon, null, androidx.compose.foundation.layout.c.l(root, 20.0f), iconTint, composer, 432, 0)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(root, 8.0f))
                Boxes.box(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.p(root, 3.0f), 34.0f),
                        (composer.consume(colorsLocal) as ki0).primary, rectangle
                    ),
                    composer, 0
                )
                // The column takes the remaining width through a weight of 1 and is padded 8 on
                // the start side.
                val columnModifier = androidx.compose.foundation.layout.a.p(LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = ColumnPolicies.measurePolicy(UiToolkit.topArrangement, Alignments.columnStart, composer, 0)
                val columnKeyHash = CompositionKeys.currentKeyHash(composer)
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierSupport.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy)
                UiHelpers.setNodeValue(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    NodeKeys.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(setModifier, composer, columnMaterialized)
                // The title argument is inserted into the noticeTitle string rather than shown as
                // is.
                val heading = Strings.noticeTitle.text(title)
                val typographyLocal = TypographyLocals.localTypography
                val titleStyle = (composer.consume(typographyLocal) as TypographySet).titleText
                TextViews.text(
                    heading, null, (composer.consume(colorsLocal) as ki0).primary, 0L, null, WeightPresets.emphasized, null,
                    0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55258
                )
                val bodyStyle = (composer.consume(typographyLocal) as TypographySet).bodyText
                // Detail's change bits move from slot 0x70 to 0xe by shifting right 3, matching
                // the text call's first argument slot.
                TextViews.text(
                    detail, null, (composer.consume(colorsLocal) as ki0).onSurfaceVariant, 0L, null, null, null, 0L, null,
                    0L, 2, false, 1, 0, bodyStyle, composer, (dirty shr 3) and 0xe, 3120, 55290
                )
                composer.end(true)
                // onClose's bits shift from 0x380 down to 0xe for iconButton's first slot,
                // combined with fixed bits 0x30c00.
                UiToolkit.iconButton(onClose, null, false, false, 0L, IconContents.trailingIcon, composer, ((dirty shr 6) and 0xe) or 0x30c00, 22)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = NoticeRowRestart(title, detail, onClose, changed, 2)
            }
        }

        /**
         * Composable box whose background animates with a spring toward primary at 0.18 alpha when
         * highlighted and toward transparent otherwise, with content rendered inside. The box is
         * built on ModifierRoot.EMPTY, and that value is what the restart block receives after the
         * body runs.
         */
        @JvmStatic
        fun highlightBox(highlighted: Boolean, modifier: UiModifier?, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(452725992)
            // 0x30 marks the modifier slot as unchanged, so only highlighted and the caller's bits
            // affect skipping.
            val dirty = (if (composer.changedBoolean(highlighted)) 4 else 2) or changed or 0x30
            val appliedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val targetColor: Long
                // Each branch opens a replace group with its own key, even though only the
                // highlighted branch reads a composition local.
                if (highlighted) {
                    composer.startReplaceGroup(1277986715)
                    targetColor = ColorValue.withAlpha(0.18f, (composer.consume(ThemeLocals.localColors) as ki0).primary)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1277987699)
                    composer.end(false)
                    targetColor = ColorValue.transparent
                }
                // The target color is fed to animateColor on each composition and the returned
                // state's packed color paints the background, so a switch fades instead of
                // jumping.
                val animatedColor = (ColorAnimations.animateColor(targetColor, CoreFns.springSpec(0.85f, 400.0f, null, 4), composer, 384, 8).value as ColorValue).packed
                val rectangle = Shapes.rectangle
                appliedModifier = ModifierRoot.EMPTY
                val boxModifier = androidx.compose.foundation.a.b(appliedModifier, animatedColor, rectangle)
                val policy = Boxes.boxPolicy(Alignments.topStart, false)
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(composer, boxModifier)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(NodeOps.setMeasurePolicy, composer, policy)
                UiHelpers.setNodeValue(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(NodeOps.setModifier, composer, materialized)
                content.render(composer, 6)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = HighlightRestart(highlighted, appliedModifier, content, changed)
            }
        }

        /**
         * Composable message bubble: a clipped card padded 10, 8 and 10 with width capped at
         * maxWidth minus 20, tinted with textColor at 0.08 alpha and clickable only while the
         * message is active. Inside, a 3-wide accent bar sits beside a column with an optional
         * title in accentColor and the body at 0.8 alpha, styled with FontStyleValue 1 when
         * inactive.
         */
        @JvmStatic
        fun messageRow(message: MessageItem, accentColor: Long, textColor: Long, maxWidth: Float, onClick: Lambda0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2102595027)
            // Five argument slots; 9362 is 2+16+128+1024+8192, the all-unchanged pattern under
            // mask 0x2493.
            val dirty = changed or (if (composer.changedInstance(message)) 4 else 2) or (if (composer.changedLong(accentColor)) 32 else 16) or
                (if (composer.changedLong(textColor)) 256 else 128) or (if (composer.changedFloat(maxWidth)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val root = ModifierRoot.EMPTY
                // The 20 subtracted from maxWidth matches the 10 start and 10 end padding;
                // maxWidth 300 caps the card at 280.
                val clipped = Shapes.clip(
                    androidx.compose.foundation.layout.a.f(
                        androidx.compose.foundation.layout.c.q(
                            androidx.compose.foundation.layout.a.p(root, 10.0f, 8.0f, 10.0f, 0.0f, 8), Float.NaN, maxWidth - 20.0f
                        )
                    ),
                    UiToolkit.cardShape(composer)
                )
                val backgroundColor = ColorValue.withAlpha(0.08f, textColor)
                val rectangle = Shapes.rectangle
                // message.isActive is passed as the enabled flag, so inactive messages ignore
                // onClick.
                val rowModifier = androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(clipped, backgroundColor, rectangle), message.isActive,
                    Strings.openAction.text(), null, onClick, 4
                )
                val rowPolicy = RowPolicies.measurePolicy(UiToolkit.startArrangement, Alignments.rowTop, composer, 0)
                val rowKeyHash = CompositionKeys.currentKeyHash(composer)
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierSupport.materialize(composer, rowModifier)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                UiHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = NodeOps.setLocalMap
                UiHelpers.setNodeValue(setLocalMap, composer, rowLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                UiHelpers.setNodeValue(setModifier, composer, rowMaterialized)
                Boxes.box(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.c.p(root, 3.0f).then(androidx.compose.foundation.layout.c.b), accentColor, rectangle
                    ),
                    composer, 0
                )
                val columnModifier = androidx.compose.foundation.layout.a.m(root, 8.0f, 4.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(UiToolkit.topArrangement, Alignments.columnStart, composer, 0)
                val columnKeyHash = CompositionKeys.currentKeyHash(composer)
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierSupport.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy)
                UiHelpers.setNodeValue(setLocalMap, composer, columnLocalMap)
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    NodeKeys.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(setModifier, composer, columnMaterialized)
                val title = message.title
                // A null title opens an empty replace group so both branches keep a group in the
                // same place.
                if (title == null) {
                    composer.startReplaceGroup(1971450064)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1971450065)
                    val titleStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).titleText
                    // accentColor's bits move from slot 0x70 to 0x380, the color argument's slot
                    // in the text call.
                    TextViews.text(
                        title, null, accentColor, 0L, null, WeightPresets.emphasized, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                        composer, ((dirty shl 3) and 0x380) or 0x30000, 3120, 55258
                    )
                    composer.end(false)
                }
                val body = message.body
                val bodyStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).bodyText
                val bodyColor = ColorValue.withAlpha(0.8f, textColor)
                // Inactive messages use style code 1 and active ones 0.
                val styleCode = if (!message.isActive) 1 else 0
                TextViews.text(
                    body, null, bodyColor, 0L, FontStyleValue(styleCode), null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle,
                    composer, 0, 3120, 55274
                )
                // The first end closes the column and the second closes the row.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = MessageRowRestart(message, accentColor, textColor, maxWidth, onClick, changed)
            }
        }

        /**
         * Each of these adapters takes the composer and modifier as Any? and casts them; a value
         * of another type throws ClassCastException before the target runs.
         */
        @JvmStatic fun renderStatusText(text: String, isError: Boolean, composer: Any?, changed: Int, defaults: Int) = statusLabel(text, isError, composer as UiComposer, changed, defaults)
        @JvmStatic fun renderTitleText(text: String, composer: Any?, changed: Int) = progressRow(text, composer as UiComposer, changed)
        /**
         * label is forwarded as the image's content description, exactly as image does on the next
         * line.
         */
        @JvmStatic fun renderLabeledValue(model: Any?, label: String?, modifier: Any?, composer: Any?, changed: Int, defaults: Int) = asyncImage(model, label, modifier as UiModifier?, composer as UiComposer, changed, defaults)
        @JvmStatic fun image(model: Any?, label: String?, modifier: Any?, composer: Any?, changed: Int, defaults: Int) = asyncImage(model, label, modifier as UiModifier?, composer as UiComposer, changed, defaults)
        /**
         * Forwards to swipeContainer with the same argument order.
         */
        @JvmStatic fun renderSwitchRow(enabled: Boolean, onSwipe: Lambda0, modifier: Any?, content: ComposableBlock, composer: Any?, changed: Int) = swipeContainer(enabled, onSwipe, modifier as UiModifier?, content, composer as UiComposer, changed)
        @JvmStatic fun renderListItem(title: String, detail: String?, onClose: Lambda0, composer: Any?, changed: Int) = noticeRow(title, detail, onClose, composer as UiComposer, changed)
        /**
         * Forwards to updateSection.
         */
        @JvmStatic fun renderDetailsPanel(title: String, composer: Any?, changed: Int) = updateSection(title, composer as UiComposer, changed)
        @JvmStatic fun renderSection(card: CardModel, content: ComposableBlock, composer: Any?, changed: Int) = noticeCard(card, content, composer as UiComposer, changed)

        /**
         * Composable body-style text with 4 units of top padding, colored error or onSurface. Bit
         * 2 of defaults means isError was omitted, which makes it false.
         */
        @JvmStatic
        fun statusLabel(text: String, isError: Boolean, composer: UiComposer, changed: Int, defaults: Int) {
            var error = isError
            composer.startRestartGroup(1949553567)
            var dirty = changed or (if (composer.changed(text)) 4 else 2)
            val errorDefaulted = defaults and 2
            if (errorDefaulted != 0) {
                // An omitted isError marks its slot unchanged with 0x30.
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                // isError is compared here only when the caller left its slot blank.
                dirty = dirty or (if (composer.changedBoolean(error)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (errorDefaulted != 0) {
                    error = false
                }
                val style = (composer.consume(TypographyLocals.localTypography) as TypographySet).bodyText
                val color: Long
                if (error) {
                    composer.startReplaceGroup(915242724)
                    color = (composer.consume(ThemeLocals.localColors) as ki0).error
                } else {
                    composer.startReplaceGroup(915243912)
                    color = (composer.consume(ThemeLocals.localColors) as ki0).onSurface
                }
                // Each branch opens exactly one replace group, so this single end closes whichever
                // was opened.
                composer.end(false)
                TextViews.text(
                    text, androidx.compose.foundation.layout.a.p(ModifierRoot.EMPTY, 0.0f, 4.0f, 0.0f, 0.0f, 13), color, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, (dirty and 0xe) or 0x30, 0, 65528
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block gets error after defaulting, together with the original
                // changed and defaults.
                restart.block = LabelRestart(text, error, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun newJob(): JobHandle {
            return JobHandle(null)
        }

        /**
         * Composable swipe-to-act container. When enabled, a semantics action and a pointer
         * handler drive a remembered animatable offset, with a 56-unit icon threshold and an
         * 88-unit trigger threshold converted to pixels. An icon at the start edge fades with the
         * offset, and content sits in an inner box shifted by OffsetLambda. When disabled, neither
         * gesture nor icon is added.
         */
        @JvmStatic
        fun swipeContainer(enabled: Boolean, onSwipe: Lambda0, modifier: UiModifier?, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1628810001)
            // 0x180 marks the modifier slot unchanged; 1170 is 2+16+128+1024 under mask 0x493.
            val dirty = changed or (if (composer.changedBoolean(enabled)) 4 else 2) or (if (composer.changedInstance(onSwipe)) 32 else 16) or 0x180
            val appliedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val haptics = ModifierSupport.currentHaptics(composer)
                // The updated-value holder lets the remembered handler call the newest onSwipe
                // without being rebuilt when only the callback changes.
                val latestOnSwipe = StateHelpers.rememberUpdated(onSwipe, composer)
                var scopeHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (scopeHolder === empty) {
                    scopeHolder = CoreHelpers.rememberScope(composer)
                    composer.updateRememberedValue(scopeHolder)
                }
                val scope = scopeHolder as ScopeRef
                var offsetHolder = composer.rememberedValue()
                if (offsetHolder === empty) {
                    offsetHolder = UiConstants.animatable(0.0f)
                    composer.updateRememberedValue(offsetHolder)
                }
                val offset = offsetHolder as AnimatableRef
                val density = composer.consume(UiLocals.localDensity) as DensityRef
                // Converted with the current density; density 2.0 gives 112 and 176 pixels.
                val iconThreshold = density.toPx(56.0f)
                val triggerThreshold = density.toPx(88.0f)
                val root = ModifierRoot.EMPTY
                val gestureModifier: UiModifier
                if (!enabled) {
                    composer.startReplaceGroup(1918332121)
                    composer.end(false)
                    gestureModifier = root
                } else {
                    composer.startReplaceGroup(1918338504)
                    val swipeChanged = composer.changed(latestOnSwipe)
                    var semanticsHolder = composer.rememberedValue()
                    if (swipeChanged || semanticsHolder === empty) {
                        semanticsHolder = SemanticsLambda(latestOnSwipe, 22)
                        composer.updateRememberedValue(semanticsHolder)
                    }
                    val semanticsModifier = Semantics.semantics(root, false, semanticsHolder as Lambda1)
                    // The non-short-circuit or runs every comparison each time so the remembered
                    // slots stay aligned; any change rebuilds the handler.
                    val handlerChanged = composer.changedInstance(scope) or composer.changedInstance(offset) or
                        composer.changedFloat(iconThreshold) or composer.changed(latestOnSwipe) or
                        composer.changedFloat(triggerThreshold) or composer.changedInstance(haptics)
                    var handlerHolder = composer.rememberedValue()
                    if (handlerChanged || handlerHolder === empty) {
                        handlerHolder = SwipeGestureHandler(iconThreshold, latestOnSwipe, scope, offset, triggerThreshold, haptics)
                        composer.updateRememberedValue(handlerHolder)
                    }
                    val handler = handlerHolder as PointerInputEventHandler
                    gestureModifier = PointerInputs.pointerInput(semanticsModifier, Unit, handler)
                    composer.end(false)
                }
                val topStart = Alignments.topStart
                val outerPolicy = Boxes.boxPolicy(topStart, false)
                val outerKeyHash = CompositionKeys.currentKeyHash(composer)
                val outerLocalMap = composer.currentLocalMap()
                val outerMaterialized = ModifierSupport.materialize(composer, gestureModifier)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                UiHelpers.setNodeValue(setMeasurePolicy, composer, outerPolicy)
                val setLocalMap = NodeOps.setLocalMap
                UiHelpers.setNodeValue(setLocalMap, composer, outerLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), outerKeyHash)) {
                    NodeKeys.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                UiHelpers.setNodeValue(setModifier, composer, outerMaterialized)
                // The icon group exists only when enabled; the disabled branch opens an empty
                // group with another key.
                if (enabled) {
                    composer.startReplaceGroup(821073493)
                    val icon = UiHelpers.noticeIcon()
                    val iconTint = (composer.consume(ThemeLocals.localColors) as ki0).primary
                    val iconModifier = androidx.compose.foundation.layout.c.l(
                        androidx.compose.foundation.layout.a.p(
                            androidx.compose.foundation.layout.b.a(root, Alignments.centerStart), 16.0f, 0.0f, 0.0f, 0.0f, 14
                        ),
                        22.0f
                    )
                    // The alpha lambda reads offset and iconThreshold when applied and is rebuilt
                    // when either changes.
                    val alphaChanged = composer.changedInstance(offset) or composer.changedFloat(iconThreshold)
                    var alphaHolder = composer.rememberedValue()
                    if (alphaChanged || alphaHolder === empty) {
                        alphaHolder = IconAlphaLambda(offset, iconThreshold)
                        composer.updateRememberedValue(alphaHolder)
                    }
                    IconViews.icon(icon, null, androidx.compose.ui.graphics.a.a(iconModifier, alphaHolder as Lambda1), iconTint, composer, 48, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(821658091)
                    composer.end(false)
                }
                val offsetChanged = composer.changedInstance(offset)
                var offsetLambdaHolder = composer.rememberedValue()
                if (offsetChanged || offsetLambdaHolder === empty) {
                    offsetLambdaHolder = OffsetLambda(offset, 5)
                    composer.updateRememberedValue(offsetLambdaHolder)
                }
                val innerModifier = androidx.compose.foundation.layout.a.h(root, offsetLambdaHolder as Lambda1)
                val innerPolicy = Boxes.boxPolicy(topStart, false)
                val innerKeyHash = CompositionKeys.currentKeyHash(composer)
                val innerLocalMap = composer.currentLocalMap()
                val innerMaterialized = ModifierSupport.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(setMeasurePolicy, composer, innerPolicy)
                UiHelpers.setNodeValue(setLocalMap, composer, innerLocalMap)
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    NodeKeys.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(setModifier, composer, innerMaterialized)
                content.render(composer, 6)
                // Closes the inner box, then the outer box.
                composer.end(true)
                composer.end(true)
                // After the body runs, the restart block gets EMPTY instead of the passed
                // modifier; after a skip it keeps the passed one.
                appliedModifier = root
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = SwipeRestart(enabled, onSwipe, appliedModifier, content, changed)
            }
        }

        /**
         * Composable overlay: holds the app's updater, collects its status, keeps a nullable
         * notice state filled by an effect bound to the updater, runs a second effect keyed on the
         * current notice, and shows UpdateOverlayContent in an inset-padded box while a notice
         * exists.
         */
        @JvmStatic
        fun updateOverlay(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-364659248)
            // No arguments are compared here, so execution depends only on the caller's changed
            // value.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val context = composer.consume(LocalContext) as Context
                var updaterHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (updaterHolder === empty) {
                    val applicationContext = context.applicationContext
                    // The casts expect IxvedexApp as the application and an Updater in its
                    // container; it is read once and kept.
                    updaterHolder = (applicationContext as IxvedexApp).container().updater.value as Updater
                    composer.updateRememberedValue(updaterHolder)
                }
                val updater = updaterHolder as Updater
                val status = StateHelpers.collectState(updater.stateFlow, composer)
                var noticeHolder = composer.rememberedValue()
                if (noticeHolder === empty) {
                    noticeHolder = StateHelpers.mutableState(null)
                    composer.updateRememberedValue(noticeHolder)
                }
                val notice = noticeHolder as MutableStateRef
                val updaterChanged = composer.changedInstance(updater)
                var collectHolder = composer.rememberedValue()
                if (updaterChanged || collectHolder === empty) {
                    collectHolder = UpdaterEffect(updater, notice, null, 26)
                    composer.updateRememberedValue(collectHolder)
                }
                CoreHelpers.launchedEffect(collectHolder as Lambda2, composer, Unit)
                val currentNotice = notice.value as UpdateNotice?
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    dismissHolder = NoticeDismissEffect(notice, null, 5)
                    composer.updateRememberedValue(dismissHolder)
                }
                // Keyed on the current notice, so each new notice value gives the dismiss effect a
                // new key.
                CoreHelpers.launchedEffect(dismissHolder as Lambda2, composer, currentNotice)
                val modifier = InsetModifiers.insetsPadding(androidx.compose.foundation.layout.c.c)
                val policy = Boxes.boxPolicy(Alignments.overlayAlignment, false)
                val keyHash = CompositionKeys.currentKeyHash(composer)
                val localMap = composer.currentLocalMap()
                val materialized = ModifierSupport.materialize(composer, modifier)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiHelpers.setNodeValue(NodeOps.setMeasurePolicy, composer, policy)
                UiHelpers.setNodeValue(NodeOps.setLocalMap, composer, localMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || !CoreFns.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                UiHelpers.setNodeValue(NodeOps.setModifier, composer, materialized)
                // The first argument is true only while a notice is present.
                androidx.compose.animation.a.d(
                    (notice.value as UpdateNotice?) != null, null, null, null, null,
                    ComposableLambdas.remember(233994414, UpdateOverlayContent(updater, notice, status), composer), composer, 196608, 30
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = IntRestart(changed, 22)
            }
        }

        /**
         * Composable update settings section: header, monospace title, last-check time, a channel
         * chooser row, a block chosen by the current status, a check button and a hint. The
         * updater is fetched once from the app container, and a disposable effect ties
         * LifecycleObserverLambda to the current lifecycle owner.
         */
        @JvmStatic
        fun updateSection(title: String, composer: UiComposer, changed: Int) {
            val header = UiConstants.sectionHeader
            composer.startRestartGroup(292277063)
            if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                val context = composer.consume(LocalContext) as Context
                var updaterHolder = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (updaterHolder === empty) {
                    val applicationContext = context.applicationContext
                    updaterHolder = (applicationContext as IxvedexApp).container().updater.value as Updater
                    composer.updateRememberedValue(updaterHolder)
                }
                val updater = updaterHolder as Updater
                // Four updater flows are collected as state so their changes recompose this
                // section.
                val status = StateHelpers.collectState(updater.stateFlow, composer)
                val channel = StateHelpers.collectState(updater.channelFlow, composer)
                StateHelpers.collectState(updater.progressFlow, composer)
                val lastCheckedState = StateHelpers.collectState(updater.lastCheckedFlow, composer)
                val lifecycleOwner = composer.consume(LifecycleLocals.localOwner) as LifecycleOwnerRef
                val observerChanged = composer.changedInstance(updater) or composer.changedInstance(lifecycleOwner)
                var observerHolder = composer.rememberedValue()
                // The observer is rebuilt when the updater or lifecycle owner changes; the
                // disposable effect is keyed on the owner.
                if (observerChanged || observerHolder === empty) {
                    observerHolder = LifecycleObserverLambda(10, lifecycleOwner, updater)
                    composer.updateRememberedValue(observerHolder)
                }
                CoreHelpers.disposableEffect(lifecycleOwner, observerHolder as Lambda1, composer)
                header.renderWith(Strings.updatesTitle.text(), composer, 48)
                val headerStyle = UiParts.typography(composer).headerText
                TextViews.text(title, null, 0L, 0L, null, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65470)
                // A timestamp of 0 or less means never checked; a positive value is epoch
                // milliseconds formatted in the device's short date and time style (3 is
                // DateFormat.SHORT).
                val lastChecked = if ((lastCheckedState.value as Number).toLong() > 0L) {
                    Strings.lastChecked.text(
                        DateFormat.getDateTimeInstance(3, 3).format(Date((lastCheckedState.value as Number).toLong()))
                    )
                } else {
                    Strings.neverChecked.text()
                }
                val captionStyle = UiParts.typography(composer).captionText
                TextViews.text(
                    lastChecked, null, UiParts.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 65530
                )
                val root = ModifierRoot.EMPTY
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(root, 8.0f))
                val channelTitle = Strings.channelTitle.text()
                val titleStyle = UiParts.typography(composer).titleText
                TextViews.text(
                    channelTitle, null, UiParts.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530
                )
                UiParts.flowRow(
                    null, SpacedArrangement(8.0f, true, NodeSetter.defaultAlignment), null, null, 0, 0,
                    ComposableLambdas.remember(-1054255060, TwoArgContent(19, updater, channel), composer), composer, 1572912, 61
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.l(root, 10.0f))
                // Each status branch opens its own replace group, so switching status replaces the
                // block instead of reusing another branch's slots.
                val value = status.value as UpdateStatus?
                if (CoreFns.areEqual(value, UpdateIdle.INSTANCE)) {
                    composer.startReplaceGroup(1705441803)
                    composer.end(false)
                } else if (CoreFns.areEqual(value, UpdateChecking.INSTANCE)) {
                    composer.startReplaceGroup(1705443017)
                    progressRow(Strings.checking.text(), composer, 0)
                    composer.end(false)
                } else if (value is UpdateUpToDate) {
                    composer.startReplaceGroup(1705445299)
                    // A null version falls back to the plain up-to-date text.
                    val version = value.version
                    statusLabel(if (version != null) Strings.upToDateWith.text(version) else Strings.upToDate.text(), false, composer, 0, 2)
                    composer.end(false)
                } else if (value is UpdateError) {
                    composer.startReplaceGroup(1705448937)
                    statusLabel(value.message, true, composer, 48, 0)
                    composer.end(false)
                } else if (value is UpdateAvailable) {
                    composer.startReplaceGroup(1705451396)
                    // Available, downloading, verifying, ready, installing and installed statuses
                    // all render through noticeCard with their card and a status-specific content
                    // block.
                    noticeCard(value.card, ComposableLambdas.remember(-926658192, SectionLambda(4, updater, value), composer), composer, 48)
                    composer.end(false)
                } else if (value is UpdateDownloading) {
                    composer.startReplaceGroup(1705460124)
                    noticeCard(value.card, ComposableLambdas.remember(-232011185, DownloadContent(4, value), composer), composer, 48)
                    composer.end(false)
                } else if (value is UpdateVerifying) {
                    composer.startReplaceGroup(1705480883)
                    noticeCard(value.card, ComposableDefaults.verifyingContent, composer, 48)
                    composer.end(false)
                } else if (value is UpdateReady) {
                    composer.startReplaceGroup(1705485046)
                    noticeCard(value.card, ComposableLambdas.remember(1157282829, SectionLambda(5, context, updater), composer), composer, 48)
                    composer.end(false)
                } else if (value is UpdateInstalling) {
                    composer.startReplaceGroup(1705499697)
                    noticeCard(value.card, ComposableDefaults.installingContent, composer, 48)
                    composer.end(false)
                } else if (value is UpdateInstalled) {
                    composer.startReplaceGroup(1705503651)
                    noticeCard(value.card, ComposableDefaults.installedContent, composer, 48)
                    composer.end(false)
                } else if (value is UpdateFailed) {
                    // Failed shows the message as an error and a retry button in a nested group;
                    // UpdaterAction 0 backs the retry and 1 the check button below.
                    composer.startReplaceGroup(1331167637)
                    statusLabel(value.message, true, composer, 48, 0)
                    composer.startReplaceGroup(1331262466)
                    val updaterChanged = composer.changedInstance(updater)
                    var retryHolder = composer.rememberedValue()
                    if (updaterChanged || retryHolder === empty) {
                        retryHolder = UpdaterAction(updater, 0)
                        composer.updateRememberedValue(retryHolder)
                    }
                    UiToolkit.button(
                        retryHolder as Lambda0, androidx.compose.foundation.layout.a.p(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, null,
                        null, ComposableDefaults.retryLabel, composer, 196656, 28
                    )
                    composer.end(false)
                    composer.end(false)
                } else {
                    // A status matching no branch opens and closes an empty group, calls
                    // noWhenBranch and returns early.
                    if (value !is UpdateNotes) {
                        composer.startReplaceGroup(1705443222)
                        composer.end(false)
                        Errors.noWhenBranch()
                        return
                    }
                    composer.startReplaceGroup(1705519693)
                    UiToolkit.surfaceCard(
                        androidx.compose.foundation.layout.c.d(root, 1.0f), UiParts.colors(composer).secondaryContainer, 0.0f,
                        ComposableLambdas.remember(345900638, NoteContent(17, value), composer), composer, 24582, 10
                    )
                    composer.end(false)
                }
                // The check button is disabled during checking, downloading, verifying and
                // installing; idle, null and every other status enable it.
                val checkEnabled = !(status.value as UpdateStatus? is UpdateChecking || status.value as UpdateStatus? is UpdateDownloading ||
                    status.value as UpdateStatus? is UpdateVerifying || status.value as UpdateStatus? is UpdateInstalling)
                val checkModifier = androidx.compose.foundation.layout.a.p(root, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                val updaterChanged = composer.changedInstance(updater)
                var checkHolder = composer.rememberedValue()
                if (updaterChanged || checkHolder === empty) {
                    checkHolder = UpdaterAction(updater, 1)
                    composer.updateRememberedValue(checkHolder)
                }
                val onCheck = checkHolder as Lambda0
                val checkLabel = ComposableDefaults.checkLabel
                UiToolkit.button(onCheck, checkModifier, checkEnabled, ButtonVariant.Secondary, null, checkLabel, composer, 199728, 16)
                val hint = Strings.updateHint.text()
                val hintStyle = UiParts.typography(composer).captionText
                val hintColor = UiParts.colors(composer).onSurfaceVariant
                TextViews.text(
                    hint, androidx.compose.foundation.layout.a.p(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), hintColor, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65528
                )
                composer.startReplaceGroup(1333679195)
                composer.end(false)
                UiToolkit.sectionFooter(6, 0, composer, androidx.compose.foundation.layout.a.p(root, 0.0f, 12.0f, 0.0f, 0.0f, 13))
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = UpdateSectionRestart(title, changed)
            }
        }

        /**
         * Suspends through Main-pass pointer events until one in which every change is released,
         * and returns that event; an event with no changes counts as all released.
         */
        @JvmStatic
        suspend fun awaitAllReleased(scope: PointerScope): PointerEventRef {
            var event = scope.awaitEvent(PointerPass.Main) as PointerEventRef
            while (true) {
                val changes = event.changes
                val size = changes.size
                var allReleased = true
                var index = 0
                while (index < size) {
                    if (!PlatformUi.isReleased(changes[index] as PointerChange)) {
                        allReleased = false
                        break
                    }
                    index++
                }
                if (allReleased) {
                    return event
                }
                event = scope.awaitEvent(PointerPass.Main) as PointerEventRef
            }
        }

        /**
         * Reinterprets the signed int as unsigned: the top 31 bits enter as a non-negative Long
         * shifted back up, and bit 0 is added back. A stored -1 gives 0x7fffffff shl 1 =
         * 4294967294, then or 1 = 4294967295.
         */
        @JvmStatic
        fun readUnsignedInt(offset: Int, bytes: ByteArray): Long {
            val value = SharedUtils.readInt(offset, bytes)
            return (value and 1).toLong() or ((value ushr 1).toLong() shl 1)
        }

        /**
         * Text selection from a touch down: updates the click counter, picks single, word or
         * paragraph mode from the count, and lets observer.onStart accept or refuse. If accepted
         * it tracks the drag, consumes moved changes when an extended drag finished, and calls
         * onEnd; a cancellation during the drag skips onEnd here.
         */
        @JvmStatic
        suspend fun trackTextSelection(scope: PointerScope, observer: DragObserver, clickCounter: CompositeValue, down: PointerEventRef) {
            val single = SelectionModes.single
            // The counter is updated before count is read, so this down is included.
            clickCounter.update(down)
            val change = down.changes[0] as PointerChange
            val clicks = clickCounter.count
            // Count 1 gives single, 2 word, and any other value, including 0 and 3 or more,
            // paragraph.
            val mode: CommonBase = if (clicks != 1) {
                if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
            } else {
                single
            }
            if (!observer.onStart(change.position, mode)) {
                return
            }
            val extended = FlagHolder()
            // Multi-click modes start extended; the drag lambda can change the flag through the
            // shared holder.
            extended.value = mode != single
            val dragged = GestureSupport.drag(scope, change.id, SelectionDragLambda(observer, mode, extended, 0))
            // Position changes are consumed only when the drag ended normally and the selection
            // was extended, so a plain single-click drag leaves them for other handlers.
            if (dragged && extended.value) {
                val changes = scope.node.currentEvent.changes
                val size = changes.size
                for (index in 0 until size) {
                    val current = changes[index] as PointerChange
                    if (PlatformUi.hasPositionChange(current)) {
                        current.consume()
                    }
                }
            }
            observer.onEnd()
        }

        /**
         * Mouse counterpart of trackTextSelection. The counter is read but not updated, so the
         * caller must update it first. The down change is consumed before dragging, and onEnd runs
         * in finally, so it fires on cancellation too.
         */
        @JvmStatic
        suspend fun trackMouseSelection(scope: PointerScope, observer: MouseDragObserver, clickCounter: CompositeValue, down: PointerEventRef) {
            val single = SelectionModes.single
            val change = down.changes[0] as PointerChange
            val clicks = clickCounter.count
            val mode: CommonBase = if (clicks != 1) {
                if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
            } else {
                single
            }
            if (!observer.onStart(change.position, mode)) {
                return
            }
            try {
                change.consume()
                val extended = FlagHolder()
                extended.value = mode != single
                val dragged = GestureSupport.drag(scope, change.id, SelectionDragLambda(observer, mode, extended, 1))
                if (dragged && extended.value) {
                    val changes = scope.node.currentEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val current = changes[index] as PointerChange
                        if (PlatformUi.hasPositionChange(current)) {
                            current.consume()
                        }
                    }
                }
            } finally {
                observer.onEnd()
            }
        }

        /**
         * Drag from a down: waits for the next change of the first pointer and goes on only if one
         * arrives and isWithinTouchSlop holds for it; otherwise returns with no callback. A
         * completed drag consumes moved changes and calls onEnd; a failed drag calls onCancel.
         */
        @JvmStatic
        suspend fun trackTap(scope: PointerScope, callbacks: GestureCallbacks, down: PointerEventRef) {
            try {
                val first = down.changes.first() as PointerChange
                val next = GestureSupport.awaitChange(scope, first.id) as PointerChange?
                if (next == null || !isWithinTouchSlop(scope.viewConfig(), first, next)) {
                    return
                }
                callbacks.onStart(next.position)
                val dragged = GestureSupport.drag(scope, next.id, CallbackDragLambda(callbacks, 1))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val current = changes[index] as PointerChange
                        if (PlatformUi.hasPositionChange(current)) {
                            current.consume()
                        }
                    }
                    callbacks.onEnd()
                    return
                }
                callbacks.onCancel()
            } catch (e: CancellationException) {
                callbacks.onCancel()
                throw e
            }
        }

        /**
         * Same flow as trackTap, with TouchCallbacks used through its GestureCallbacks view and
         * drag lambda variant 2.
         */
        @JvmStatic
        suspend fun trackTouch(scope: PointerScope, callbacks: TouchCallbacks, down: PointerEventRef) {
            val handler: GestureCallbacks = callbacks
            try {
                val first = down.changes.first() as PointerChange
                val next = GestureSupport.awaitChange(scope, first.id) as PointerChange?
                if (next == null || !isWithinTouchSlop(scope.viewConfig(), first, next)) {
                    return
                }
                handler.onStart(next.position)
                val dragged = GestureSupport.drag(scope, next.id, CallbackDragLambda(handler, 2))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val current = changes[index] as PointerChange
                        if (PlatformUi.hasPositionChange(current)) {
                            current.consume()
                        }
                    }
                    handler.onEnd()
                    return
                }
                handler.onCancel()
            } catch (e: CancellationException) {
                handler.onCancel()
                throw e
            }
        }

        /**
         * Long-press drag: waits up to the view configuration's timeout for PressLambda's result.
         * Cancel returns silently; every other result calls onStart at the down position. Up ends
         * at once, Drag first replays the recorded offset through onDrag, and Drag or Timeout then
         * go on into a tracked drag.
         */
        @JvmStatic
        suspend fun trackLongPress(scope: PointerScope, callbacks: TouchCallbacks, down: PointerEventRef) {
            try {
                val first = down.changes.first() as PointerChange
                val pointerId = first.id
                val lastDrag = LongHolder()
                // Unspecified offset until a drag is seen
                lastDrag.value = 9205357640488583168L
                val timeout = scope.viewConfig().timeout()
                // A null result means the timeout elapsed and is treated as Timeout.
                var result = scope.withTimeout(timeout, PressLambda(pointerId, lastDrag, null)) as PressResult?
                if (result == null) {
                    result = PressResult.Timeout
                }
                if (result == PressResult.Cancel) {
                    return
                }
                // onStart uses the original down position even when a drag offset was already
                // recorded.
                callbacks.onStart(first.position)
                if (result == PressResult.Up) {
                    callbacks.onEnd()
                    return
                }
                if (result == PressResult.Drag) {
                    callbacks.onDrag(lastDrag.value)
                }
                val dragged = GestureSupport.drag(scope, pointerId, CallbackDragLambda(callbacks, 3))
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    val size = changes.size
                    for (index in 0 until size) {
                        val current = changes[index] as PointerChange
                        if (PlatformUi.hasPositionChange(current)) {
                            current.consume()
                        }
                    }
                    callbacks.onEnd()
                    return
                }
                callbacks.onCancel()
            } catch (e: CancellationException) {
                callbacks.onCancel()
                throw e
            }
        }

        /**
         * Adds one header from the span [start, end) of line. With no colon (colon -1) the trimmed
         * span becomes a name with the default empty value; otherwise the trimmed text before the
         * colon is the name and the trimmed text after it the value. " Accept : text/plain " gives
         * name "Accept" and value "text/plain".
         */
        @JvmStatic
        fun addHeader(headers: HeaderBuilder, line: String, start: Int, colon: Int, end: Int) {
            if (colon == -1) {
                val nameStart = trimStartIndex(line, start, end)
                val nameEnd = trimEndIndex(line, nameStart, end)
                // A blank span adds nothing.
                if (nameEnd > nameStart) {
                    headers.addName(line.substring(nameStart, nameEnd), HeaderDefaults.emptyValue)
                    return
                }
            } else {
                val nameStart = trimStartIndex(line, start, colon)
                val nameEnd = trimEndIndex(line, nameStart, colon)
                // An empty name, as in ": value", drops the line, while an empty value is still
                // added.
                if (nameEnd > nameStart) {
                    val name = line.substring(nameStart, nameEnd)
                    val valueStart = trimStartIndex(line, colon + 1, end)
                    headers.add(name, line.substring(valueStart, trimEndIndex(line, valueStart, end)))
                }
            }
        }

        /**
         * Binary search over ascending values: returns an index holding key, or -(insertion point
         * + 1) on a miss. For [10, 20, 30], key 25 ends with low 2 and returns -3; an empty array
         * returns -1.
         */
        @JvmStatic
        fun binarySearch(values: LongArray, key: Long): Int {
            var high = values.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val value = values[middle]
                if (key > value) {
                    low = middle + 1
                    continue
                }
                if (key >= value) {
                    return middle
                }
                high = middle - 1
            }
            // Incrementing then negating gives -(low + 1).
            low++
            return -low
        }

        /**
         * Clamps a packed float offset into rect, x into [left, right] and y into [top, bottom];
         * (-5, 50) in (0, 0, 100, 40) becomes (0, 40). A NaN coordinate fails both comparisons and
         * stays NaN.
         */
        @JvmStatic
        fun coerceInRect(offset: Long, rect: RectValue): Long {
            val xBits = (offset shr 32).toInt()
            val x = java.lang.Float.intBitsToFloat(xBits)
            var clampedX = rect.left
            if (!(x < clampedX)) {
                val currentX = java.lang.Float.intBitsToFloat(xBits)
                clampedX = rect.right
                if (!(currentX > clampedX)) {
                    clampedX = java.lang.Float.intBitsToFloat(xBits)
                }
            }
            val yBits = (offset and 0xffffffffL).toInt()
            val y = java.lang.Float.intBitsToFloat(yBits)
            var clampedY = rect.top
            if (!(y < clampedY)) {
                val currentY = java.lang.Float.intBitsToFloat(yBits)
                clampedY = rect.bottom
                if (!(currentY > clampedY)) {
                    clampedY = java.lang.Float.intBitsToFloat(yBits)
                }
            }
            // Repacks x into the high 32 bits and y into the low 32 bits, masking y so its sign
            // bit does not spread into x.
            return (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(clampedY).toLong() and 0xffffffffL)
        }

        /**
         * Compares byte arrays by OR-ing the XOR of every byte pair, so the loop covers all bytes
         * wherever the first mismatch is. A length mismatch returns at once, and two empty arrays
         * compare equal.
         */
        @JvmStatic
        fun constantTimeEquals(first: ByteArray, second: ByteArray): Boolean {
            if (first.size != second.size) {
                return false
            }
            val length = first.size
            var difference = 0
            for (index in 0 until length) {
                difference = difference or (first[index].toInt() xor second[index].toInt())
            }
            return difference == 0
        }
    }
}
