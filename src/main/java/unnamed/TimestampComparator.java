package unnamed;

import java.util.Comparator;

/**
 * One comparator class for several sort orders, picked by kind: 3 and 4 order mention tokens by
 * start, 7 orders the native-crash exits of earlier runs (ApplicationExitInfo) from the oldest to the
 * newest (BackgroundTask 0 saves a report for each in that order), 11 orders parsed NIP-19 entities by
 * start, 22 orders sanitizer replacements by start from the last to the first (so each replacement
 * leaves the earlier offsets valid).
 */
public final class TimestampComparator implements Comparator<Object> {
    public final int kind;

    public TimestampComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 3:
            case 4:
                return Integer.compare(((Token) a).start, ((Token) b).start);
            case 7:
                return Long.compare(((android.app.ApplicationExitInfo) a).getTimestamp(), ((android.app.ApplicationExitInfo) b).getTimestamp());
            case 11:
                return Integer.compare(((ParsedEntity) a).start, ((ParsedEntity) b).start);
            case 22:
                return Integer.compare(((Number) ((Match) b).start).intValue(), ((Number) ((Match) a).start).intValue());
            default:
                throw new UnsupportedOperationException("sort kind " + kind);
        }
    }
}
