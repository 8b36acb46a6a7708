/*
 * Walks a sequence window by comparing packed 64-bit positions, taking the high and low 32-bit
 * halves separately, and returns WindowResult flags. advanceWindow retries at most once, through a
 * recursive call with limit 0. checkWindow returns null on every path.
 */
package unnamed;

public final class SequenceWindow {
    public final Connection connection;
    public final long $seqId;
    public final int origin;
    public final int window;

    public SequenceWindow(Connection connection, long seqId, int origin, int window) {
        this.connection = connection;
        this.$seqId = seqId;
        this.origin = origin;
        this.window = window;
    }

    public final WindowMatch checkWindow(WindowResult result, boolean flag, int start, int end, int before, int after) {
        if (result.finished) {
            connection.getClass();
        }
        return null;
    }

    public final WindowResult advanceWindow(boolean reverse, int limit, long position, SequenceNumber start, int depth, int offset, int extra, boolean retry, boolean last) {
        int total = offset + extra;
        if (start == null) {
            return new WindowResult(true, true);
        }
        long startValue = start.value;
        this.connection.getClass();
        // The low halves are compared by subtraction: a position low of 20 against a start low of
        // 3 gives 17, so this check passes.
        if (depth >= Integer.MAX_VALUE || ((int) (position & 4294967295L)) - ((int) (startValue & 4294967295L)) < 0) {
            return new WindowResult(true, true);
        }
        // With limit 0 this branch is skipped, which ends the single nested call made below.
        if (limit != 0 && (limit >= Integer.MAX_VALUE || ((int) (position >> 32)) - ((int) (startValue >> 32)) < 0)) {
            if (retry) {
                return new WindowResult(true, true);
            }
            // The next position takes its high half from $seqId through toLongValue and moves the
            // low half back by window plus extra. The start's high half moves back by origin.
            long nextPosition = SequenceNumber.of(SequenceUtils.toLongValue(this.$seqId), ((int) (position & 4294967295L)) - this.window - extra);
            long nextStart = SequenceNumber.of(((int) (startValue >> 32)) - this.origin, (int) (startValue & 4294967295L));
            return new WindowResult(true, advanceWindow(reverse, 0, nextPosition, new SequenceNumber(nextStart), depth + 1, total, 0, true, false).finished);
        }
        Math.max(extra, (int) (startValue & 4294967295L));
        return new WindowResult(false, false);
    }
}
