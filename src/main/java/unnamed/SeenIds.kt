package unnamed

/** The remote track ids a call has handed to its media listener, and how many remote tracks stay disabled. */
class SeenIds {
    @JvmField val ids: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    @JvmField @Volatile var inactiveCount: Int = 0
}

/** A stats report entry of a call's peer connection (the call screen's RtcStat). */
typealias PeerStatsSnapshot = RtcStat
