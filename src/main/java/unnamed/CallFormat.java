/*
 * Turns call records into display text: formatDuration renders seconds as a clock string, and
 * describeCallState picks a label by outcome and direction, appending that duration for completed
 * calls.
 */
package unnamed;

import java.util.Arrays;

public abstract class CallFormat {
    public static final JsonCodec sharedLazy = Exceptions.lazy(new ActionHandler(12));

    public static String formatDuration(long durationSec) {
        // Negative durations are clamped so the output never carries a minus sign; -5 prints 0:00.
        if (durationSec < 0) {
            durationSec = 0;
        }
        long secondsPerHour = 3600;
        long hours = durationSec / secondsPerHour;
        long remainder = durationSec % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = remainder % secondsPerMinute;
        // Example: 3725 s gives 1 h with remainder 125, so 2 min 5 s and 1:02:05; below an hour
        // the hour field is dropped.
        if (hours > 0) {
            String format = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
            format.getClass();
            return format;
        }
        // Minutes are not zero-padded in this form: 65 s prints 1:05, 600 s prints 10:00.
        String format2 = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        format2.getClass();
        return format2;
    }

    public static String describeCallState(CallLogEntry entry) {
        entry.getClass();
        CallDirection direction = entry.direction;
        // Only COMPLETED shows a duration; MISSED and FAILED vary by direction, the other outcomes
        // use one label each.
        switch (entry.outcome) {
            case COMPLETED:
                StringBuilder sb = new StringBuilder();
                // Any direction other than OUTGOING gets the incoming label, followed by a middle
                // dot and the duration.
                sb.append(direction == CallDirection.OUTGOING ? (String) ChatStrings.outgoingCall.get() : (String) ChatStrings.incomingCall.get());
                sb.append(" · ");
                sb.append(formatDuration(entry.durationSec));
                return sb.toString();
            case DECLINED:
                return (String) ChatStrings.callDeclined.get();
            case MISSED:
                return direction == CallDirection.OUTGOING ? (String) ChatStrings.outgoingMissed.get() : (String) ChatStrings.incomingMissed.get();
            case CANCELED:
                return (String) ChatStrings.callCanceled.get();
            case FAILED:
                return direction == CallDirection.OUTGOING ? (String) ChatStrings.outgoingFailed.get() : (String) ChatStrings.incomingFailed.get();
            case BUSY:
                return ChatStrings.callBusy.get();
            case GROUP_ENDED:
                return (String) ChatStrings.groupCallEnded.get();
            // Any outcome not listed goes to Errors.unexpectedBranch.
            default:
                Errors.unexpectedBranch();
                return null;
        }
    }
}
