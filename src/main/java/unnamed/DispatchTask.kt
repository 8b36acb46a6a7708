/*
 * Routes one incoming value to one of many unrelated actions, chosen by tag, and casts target (and
 * usually the value) to the type that action needs. Most branches are short: they pass cursor info
 * or stylus handwriting to an input session, clear a cache, switch flags, update state holders or
 * show a toast. Tag 10 is the heavy path: it reconciles a composer's edited text with its tracked
 * markdown ranges, rebuilds text, selection and ranges, and writes them back through an edit
 * session. Tag 12 goes through handleEvent, and tag 9 ends by throwing.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast
import dev.ixvedex.app.ui.call.CallActivity

/**
 * tag is fixed at construction, so an instance always takes the same branch. target must have the
 * type that branch casts to, or dispatch fails with a ClassCastException.
 */
class DispatchTask(val tag: Int, val target: Any?) : EventHandler2 {

    /**
     * Returns silently when ProofPublisher.fromEvent yields nothing. Otherwise it passes the
     * result as a one-element list to computeTotal, and any Throwable from that call is swallowed.
     */
    suspend fun handleEvent(event: NostrEvent2) {
        val resolved = ProofPublisher.fromEvent(event) ?: return
        val host = target as CallHub
        try {
            host.computeTotal(CollectionUtil.listOf(resolved))
        } catch (t: Throwable) {
        }
    }

    override suspend fun dispatch(value: Any?) {
        when (tag) {
            0 -> {
                // Below API level 34 this tag does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    val session = target as InputSession
                    session.stylusManager().startStylusHandwriting((session.view as View))
                }
            }
            1 -> {
                (target as InputSession).refresh()
            }
            2 -> {
                (value as Number).toInt()
                // Clears dmRelayCache whatever number is passed.
                val host = target as AppServices
                host.dmRelayCache = null
            }
            3 -> {
                // Only a false value deactivates the flag; true is ignored.
                if (value as Boolean) {
                } else {
                    (target as StateFlag).setActive(false)
                }
            }
            4 -> {
                val event = value as StateEvent
                val set = target as ItemSet
                // NoOpHandler, AttachEvent and StateValue are added themselves. The other four
                // types remove their origin instead, so a removal succeeds only if origin equals
                // an element added earlier.
                when (event) {
                    is NoOpHandler -> set.add(event)
                    is NoOpDetach -> set.remove(event.origin)
                    is AttachEvent -> set.add(event)
                    is AttachDetach -> set.remove(event.origin)
                    is StateValue -> set.add(event)
                    is ActiveStateEvent -> set.remove(event.origin)
                    is InactiveStateEvent -> set.remove(event.origin)
                }
            }
            5 -> {
                val reason = value as String
                val activity = target as CallActivity
                Toast.makeText(activity, reason, Toast.LENGTH_LONG).show()
            }
            6 -> {
                // The anchor is reset only on true.
                if (value as Boolean) {
                    (target as SwipeController).resetAnchor()
                }
            }
            7 -> {
                val state = value as CursorAnchorInfo
                val session = (target as InputSessionHolder).session
                session.inputManager().updateCursorAnchorInfo(session.view as View, state)
            }
            8 -> {
                val holder = target as DrawLambdaHelper
                if (holder.status.current() !is InProgressState) {
                    DrawLambdaHelper.refresh(holder, true)
                }
            }
            9 -> {
                (target as ValueHolder).value = value
                // Stores the value, then throws ResumeException carrying this task, so this branch
                // never returns normally.
                throw ResumeException(this)
            }
            10 -> {
                val state = target as NoteComposer
                val snapshot = state.textFieldState
                val text = snapshot.valueState.text.toString()
                val packed = snapshot.valueState.selection
                // Work is needed when ranges are tracked or the text differs from lastText. With
                // no ranges, only lastText is updated.
                if (state.ranges().isNotEmpty() || !ComposeUiHelpers2.objectsEqual(text, state.lastText)) {
                    if (state.ranges().isEmpty()) {
                        state.lastText = text
                    } else {
                        val previous = state.lastText
                        val markdownRanges = state.ranges()
                        // The selection is packed with start in the high 32 bits and end in the
                        // low 32; for example, (3 shl 32) or 5 gives start 3 and end 5.
                        val selectionStart = (packed shr 32).toInt()
                        val selectionEnd = (packed and 0xFFFFFFFFL).toInt()
                        // The ranges first go through normalizeRanges against the old text, and
                        // every later step uses adjustedRanges, not state.ranges().
                        val adjustedRanges = NostrUtils.normalizeRanges(previous, markdownRanges)
                        val sanitizedText: String
                        val sanitizedSelectionStart: Int
                        val sanitizedSelectionEnd: Int
                        val sanitizedRanges: List<Token>
                        if (text == previous) {
                            // Text unchanged: only the selection has to be remapped.
                            val mapped = NostrUtils.mapSelection(adjustedRanges, selectionStart, selectionEnd)
                            sanitizedText = previous
                            sanitizedSelectionStart = mapped.first
                            sanitizedSelectionEnd = mapped.second
                            sanitizedRanges = adjustedRanges
                        } else if (adjustedRanges.isEmpty()) {
                            // No ranges to keep track of: take the new text as it is.
                            sanitizedText = text
                            sanitizedSelectionStart = selectionStart
                            sanitizedSelectionEnd = selectionEnd
                            sanitizedRanges = emptyList()
                        } else {
                            // Find the common prefix and suffix of the old and new text.
                            val cursor = if (selectionStart == selectionEnd) selectionStart else -1
                            var prefixLength = 0
                            var suffixLength = 0
                            // Used when the text after the cursor is a suffix of the old text.
                            // Example: with previous "aa", text "aaa" and cursor 1, the suffix is
                            // 2 and the prefix is capped at 0, so the insertion lands at 0. The
                            // generic scan below would put it at 2.
                            if (cursor >= 0 && cursor <= text.length && text.length - cursor <= previous.length &&
                                StringUtils.endsWith(previous, text.substring(cursor), false)
                            ) {
                                // Everything after a collapsed cursor is an unchanged suffix.
                                suffixLength = text.length - cursor
                                // The cap keeps prefix and suffix from overlapping in previous.
                                val maxPrefix = minOf(cursor, previous.length - suffixLength)
                                while (prefixLength < maxPrefix && previous[prefixLength] == text[prefixLength]) prefixLength++
                            } else {
                                val maxPrefix = minOf(previous.length, text.length)
                                while (prefixLength < maxPrefix && previous[prefixLength] == text[prefixLength]) prefixLength++
                                val maxSuffix = minOf(previous.length, text.length) - prefixLength
                                while (suffixLength < maxSuffix &&
                                    previous[previous.length - 1 - suffixLength] == text[text.length - 1 - suffixLength]
                                ) suffixLength++
                            }
                            // sectorEnd > prefixLength means some old characters were removed or
                            // replaced. Otherwise the edit is a pure insertion at prefixLength.
                            var sectorEnd = previous.length - suffixLength
                            val insertedText = text.substring(prefixLength, text.length - suffixLength)

                            val adjusted = ArrayList<Token>()
                            if (sectorEnd > prefixLength) {
                                // Expand replacement into overlapping markdown sectors.
                                var sectorStart = prefixLength
                                var changed = true
                                // Repeats until no range straddles an edge, because widening the
                                // sector to cover one range can create a new partial overlap with
                                // another. Ranges wholly inside the sector are not touched here.
                                while (changed) {
                                    changed = false
                                    for (r in adjustedRanges) {
                                        if (r.end > sectorStart && r.start < sectorEnd) {
                                            if (r.start < sectorStart || r.end > sectorEnd) {
                                                sectorStart = minOf(sectorStart, r.start)
                                                sectorEnd = maxOf(sectorEnd, r.end)
                                                changed = true
                                            }
                                        }
                                    }
                                }
                                // delta is the sector's length change. For example, sector [4,10)
                                // replaced by 2 characters gives -4, so a range [12,15) becomes
                                // [8,11). Ranges inside the sector match neither test below and
                                // are dropped.
                                val delta = insertedText.length - (sectorEnd - sectorStart)
                                // Shift ranges
                                for (r in adjustedRanges) {
                                    if (r.end <= sectorStart) {
                                        adjusted.add(r)
                                    } else if (r.start >= sectorEnd) {
                                        adjusted.add(Token(r.kind, r.start + delta, r.end + delta))
                                    }
                                }
                                // The whole widened sector, including old text of overlapped
                                // ranges outside the edit, is replaced by the inserted text.
                                sanitizedText = FormatUtils.concat(previous.substring(0, sectorStart), insertedText, previous.substring(sectorEnd))
                                // The selection is mapped only if the sector was not widened,
                                // because after widening the editor's offsets no longer match
                                // sanitizedText.
                                if (sectorStart == prefixLength && sectorEnd == previous.length - suffixLength) {
                                    val mapped = NostrUtils.mapSelection(adjusted, selectionStart, selectionEnd)
                                    sanitizedSelectionStart = mapped.first
                                    sanitizedSelectionEnd = mapped.second
                                } else {
                                    // Sector grew beyond the edit: place the cursor after the inserted text.
                                    val newCursor = insertedText.length + sectorStart
                                    sanitizedSelectionStart = newCursor
                                    sanitizedSelectionEnd = newCursor
                                }
                                sanitizedRanges = adjusted
                            } else {
                                // Pure insertion: shift the ranges after it.
                                val insertedLength = insertedText.length
                                for (range in adjustedRanges) {
                                    // A range ending exactly at the insertion point stays, one
                                    // starting there shifts, and one strictly containing it is
                                    // dropped. Example: with previous "hello world", text "hello
                                    // big world" and cursor 10, prefix is 6, suffix is 5 and the
                                    // inserted text is "big ", so a range [6,11) becomes [10,15).
                                    if (range.end <= prefixLength) {
                                        adjusted.add(range)
                                    } else if (range.start >= prefixLength) {
                                        adjusted.add(Token(range.kind, range.start + insertedLength, range.end + insertedLength))
                                    }
                                }
                                val mapped = NostrUtils.mapSelection(adjusted, selectionStart, selectionEnd)
                                sanitizedText = text
                                sanitizedSelectionStart = mapped.first
                                sanitizedSelectionEnd = mapped.second
                                sanitizedRanges = adjusted
                            }
                        }
                        val textChanged = !ComposeUiHelpers2.objectsEqual(sanitizedText, text)
                        val selectionChanged = sanitizedSelectionStart != selectionStart || sanitizedSelectionEnd != selectionEnd
                        val needsUpdate = textChanged || selectionChanged
                        // If a text or selection change is needed while the composer is busy,
                        // nothing is stored. lastText keeps its old value, so the next dispatch
                        // redoes the work.
                        if (!needsUpdate || !state.isBusy()) {
                            state.rangesState.value = sanitizedRanges
                            state.lastText = sanitizedText
                            if (needsUpdate) {
                                // The finally clears the editing flag even if replace or commit
                                // throws.
                                val editor = snapshot.startEditing()
                                try {
                                    if (!ComposeUiHelpers2.objectsEqual(sanitizedText, text)) {
                                        // The buffer is replaced whole only when the text itself
                                        // changed; the selection is always set.
                                        editor.replace(0, editor.buffer.length, sanitizedText)
                                    }
                                    editor.setSelection(TableInfoReader.packRange(sanitizedSelectionStart, sanitizedSelectionEnd))
                                    snapshot.commit(editor)
                                } finally {
                                    snapshot.setEditing(false)
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                val it = value as ConnectionState
                val holder = target as ProxyController
                TorClient.update(holder.client, null, it, 1)
            }
            12 -> {
                handleEvent(value as NostrEvent2)
            }
            13 -> {
                val holder = target as StreamHolder
                holder.loadingState.value = false
            }
            14 -> {
                val it = value as Any
                val state = target as MutableState2
                state.value = it
            }
            15 -> {
                val session = target as GroupLookup
                // The group is updated only when the resolver returns a non-null result for the
                // session's key.
                val result = session.resolver.resolve(session.key)
                if (result != null) {
                    session.update(result)
                }
            }
            else -> {
                // Any tag outside 0 to 15 lands here and needs a Number value, which is narrowed
                // to Float.
                val value = (value as Number).toFloat()
                val tracker = target as Tracker
                tracker.state.update(value)
            }
        }
    }
}
