/*
 * The no-call state: both its call id and peer are null.
 */
package unnamed

/** No call. */
object IdleCallState : CallState {
    override fun getCallId(): String? = null

    override fun getPeer(): String? = null

    override fun toString(): String = "Idle"
}
