package unnamed

/** The selected candidate pair and traffic of a direct call's stats report (the call screen's stats). */
object CandidatePairs {
    @JvmStatic fun select(report: List<RtcStat>): CallStats = ContactMatcher.buildCallStats(report)
}
