package unnamed;

/** The type of a call signal we send (CallSignalType is the one implementation). */
public interface HangupReason {
    HangupReason OFFER = CallSignalType.OFFER;
    HangupReason ANSWER = CallSignalType.ANSWER;
    HangupReason ICE = CallSignalType.ICE;
    HangupReason HANGUP = CallSignalType.HANGUP;
    HangupReason REJECT = CallSignalType.REJECT;
    HangupReason BUSY = CallSignalType.BUSY;

    int getKind();

    CallSignalType signalType();
}
