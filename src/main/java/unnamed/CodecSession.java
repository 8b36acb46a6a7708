/*
 * Packs several unrelated roles into one type, each constructor choosing what the owner, items,
 * holder and closed fields serve: a lock with two arrays, a cache edit handle that flags written
 * slots and commits once under the editor's lock, a bounded set of recently seen strings, an HTTP
 * exchange wrapper whose open methods report an IOException through markFailed before rethrowing
 * it, and a bit-matrix reader. In the matrix role, one shape collects finder-pattern candidates
 * through run-length cross-checks. The size-checked matrix shape reads and caches format and
 * version bits and then unmasks the matrix in place. Instance methods cast the fields for their
 * own role, so a call on an instance built by another constructor throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;

// The instance fields hold different types depending on which constructor was used.
public final class CodecSession {

    public static final SharedState shared = new SharedState();
    public static final ContentHelper2 helper = new ContentHelper2();

    public final Object owner;
    public Object items;
    public Object holder;
    /**
     * Its meaning depends on the role: it marks a cache edit or HTTP exchange as finished or
     * failed, the kind-5 constructor sets it at once, and in the matrix role it makes
     * accumulateBit read the matrix transposed.
     */
    public boolean closed;

    /**
     * Lock shape: both arrays get length size, so a negative size throws
     * NegativeArraySizeException.
     */
    public CodecSession(int size) {
        owner = new ReentrantLock();
        items = new long[size];
        holder = new boolean[size];
    }

    /**
     * Cache edit shape: items holds two written flags, so acquireStream accepts only indexes 0 and
     * 1 and throws ArrayIndexOutOfBoundsException for any other index.
     */
    public CodecSession(CacheEditor editor, CacheEntry entry) {
        holder = editor;
        owner = entry;
        items = new boolean[2];
    }

    public void commitEdit(boolean success) {
        CacheEditor ed = (CacheEditor) holder;
        // Holding the editor's monitor orders this call against acquireStream and against other
        // sessions of the same editor.
        synchronized (ed) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            // Commits only while the entry still points at this session; a session that was
            // replaced is just closed without a commit. If commit throws, closed stays false.
            if (ComposeUiHelpers2.objectsEqual(((CacheEntry) owner).entry, this)) {
                CacheEditor.commit(ed, this, success);
            }
            closed = true;
        }
    }

    /**
     * Kind 5 builds an empty list shape that is already closed; every other kind builds the
     * queue-plus-set shape that addRecent needs.
     */
    public CodecSession(int kind, boolean flag) {
        switch (kind) {
            case 5:
                owner = new Object();
                items = new ArrayList<>();
                holder = new ArrayList<>();
                closed = true;
                return;
            default:
                owner = new JsonObjectParser(23);
                items = new MessageQueue();
                holder = new HashSet<>();
                return;
        }
    }

    /**
     * Returns false for a value already present and leaves its position unchanged. Otherwise it
     * appends the value and evicts the oldest entries from both queue and set until at most 4000
     * remain. Example: adding the 4001st distinct value makes the size 4001, so one pass removes
     * the first value, which a later call can add again as new.
     */
    public boolean addRecent(String urlHex) {
        MessageQueue queue = (MessageQueue) items;
        HashSet set = (HashSet) holder;
        if (!set.add(urlHex)) {
            return false;
        }
        queue.addLast(urlHex);
        while (queue.size > 4000) {
            set.remove(queue.removeFirst());
        }
        return true;
    }

    // Bit 4 of mask clears the response flag, bit 8 clears the request flag.
    public static IOException bodyComplete(CodecSession exchange, boolean upgraded, IOException e, int mask) {
        // Each flag is 1 when its mask bit is clear. Example: mask 4 gives responseDone 0 and
        // requestDone 1, and mask 12 gives both 0.
        int responseDone;
        if ((mask & 4) != 0) {
            responseDone = 0;
        } else {
            responseDone = 1;
        }
        int requestDone;
        if ((mask & 8) != 0) {
            requestDone = 0;
        } else {
            requestDone = 1;
        }
        // The failure is recorded first, so the connection learns of it before messageDone runs.
        if (e != null) {
            exchange.markFailed(e);
        }
        if (requestDone != 0) {
            ((HttpCall) exchange.owner).listener.getClass();
        }
        if (responseDone != 0) {
            ((HttpCall) exchange.owner).listener.getClass();
        }
        // Splits each done flag by upgraded. With mask 0 and upgraded false the four flags are
        // true, true, false, false; with upgraded true they are false, false, true, true.
        return ((HttpCall) exchange.owner).messageDone(exchange, requestDone != 0 && !upgraded,
                responseDone != 0 && !upgraded, responseDone != 0 && upgraded, requestDone != 0 && upgraded, e);
    }

    public ChatRef detachSocket() throws SocketException {
        HttpCall call = (HttpCall) owner;
        // The connection can be claimed only once, and a second call goes to Errors.fail. The
        // transmitter is released before the checks below, so a failing check still leaves the
        // connection claimed.
        if (!call.connectionClaimed) {
            call.connectionClaimed = true;
            call.transmitter.release();
        } else {
            Errors.fail("Check failed.");
        }
        // Detaching requires a socket, neither side done, an unfinished call and a pooled state;
        // under the call's lock it then clears pooled and marks both sides done.
        synchronized (call) {
            if (call.socketRef == null) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.requestDone || call.responseDone) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.finished) {
                throw new IllegalStateException("Check failed.");
            }
            if (!call.pooled) {
                throw new IllegalStateException("Check failed.");
            }
            call.pooled = false;
            call.requestDone = true;
            call.responseDone = true;
        }
        // The carrier must be a SocketConnection; any other type throws ClassCastException.
        ConnectionCarrier carrier = ((Exchange) holder).currentConnection();
        SocketConnection conn = (SocketConnection) carrier;
        // A timeout of zero lets reads on the socket block without limit before the connection is
        // detached and handed out inside a ChatRef.
        conn.socket.setSoTimeout(0);
        conn.detach();
        return new ChatRef(this);
    }

    public void markFailed(IOException err) {
        // Marks the session closed, then reports the error together with its call to the current
        // connection.
        closed = true;
        ((Exchange) holder).currentConnection().onFailure((HttpCall) owner, err);
    }

    /**
     * Returns the carrier only when it is a SocketConnection; for any other carrier Errors.fail is
     * called, and the null return is reached only if that call returns.
     */
    public SocketConnection getConnection() {
        Object o = ((Exchange) holder).currentConnection();
        SocketConnection sc = null;
        if (o instanceof SocketConnection) {
            sc = (SocketConnection) o;
        }
        if (sc != null) {
            return sc;
        }
        Errors.fail("no connection for CONNECT tunnels");
        return null;
    }

    /**
     * Marks slot i as written and returns the entry's path at i. When the file system reports that
     * path missing, a sink is opened on it and closed quietly.
     */
    public Path2 acquireStream(int i) {
        CacheEditor ed = (CacheEditor) holder;
        synchronized (ed) {
            if (closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) items)[i] = true;
            Path2 out = (Path2) ((CacheEntry) owner).entries.get(i);
            if (!ed.fileSystem.exists(out)) {
                ImageUtils.closeQuietly(ed.fileSystem.sink(out));
            }
            return out;
        }
    }

    public BodyWrapper openResponseBody(final HttpResponse response) throws IOException {
        try {
            final String contentType = response.headers.header("Content-Type");
            final long contentLength = ((Exchange) holder).contentLength(response);
            // The raw body is wrapped together with this session and the length from the exchange,
            // not from the header, and then buffered.
            final SourceWrapper rawBody = new SourceWrapper(this, ((Exchange) holder).openBody(response), contentLength, false);
            return new BodyWrapper(contentType, contentLength, new BufferingSource(rawBody));
        } catch (final IOException e) {
            ((HttpCall) owner).listener.getClass();
            // On any IOException the session is marked failed before the same exception is
            // rethrown.
            markFailed(e);
            throw e;
        }
    }

    public CodecSession(HttpCall call, CallItems items2, Exchange exchange) {
        // Dereferences items2, so a null argument throws NullPointerException before any field is
        // set.
        items2.getClass();
        owner = call;
        items = items2;
        holder = exchange;
    }

    public ResponseHandle openResponseStream(final boolean expectContinue) throws IOException {
        try {
            final ResponseHandle handle = ((Exchange) this.holder).openResponse(expectContinue);
            // The exchange may return null; the back-reference to this session is set only on a
            // real handle.
            if (handle != null) {
                handle.session = this;
            }
            return handle;
        } catch (final IOException e) {
            ((HttpCall) owner).listener.getClass();
            this.markFailed(e);
            throw e;
        }
    }

    /**
     * Accepts five runs in roughly 1:1:3:1:1 proportion. Each run must be nonzero and the runs
     * must sum to at least 7; outer runs must lie within half a module of one module and the
     * centre within 1.5 modules of three. Example: {1,1,3,1,1} gives module 1 and threshold 0.5,
     * so it passes. {2,1,3,1,1} gives module 8/7≈1.14, and |1.14-2|≈0.86 exceeds 0.57, so it
     * fails.
     */
    public static boolean isFinderRatio(final int[] runs) {
        int total = 0;
        for (int i = 0; i < 5; i++) {
            final int r = runs[i];
            if (r == 0) {
                return false;
            }
            total += r;
        }
        if (total < 7) {
            return false;
        }
        final float module = (float) total / 7.0f;
        final float threshold = module / 2.0f;
        return Math.abs(module - (float) runs[0]) < threshold
                && Math.abs(module - (float) runs[1]) < threshold
                && Math.abs(3.0f * module - (float) runs[2]) < 3.0f * threshold
                && Math.abs(module - (float) runs[3]) < threshold
                && Math.abs(module - (float) runs[4]) < threshold;
    }

    /**
     * end is the index just past run 4, so stepping back over runs 4 and 3 and half of run 2 lands
     * on the centre. Example: runs {1,1,3,1,1} with end 10 give 10-1-1-1.5 = 6.5.
     */
    public static float centerOfRun(final int[] runs, final int end) {
        return (float) end - runs[4] - runs[3] - runs[2] / 2.0f;
    }

    /**
     * Returns the square without a root, which is enough for comparing distances.
     */
    public static double squaredDistance(FinderPattern first, FinderPattern second) {
        double dx = first.x - second.x;
        double dy = first.y - second.y;
        return dy * dy + dx * dx;
    }

    public CodecSession(final BitMatrix matrix, final int kind) {
        try {
            switch (kind) {
                // Kind 2 accepts only heights of at least 21 that leave remainder 1 when divided
                // by 4, such as 21, 25 or 29; 22 or 17 throw a decode failure. Only owner is set,
                // so items and holder stay null until parseVersion and readFormatInfo cache into
                // them.
                case 2: {
                    final int d = matrix.height;
                    if (d < 21 || (d & 0x3) != 0x1) {
                        throw DecodeFailure.create();
                    }
                    this.owner = matrix;
                    return;
                }
                // Every other kind builds the finder-scan shape: a candidate list plus a five-slot
                // run counter that each scan reuses.
                default:
                    this.owner = matrix;
                    items = new ArrayList<>();
                    holder = new int[5];
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged, checked or not, from a constructor that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shifts value left by one and puts the pixel in the new low bit, with the coordinates swapped
     * when closed is true. Example: value 0b10 with a set pixel gives 0b101.
     */
    public int accumulateBit(final int i, final int j, final int value) {
        final BitMatrix matrix = (BitMatrix) this.owner;
        final boolean bit = this.closed ? matrix.get(j, i) : matrix.get(i, j);
        return bit ? ((value << 1) | 0x1) : (value << 1);
    }

    /**
     * Checks a candidate centre by counting dark-light-dark runs along column cx, then along row
     * cy, then along the diagonal through the refined centre, and then records or merges a
     * pattern. It returns false at the first failed check and true once a pattern is added or
     * merged. cx is the centre of the five crossCheck runs that end just before hintY.
     */
    public boolean scanForPattern(int hintX, int hintY, int[] crossCheck) {
        ArrayList<FinderPattern> candidates = (ArrayList<FinderPattern>) items;
        int total = crossCheck[0] + crossCheck[1] + crossCheck[2] + crossCheck[3] + crossCheck[4];
        int cx = (int) CodecSession.centerOfRun(crossCheck, hintY);
        int maxC = crossCheck[2];
        BitMatrix img = (BitMatrix) owner;
        int rows = img.height;
        int cols = img.width;
        int[] stateCount = (int[]) holder;
        // The run counter is shared scratch and is cleared before each of the three passes.
        Arrays.fill(stateCount, 0);

        // Walks up from row hintX over the centre run, then over the light and outer dark runs. A
        // run that reaches the edge or grows past the centre run length of crossCheck rejects the
        // candidate.
        int y = hintX;
        while (y >= 0 && img.get(cx, y)) {
            stateCount[2]++;
            --y;
        }
        if (y < 0) {
            return false;
        }
        while (y >= 0 && !img.get(cx, y) && stateCount[1] <= maxC) {
            stateCount[1]++;
            --y;
        }
        if (y < 0 || stateCount[1] > maxC) {
            return false;
        }
        while (y >= 0 && img.get(cx, y) && stateCount[0] <= maxC) {
            stateCount[0]++;
            --y;
        }
        if (stateCount[0] > maxC) {
            return false;
        }
        // Continues below hintX through the same centre run, then counts runs 3 and 4; reaching
        // the bottom edge rejects.
        y = hintX + 1;
        while (y < rows && img.get(cx, y)) {
            stateCount[2]++;
            ++y;
        }
        if (y == rows) {
            return false;
        }
        while (y < rows && !img.get(cx, y) && stateCount[3] < maxC) {
            stateCount[3]++;
            ++y;
        }
        if (y == rows || stateCount[3] >= maxC) {
            return false;
        }
        while (y < rows && img.get(cx, y) && stateCount[4] < maxC) {
            stateCount[4]++;
            ++y;
        }
        if (stateCount[4] >= maxC) {
            return false;
        }
        int sum = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // The vertical total must lie within 40% of the original. With total 70, a difference of
        // 27 passes and 28 fails.
        if (Math.abs(sum - total) * 5 >= total * 2) {
            return false;
        }
        if (!CodecSession.isFinderRatio(stateCount)) {
            return false;
        }
        float centerY = CodecSession.centerOfRun(stateCount, y);

        // The row through the vertical centre gets the same five-run walk to the left and right of
        // column cx.
        int cy = (int) centerY;
        int limit = crossCheck[2];
        Arrays.fill(stateCount, 0);
        int xi = cx;
        while (xi >= 0 && img.get(xi, cy)) {
            stateCount[2]++;
            --xi;
        }
        if (xi < 0) {
            return false;
        }
        while (xi >= 0 && !img.get(xi, cy) && stateCount[1] <= limit) {
            stateCount[1]++;
            --xi;
        }
        if (xi < 0 || stateCount[1] > limit) {
            return false;
        }
        while (xi >= 0 && img.get(xi, cy) && stateCount[0] <= limit) {
            stateCount[0]++;
            --xi;
        }
        if (stateCount[0] > limit) {
            return false;
        }
        xi = cx + 1;
        while (xi < cols && img.get(xi, cy)) {
            stateCount[2]++;
            ++xi;
        }
        if (xi == cols) {
            return false;
        }
        while (xi < cols && !img.get(xi, cy) && stateCount[3] < limit) {
            stateCount[3]++;
            ++xi;
        }
        if (xi == cols || stateCount[3] >= limit) {
            return false;
        }
        while (xi < cols && img.get(xi, cy) && stateCount[4] < limit) {
            stateCount[4]++;
            ++xi;
        }
        if (stateCount[4] >= limit) {
            return false;
        }
        sum = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // The horizontal tolerance is tighter, at 20%: with total 70, a difference of 13 passes
        // and 14 fails.
        if (Math.abs(sum - total) * 5 >= total) {
            return false;
        }
        if (!CodecSession.isFinderRatio(stateCount)) {
            return false;
        }
        float centerX = CodecSession.centerOfRun(stateCount, xi);

        if (Float.isNaN(centerX)) {
            return false;
        }
        int centerL = (int) centerX;
        Arrays.fill(stateCount, 0);
        // The diagonal pass walks up-left and then down-right from the refined centre. Every run
        // must be nonzero, but no run length is capped.
        int xyi = 0;
        while (cy >= xyi && centerL >= xyi && img.get(centerL - xyi, cy - xyi)) {
            stateCount[2]++;
            ++xyi;
        }
        if (stateCount[2] == 0) {
            return false;
        }
        while (cy >= xyi && centerL >= xyi && !img.get(centerL - xyi, cy - xyi)) {
            stateCount[1]++;
            ++xyi;
        }
        if (stateCount[1] == 0) {
            return false;
        }
        while (cy >= xyi && centerL >= xyi && img.get(centerL - xyi, cy - xyi)) {
            stateCount[0]++;
            ++xyi;
        }
        if (stateCount[0] == 0) {
            return false;
        }
        xyi = 1;
        while (cy + xyi < img.height && centerL + xyi < cols && img.get(centerL + xyi, cy + xyi)) {
            stateCount[2]++;
            ++xyi;
        }
        while (cy + xyi < img.height && centerL + xyi < cols && !img.get(centerL + xyi, cy + xyi)) {
            stateCount[3]++;
            ++xyi;
        }
        if (stateCount[3] == 0) {
            return false;
        }
        while (cy + xyi < img.height && centerL + xyi < cols && img.get(centerL + xyi, cy + xyi)) {
            stateCount[4]++;
            ++xyi;
        }
        if (stateCount[4] == 0) {
            return false;
        }
        sum = 0;
        for (int i : stateCount) {
            if (i == 0) {
                return false;
            }
            sum += i;
        }
        if (sum < 7) {
            return false;
        }
        float module = (float) sum / 7.0f;
        // The diagonal allows about three quarters of a module instead of half. Example: sum 14
        // gives module 2 and a limit near 1.5, so an outer run of 3 passes and a run of 4 fails.
        float maxV = module / 1.333f;
        if (Math.abs(module - stateCount[0]) >= maxV
                || Math.abs(module - stateCount[1]) >= maxV
                || Math.abs(3.0f * module - stateCount[2]) >= 3.0f * maxV
                || Math.abs(module - stateCount[3]) >= maxV
                || Math.abs(module - stateCount[4]) >= maxV) {
            return false;
        }
        // The module size comes from the original crossCheck total, not from the confirmed runs.
        float estimatedModuleSize = total / 7.0f;
        for (int i = 0; i < candidates.size(); ++i) {
            final FinderPattern candidate = candidates.get(i);
            final float candidateSize = candidate.estimatedModuleSize;
            final float candidateX = candidate.x;
            final float candidateY = candidate.y;
            // Merge with an existing candidate at about the same place and size.
            if (Math.abs(centerY - candidateY) <= estimatedModuleSize && Math.abs(centerX - candidateX) <= estimatedModuleSize) {
                final float sizeDiff = Math.abs(estimatedModuleSize - candidateSize);
                // Sizes match when they differ by at most one or by at most the candidate's own
                // size.
                if (sizeDiff <= 1.0f || sizeDiff <= candidateSize) {
                    final int count = candidate.count;
                    final int newCount = count + 1;
                    final float weight = count;
                    final float divisor = newCount;
                    // Position and size become averages weighted by count. Example: a candidate at
                    // x 100 with count 2 and a new centre at x 103 give (200 + 103) / 3 = 101 and
                    // count 3.
                    final float newModuleSize = (weight * candidate.estimatedModuleSize + estimatedModuleSize) / divisor;
                    candidates.set(i, new FinderPattern((candidateX * weight + centerX) / divisor,
                            (candidateY * weight + centerY) / divisor, newModuleSize, newCount));
                    return true;
                }
            }
        }
        // With no nearby match, a new candidate starts with count 1.
        candidates.add(new FinderPattern(centerX, centerY, estimatedModuleSize, 1));
        return true;
    }

    /**
     * Counts candidates confirmed at least twice and needs three of them. The mean is their summed
     * module sizes divided by the size of the whole list, and the deviations of all candidates
     * from it must add up to at most 5% of that sum. Example: three confirmed candidates of size 4
     * and no others give mean 4 and zero deviation, so the result is true.
     */
    public boolean isPatternStable() {
        ArrayList<FinderPattern> candidates = (ArrayList<FinderPattern>) items;
        float total = 0.0f;
        int size = candidates.size();
        int sum = 0;
        for (FinderPattern p : candidates) {
            if (p.count >= 2) {
                sum++;
                total += p.estimatedModuleSize;
            }
        }
        if (sum < 3) {
            return false;
        }
        float mean = total / (float) size;
        float deviationSum = 0.0f;
        for (FinderPattern candidate : candidates) {
            deviationSum += Math.abs(candidate.estimatedModuleSize - mean);
        }
        return deviationSum <= 0.05f * total;
    }

    /**
     * Returns the cached result when present. Otherwise it reads two 15-bit copies, one around
     * index (8, 8) and one along the far ends of index 8 in both directions, and decodes them
     * together.
     */
    public FormatInfo readFormatInfo() {
        try {
            FormatInfo cached = (FormatInfo) this.holder;
            if (cached != null) {
                return cached;
            }
            int formatInfoBits1 = 0;
            for (int i = 0; i < 6; ++i) {
                formatInfoBits1 = this.accumulateBit(i, 8, formatInfoBits1);
            }
            formatInfoBits1 = this.accumulateBit(8, 7, this.accumulateBit(8, 8, this.accumulateBit(7, 8, formatInfoBits1)));
            for (int i = 5; i >= 0; --i) {
                formatInfoBits1 = this.accumulateBit(8, i, formatInfoBits1);
            }
            int formatInfoBits2 = 0;
            int dimension = ((BitMatrix) owner).height;
            for (int j = dimension - 1, start = dimension - 7; j >= start; --j) {
                formatInfoBits2 = this.accumulateBit(8, j, formatInfoBits2);
            }
            for (int j = dimension - 8; j < dimension; ++j) {
                formatInfoBits2 = this.accumulateBit(j, 8, formatInfoBits2);
            }
            FormatInfo formatInfo = FormatInfo.decode(formatInfoBits1, formatInfoBits2);
            if (formatInfo == null) {
                // This second decode runs only when the first returns null.
                formatInfo = FormatInfo.decode(formatInfoBits1 ^ 0x5412, formatInfoBits2 ^ 0x5412);
            }
            // The result is cached even when null, and a null cache counts as empty, so a failed
            // read runs and throws again on the next call.
            this.holder = formatInfo;
            if (formatInfo == null) {
                throw DecodeFailure.create();
            }
            return formatInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a cached version when present; otherwise it estimates the version from the height.
     * Example: height 21 gives 1 and height 45 gives 7.
     */
    public Version parseVersion() {
        try {
            Version cached = (Version) this.items;
            if (cached != null) {
                return cached;
            }
            int numModules = ((BitMatrix) this.owner).height;
            int provisionalVersion = (numModules - 17) / 4;
            // Versions up to 6 come straight from the height and are not cached.
            if (provisionalVersion <= 6) {
                return Version.getVersionForNumber(provisionalVersion);
            }

            // Reads an 18-bit block of 6 by 3 cells at indexes numModules-11 to numModules-9. The
            // block is accepted only when the decoded version number times 4 plus 17 equals the
            // height.
            int versionBitsA = 0;
            int ijMin = numModules - 11;
            for (int j = 5; j >= 0; j--) {
                for (int i = numModules - 9; i >= ijMin; i--) {
                    versionBitsA = this.accumulateBit(i, j, versionBitsA);
                }
            }
            Version theParsedVersion = Version.decodeVersionInformation(versionBitsA);
            if (theParsedVersion != null && theParsedVersion.versionNumber * 4 + 17 == numModules) {
                this.items = theParsedVersion;
                return theParsedVersion;
            }

            // Falls back to the same block with i and j swapped; a second mismatch throws a decode
            // failure.
            int versionBitsB = 0;
            for (int i = 5; i >= 0; i--) {
                for (int j = numModules - 9; j >= ijMin; j--) {
                    versionBitsB = this.accumulateBit(i, j, versionBitsB);
                }
            }
            theParsedVersion = Version.decodeVersionInformation(versionBitsB);
            if (theParsedVersion == null || theParsedVersion.versionNumber * 4 + 17 != numModules) {
                throw DecodeFailure.create();
            }
            this.items = theParsedVersion;
            return theParsedVersion;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void applyMask() {
        // readFormatInfo must have cached a result first; without one this call does nothing.
        FormatInfo formatInfo = (FormatInfo) holder;
        if (formatInfo == null) {
            return;
        }
        int mask = Mask.ordinals(8)[formatInfo.maskPattern];
        BitMatrix matrix = (BitMatrix) owner;
        int dimension = matrix.height;
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                if (Mask.isMasked(mask, y, x)) {
                    // A flip undoes itself, so a second call restores the original bits.
                    matrix.flip(x, y);
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
