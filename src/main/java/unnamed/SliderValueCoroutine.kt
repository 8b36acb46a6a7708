/*
 * Runs one of three suspend actions on an untyped receiver, and the variant number picks which.
 */
package unnamed

/**
 * Suspend block whose behaviour is selected by [variant].
 */
internal class SliderValueCoroutine(
    private val receiver: Any,
    private var value: Float,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * The holder-only form always runs variant 0 with value 0.
     */
    constructor(holder: CoroutineScope2Holder) : this(holder, 0f, 0)

    /** The launched block's form (receiver, value, completion, variant) OffsetUpdater builds; the completion is unused. */
    constructor(receiver: Any, value: Float, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(receiver, value, variant)

    override suspend fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 sends the argument through the node's required offset callback as a
                // packed pair and returns the adjusted delta.
                val delta = (arg as Number).toFloat()
                val scope = receiver as CoroutineScope2Holder
                val config = scope.node.config
                val callback =
                    config.values.get(ActionKeys.offsetAction) as (suspend (Elapsed) -> Elapsed)?
                        ?: throw FormatUtils.createException("Required value was null.")
                scope.node.config.require(PropertyKeys.checkedKey)
                // x = 0 in the high 32 bits, the delta in the low 32 bits
                val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                val handle = callback.invoke(Elapsed(packed))
                // Only the low 32 bits are read back as the result. For example, a returned pair
                // whose low word holds 2.5f yields 2.5.
                return Float.fromBits((handle.packed and 0xffffffffL).toInt())
            }
            1 -> {
                val card = receiver as Event3Holder
                val state = card.draggableState
                val sv = state.valueState
                val currentValue = sv.value
                // The target comes from the current offset, the stored value and the current state
                // value.
                val newThumb = state.computeTarget(state.offset(), value, currentValue)
                // If the change is not confirmed, the state is driven back to its current value
                // instead of the new target.
                if (state.confirmChange(newThumb))
                    androidx.compose.material3.internal.a.b(state, newThumb, value)
                else
                    androidx.compose.material3.internal.a.b(state, currentValue, value)
                return Unit
            }
            else -> {
                // Any other variant sends the stored value into the receiver's channel.
                val channel = receiver as PointerChannel
                channel.send(value)
                return Unit
            }
        }
    }
}
