package unnamed

// The place-call body (MultiStepSuspendLambda variant 2) names DmCallController's call parts by their minified names.
typealias yl4 = AddressRequirement
typealias zl4 = ConnectionAddress
typealias m20 = RingbackState
typealias k30 = SignalType
typealias p20 = TimerEvent
typealias q20 = CallAction
typealias y20 = CallOutcome
typealias yd1 = EndReason
typealias o20 = HangupEvent
