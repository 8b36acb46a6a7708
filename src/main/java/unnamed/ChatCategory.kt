package unnamed

/** What a chat id names: a DM, a Marmot (MLS) group, a classic group, or a group not loaded yet. */
enum class ChatCategory {
    DM,
    MARMOT,
    LEGACY_GROUP,
    NOT_READY,
}
