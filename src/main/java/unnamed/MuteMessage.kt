package unnamed

/** The call's mute flag, told to the SFU. */
class MuteMessage(@JvmField val muted: Boolean) : SignalMessage

/** The answer to the SFU's renegotiation offer. */
class AnswerMessage(@JvmField val sdp: String) : SignalMessage
