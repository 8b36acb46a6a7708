package unnamed

/**
 * What a member needs to join a Marmot group's voice call in one epoch: the SFU room, the epoch and
 * its 32-byte frame key, the members (lower-case pubkeys) allowed in, the voice restrictions still
 * pending for this member, and the group's title.
 */
class VoiceConfig(
    @JvmField val roomId: String,
    @JvmField val groupId: String,
    @JvmField val epoch: Long,
    @JvmField val key: ByteArray,
    @JvmField val members: List<String>,
    @JvmField val pending: List<String>,
    @JvmField val title: String,
)

/** The call configuration under the move controller's name. */
typealias Config4 = VoiceConfig
