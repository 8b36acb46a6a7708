/*
 * Turns each incoming value into one derived value for a fixed key and passes it to the downstream
 * collector. The mode, fixed at construction, chooses the derivation. Modes 0 to 2 take a
 * ChatGroup from a map by key, and mode 3 pairs the key with the value. The remaining modes parse
 * a string stored in a Registry and test the lowercased key against the result. invoke runs emit
 * against a given continuation.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Emits a value derived from the incoming one for [key]; [mode] selects the derivation.
class SwitchedLookupStep(
    val downstream: FlowCollector<Any?>,
    val key: String,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Builds the warning lines in a fixed order: admin conflict, then quarantine, then
            // withdrawn epochs; an absent group emits an empty list.
            0 -> downstream.emit(
                ((value as Map<*, *>)[key] as ChatGroup?)?.let { state ->
                    val report = state.quarantine
                    buildList<String> {
                        if (state.adminConflict) {
                            // With no recorded admin, the fallback name text is formatted into the
                            // warning instead of an npub.
                            val by = state.adminConflictBy
                            add(
                                ChatStrings.adminConflictWarning.format(
                                    if (by != null) ContentHelper.formatNpub(by)
                                    else ChatStrings.fallbackAdminName.text(),
                                ),
                            )
                        }
                        // One line covers both untrusted keys and quarantine entries, so it is
                        // added at most once.
                        if (state.untrustedKeys.isNotEmpty() || report.isNotEmpty())
                            add(ChatStrings.quarantineWarning.text())
                        // Withdrawn epochs, each listed once in ascending order.
                        val retained =
                            report.filter { it.withdrawn }.map { it.epoch }.distinct().sorted()
                        // For example, withdrawn epochs 5, 3, 5 become [3, 5] and read "epochs 3,
                        // 5"; a single one reads "epoch 3".
                        if (retained.isNotEmpty()) add(
                            "Restore withdrawn: newer admin history contradicts " +
                                (if (retained.size == 1) "epoch ${retained[0]}"
                                else "epochs ${retained.joinToString(", ")}") +
                                ". Its messages are hidden again — restore once " +
                                "more only if members you trust confirm them.",
                        )
                    }
                } ?: emptyList<String>(),
            )
            1 -> run {
                // A missing group still emits a pair, of two empty lists, so this mode emits one
                // value for each input.
                val state = (value as Map<*, *>)[key] as ChatGroup?
                downstream.emit(
                    PairValue(
                        state?.quarantine ?: emptyList<QuarantineEntry>(),
                        state?.restoredEpochs ?: emptyList<Int>(),
                    ),
                )
            }
            // Merges the ids of all quarantine entries into one set, so an id shared by several
            // entries appears once; no group or no entries gives an empty set.
            2 -> downstream.emit(
                ((value as Map<*, *>)[key] as ChatGroup?)?.let { state ->
                    if (state.quarantine.isEmpty()) emptySet<Any?>()
                    else state.quarantine.fold(HashSet<Any?>()) { acc, q -> acc.addAll(q.ids); acc }
                } ?: emptySet<Any?>(),
            )
            // The cast means an input of any other type fails here with a ClassCastException.
            3 -> downstream.emit(PairValue(key, value as LookupEntry))
            // Only a lowercase entry in the parsed map can match the lowercased key; a missing
            // entry emits an empty map.
            4 -> downstream.emit(
                NestedMapParser.parse(
                    (value as Registry).get(Keys.nestedMaps) as String?,
                )[key.lowercase()] as Map<*, *>?
                    ?: emptyMap<Any?, Any?>(),
            )
            // Same lookup as mode 4, but on the string stored under the extra nested-maps key.
            5 -> downstream.emit(
                ListExt.parse(
                    (value as Registry).get(Keys.extraNestedMaps) as String?,
                )[key.lowercase()] as Map<*, *>?
                    ?: emptyMap<Any?, Any?>(),
            )
            else -> downstream.emit(
                DimensionsPattern.parseSet(
                    (value as Registry).get(Keys.nameSet) as String?,
                ).contains(key.lowercase()),
            )
        }
    }

    // The form its frame MethodContinuation re-enters (value, completion).
    /** emit as a call with a completion: a resumed frame (its label's sign bit set) ends with its result. */
    fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        if (completion is MethodContinuation && (completion.label and Int.MIN_VALUE) != 0) return completion.result
        // The value becomes the lambda's receiver; startCoroutineUninterceptedOrReturn runs it on
        // the calling thread and returns its result or COROUTINE_SUSPENDED.
        val step: suspend Any?.() -> Unit = { emit(this) }
        return step.startCoroutineUninterceptedOrReturn(value, completion)
    }
}
