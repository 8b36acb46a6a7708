// Stand-in: kotlinx's mutex waiter type (CancellableContinuationWithOwner, the Waiter a MutexImpl resumes) under the readable name Holder2Marker (bundled library code); ForwardingContinuation3 is one through SegmentWaiter (kt-b: SegmentWaiter should extend it).
package unnamed;

public interface Holder2Marker {
}
