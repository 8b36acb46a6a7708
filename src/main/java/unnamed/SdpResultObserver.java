/*
 * Adapts WebRTC SDP observer events to two result callbacks: create outcomes go to
 * onCreateCallback and set outcomes go to onSetCallback, each wrapped in a ResultHelper. Successes
 * pass the SessionDescription or hu5.a. Failures pass a Result.Failure holding an
 * IllegalStateException with the error text or a default message. When a callback is null, its two
 * events do nothing.
 */
package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import kotlin.Result;

public final class SdpResultObserver implements SdpObserver {
    public final ActionHandler2 onCreateCallback;
    public final ActionHandler2 onSetCallback;

    // Bit 0 of mask drops the create callback, bit 1 drops the set callback.
    public SdpResultObserver(SdpCreateCallback createCallback, ActionHandler2 setCallback, int mask) {
        // For example, a mask of 3 leaves both callbacks null, so every event is ignored.
        this.onCreateCallback = (mask & 1) != 0 ? null : createCallback;
        this.onSetCallback = (mask & 2) != 0 ? null : setCallback;
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateFailure(String str) {
        ActionHandler2 callback = this.onCreateCallback;
        if (callback != null) {
            // A null error text is replaced by a fixed default, so the exception carries a
            // message.
            if (str == null) {
                str = "sdp create failed";
            }
            callback.invoke(new ResultHelper(new Result.Failure(new IllegalStateException(str))));
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // A null description throws NullPointerException even when no create callback is set.
        sessionDescription.getClass();
        ActionHandler2 callback = this.onCreateCallback;
        if (callback != null) {
            callback.invoke(new ResultHelper(sessionDescription));
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onSetFailure(String str) {
        ActionHandler2 callback = this.onSetCallback;
        if (callback != null) {
            callback.invoke(new ResultHelper(new Result.Failure(new IllegalStateException(str == null ? "sdp set failed" : str))));
        }
    }

    @Override // org.webrtc.SdpObserver
    public void onSetSuccess() {
        ActionHandler2 callback = this.onSetCallback;
        if (callback != null) {
            // A successful set has no payload, so hu5.a stands in as the success value.
            callback.invoke(new ResultHelper(hu5.a));
        }
    }

    public SdpResultObserver(ActionHandler2 onCreateCallback, ActionHandler2 onSetCallback) {
        // Unlike the masked constructor, this one rejects null callbacks at construction.
        onCreateCallback.getClass();
        onSetCallback.getClass();
        this.onCreateCallback = onCreateCallback;
        this.onSetCallback = onSetCallback;
    }

    /** d51 role (MultiStepSuspendLambda variant 6): a and b are the two callbacks in field order. */
    public ActionHandler2 getA() {
        return onCreateCallback;
    }

    public ActionHandler2 getB() {
        return onSetCallback;
    }
}
