package unnamed

/**
 * The ICE servers of a direct call (DmPeerSession.iceServerUrls). The tree names none, so a direct
 * call gathers host candidates only (and none at all in the relay-only mode).
 */
@JvmField val STANDARD_ALPHABET_LIST: List<String> = emptyList()
