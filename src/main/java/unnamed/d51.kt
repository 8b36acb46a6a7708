package unnamed

/** The call screen's SDP step (MultiStepSuspendLambda variant 6) reads its two calls as d51.a/d51.b: the same merged class as SdpResultObserver. */
typealias d51 = SdpResultObserver
