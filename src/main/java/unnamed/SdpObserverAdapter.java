package unnamed;

import kotlin.Result;
import kotlin.Unit;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * An SdpObserver that hands one step's outcome to a callback as a ResultHelper: mode 1 a created
 * description (createOffer / createAnswer), mode 2 a description set (setLocal / setRemote). A
 * failure comes as an IllegalStateException with the reason.
 */
public final class SdpObserverAdapter implements SdpObserver {
    public final ActionHandler2 callback;
    public final int mode;

    public SdpObserverAdapter(ActionHandler2 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onCreateSuccess(SessionDescription description) {
        if (mode == 1) {
            callback.invoke(new ResultHelper(description));
        }
    }

    @Override
    public void onCreateFailure(String reason) {
        if (mode == 1) {
            callback.invoke(new ResultHelper(new Result.Failure(new IllegalStateException(reason == null ? "sdp create failed" : reason))));
        }
    }

    @Override
    public void onSetSuccess() {
        if (mode == 2) {
            callback.invoke(new ResultHelper(Unit.INSTANCE));
        }
    }

    @Override
    public void onSetFailure(String reason) {
        if (mode == 2) {
            callback.invoke(new ResultHelper(new Result.Failure(new IllegalStateException(reason == null ? "sdp set failed" : reason))));
        }
    }
}
