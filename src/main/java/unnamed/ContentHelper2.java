/*
 * Holds independent helpers for piecewise-linear interpolation, newline-split line filtering,
 * span-aware deletion around a text cursor, lookups in entry lists, a randomly backdated
 * timestamp, package signature reads and locator-kind validation, plus a small renderer that pairs
 * with ContentState. The class has no fields, so no state is shared between calls. The renderer
 * side needs no setup. create passes a fresh helper to the handler and returns a new ContentState.
 * render expects such a state and starts a FlowCollectorWrapper on the client's dispatcher. The
 * lookup and validation helpers report failures through Errors rather than throwing here.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ContentHelper2 implements ContentRenderer, ContentProvider, ContentLifecycle, kotlin.coroutines.CoroutineContext.Key{

    @Override
    public boolean isReady() {
        // Ready unconditionally, since nothing has to be prepared before create.
        return true;
    }

    @Override
    public Object create(ActionHandler2 handler) {
        // The handler gets a new helper instance, not this one; render later casts its instance
        // argument to ContentState, the type returned here.
        handler.handle(new ContentHelper2());
        return new ContentState();
    }

    // Piecewise-linear lookup of |xp| in x -> y, keeping the sign of xp; extrapolates past the last point.
    public static final float interpolate(float xp, float[] x, float[] y) {
        float xVal = Math.abs(xp);
        float sign = Math.signum(xp);
        // x must be sorted ascending and non-empty, with y at least as long; an exact hit returns
        // the matching y with the input's sign.
        int index = Arrays.binarySearch(x, xVal);
        if (index >= 0) {
            return sign * y[index];
        }
        // binarySearch encodes a miss as -(insertionPoint) - 1, so lowerIndex is the last x below
        // |xp|, or -1 when |xp| is below x[0].
        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last point the value follows the line through the origin and the last point; xp
        // keeps its sign here, e.g. x={1,2}, y={10,30}, xp=-4 gives 30/2*-4 = -60.
        if (lowerIndex >= x.length - 1) {
            float maxX = x[x.length - 1];
            float maxYLookup = y[x.length - 1];
            if (maxX == 0.0f) {
                return 0.0f;
            }
            return maxYLookup / maxX * xp;
        }
        float startX;
        float endX;
        float startY;
        float endY;
        // Below the first point the segment starts at the origin, e.g. x={2,4}, y={10,20}, xp=1
        // gives fraction 0.5 and 5.
        if (lowerIndex == -1) {
            endX = x[0];
            endY = y[0];
            startX = 0.0f;
            startY = 0.0f;
        } else {
            startX = x[lowerIndex];
            endX = x[insertionPoint];
            startY = y[lowerIndex];
            endY = y[insertionPoint];
        }
        // Duplicate x values would divide by zero, so the fraction falls back to 0; the clamp
        // keeps it in [0,1].
        float fraction = startX == endX ? 0.0f : (xVal - startX) / (endX - startX);
        return ((endY - startY) * Math.max(0.0f, Math.min(1.0f, fraction)) + startY) * sign;
    }

    @Override
    public ContentKey getKey() {
        return ContentState.KEY;
    }

    @Override
    public void render(Object instance, ClientHandle client) {
        ContentState state = (ContentState) instance;
        state.getClass();
        client.getClass();
        // Both getClass calls throw NullPointerException on null arguments before the launch.
        client.dispatcher.launch(SendPhases.FIRST_SEND, new FlowCollectorWrapper(state, client, null, 6));
    }

    @Override
    public void shutdown() {
    }

    /**
     * The first line must equal the lowercased key exactly, so an uppercase header never matches.
     * For example, content "abc\n<32 chars>\nxy" with key "ABC" yields just the 32-char line. Null
     * or empty content, or a header mismatch, returns the shared empty list.
     */
    public static List filterHashLines(String publicKey, String content) {
        List lines;
        if (content != null) {
            lines = NumberParser.split(content, new char[]{'\n'}, 6);
        } else {
            lines = null;
        }
        List emptyList = EmptyListValue.EMPTY_LIST;
        if (lines == null) {
            lines = emptyList;
        }
        if (lines.isEmpty()) {
            return emptyList;
        } else {
            String lowerKey = publicKey.toLowerCase(Locale.ROOT);
            if (ComposeUiHelpers2.objectsEqual(lines.get(0), lowerKey)) {
                Iterable remaining = CollectionsKt2.drop(1, lines);
                ArrayList matches = new ArrayList();

                String element;
                for(Object element2 : remaining) {
                    element = (String)element2;
                    // Lines of any other length, including empty trailing lines, are dropped.
                    if (element.length() == 32) {
                        matches.add(element2);
                    }
                }
                return matches;
            } else {
                return emptyList;
            }
        }
    }

    /**
     * Linear scan in entry order; with duplicate codes the first wins. When nothing matches,
     * Errors.fail gets the message, and null comes back only if that call returns.
     */
    public static ContentType findContentType(int id) {
        EntryList values = ContentType.values;
        values.getClass();
        EntryIterator iterator = new EntryIterator(0, values);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((ContentType) found).code != id);
        ContentType contentType = (ContentType) found;
        if (contentType != null) {
            return contentType;
        }
        Errors.fail(Messages.append(id, "Unknown ContentType: "));
        return null;
    }

    /**
     * Works only on a collapsed cursor. It extends beforeLength/afterLength around it, in UTF-16
     * units clamped to the text or in whole code points, then widens the range to cover every
     * overlapping TextSpan and deletes it. Returns false and leaves the text untouched if there
     * are no spans. Example in units: cursor 5, before 2, after 3, length 6 gives range [3,6].
     */
    public static boolean deleteSpansAround(MonitoredInputConnection connection, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        if (text == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        // -1 means no selection; a non-empty selection is refused too.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int beforeStartIndex;
        int afterEndIndex;
        if (inCodePoints) {
            // Walk back over beforeLength code points; -1 on a broken surrogate pair.
            int remainingBefore = Math.max(beforeLength, 0);
            int lengthBefore = text.length();
            beforeStartIndex = -1;
            if (selectionStart >= 0 && lengthBefore >= selectionStart && remainingBefore >= 0) {
                int index = selectionStart;
                boolean pendingLowSurrogate = false;
                while (true) {
                    if (remainingBefore == 0) {
                        beforeStartIndex = index;
                        break;
                    }
                    index--;
                    // Hitting the start is fine unless a low surrogate is still waiting for its
                    // high half.
                    if (index < 0) {
                        if (!pendingLowSurrogate) {
                            beforeStartIndex = 0;
                        }
                        break;
                    }
                    char c = text.charAt(index);
                    // A surrogate pair counts as one code point; a low surrogate without a high
                    // one before it, or a lone high surrogate, ends the walk with -1.
                    if (pendingLowSurrogate) {
                        if (!Character.isHighSurrogate(c)) {
                            break;
                        }
                        remainingBefore--;
                        pendingLowSurrogate = false;
                    } else if (!Character.isSurrogate(c)) {
                        remainingBefore--;
                    } else if (Character.isHighSurrogate(c)) {
                        break;
                    } else {
                        pendingLowSurrogate = true;
                    }
                }
            }
            // Walk forward over afterLength code points; -1 on a broken surrogate pair.
            int remainingAfter = Math.max(afterLength, 0);
            int lengthAfter = text.length();
            afterEndIndex = -1;
            if (selectionEnd >= 0 && lengthAfter >= selectionEnd && remainingAfter >= 0) {
                int index = selectionEnd;
                boolean pendingHighSurrogate = false;
                while (true) {
                    if (remainingAfter == 0) {
                        afterEndIndex = index;
                        break;
                    }
                    // Reaching the end succeeds unless a high surrogate still lacks its low half.
                    if (index >= lengthAfter) {
                        if (!pendingHighSurrogate) {
                            afterEndIndex = lengthAfter;
                        }
                        break;
                    }
                    char c = text.charAt(index);
                    if (pendingHighSurrogate) {
                        if (!Character.isLowSurrogate(c)) {
                            break;
                        }
                        remainingAfter--;
                        index++;
                        pendingHighSurrogate = false;
                    } else if (!Character.isSurrogate(c)) {
                        remainingAfter--;
                        index++;
                    } else if (Character.isLowSurrogate(c)) {
                        break;
                    } else {
                        index++;
                        pendingHighSurrogate = true;
                    }
                }
            }
            // Any broken surrogate pair aborts with no deletion.
            if (beforeStartIndex == -1 || afterEndIndex == -1) {
                return false;
            }
        } else {
            beforeStartIndex = Math.max(selectionStart - beforeLength, 0);
            afterEndIndex = Math.min(selectionEnd + afterLength, text.length());
        }
        TextSpan[] spans = (TextSpan[]) text.getSpans(beforeStartIndex, afterEndIndex, TextSpan.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        // Widens the range so spans that only partly overlap are removed whole, e.g. span [1,4]
        // with range [3,6] deletes [1,6].
        for (TextSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            beforeStartIndex = Math.min(spanStart, beforeStartIndex);
            afterEndIndex = Math.max(spanEnd, afterEndIndex);
        }
        beforeStartIndex = Math.max(beforeStartIndex, 0);
        afterEndIndex = Math.min(afterEndIndex, text.length());
        // The batch edit makes the input connection see the deletion as one update.
        connection.beginBatchEdit();
        text.delete(beforeStartIndex, afterEndIndex);
        connection.endBatchEdit();
        return true;
    }

    /**
     * Matches the name case-insensitively and takes the first hit; with no match the message goes
     * to Errors.fail, and null is returned only if that call returns.
     */
    public static HmacAlgorithm findHmacSha256() {
        EntryList algorithms = HmacAlgorithm.algorithms;
        algorithms.getClass();
        EntryIterator iterator = new EntryIterator(0, algorithms);
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((HmacAlgorithm) found).name.equalsIgnoreCase("HmacSHA256"));
        HmacAlgorithm algorithm = (HmacAlgorithm) found;
        if (algorithm != null) {
            return algorithm;
        } else {
            Errors.fail("Unsupported MAC algorithm: HmacSHA256. Use HmacSHA1, HmacSHA256, HmacSHA384 or HmacSHA512.");
            return null;
        }
    }

    // Current time in seconds minus a random offset below two days.
    public static final long randomTimeOffset() {
        SecureRandom random = CryptoUtils.random;
        long nowSeconds = System.currentTimeMillis() / 1000L;
        byte[] randomBytes = CryptoUtils.randomBytes(8);
        long value = 0L;
        for (byte b : randomBytes) {
            // Packs the 8 random bytes big-endian into a long, which may be negative.
            value = (value << 8) | (b & 0xFFL);
        }
        long twoDays = 172800L;
        long remainder = value % twoDays;
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up, e.g. -5
        // becomes 172795; the result lies in [now-172799, now].
        long variance = remainder < 0 ? remainder + twoDays : remainder;
        return nowSeconds - variance;
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an uninstalled package throws
        // NameNotFoundException.
        PackageInfo info = pm.getPackageInfo(packageName, 64);
        return info.signatures;
    }

    public static void checkLocatorKind(String kind) {
        kind.getClass();
        byte[] bytes = TextBytes.encode(kind);
        // Length is counted in encoded bytes, while the loop below checks UTF-16 chars.
        if (bytes.length == 0 || bytes.length > 64) {
            Errors.report(Messages.append(bytes.length, "locator kind must be 1..64 bytes, was "));
            return;
        }
        for (int i = 0; i < kind.length(); i++) {
            char c = kind.charAt(i);
            // '{' follows 'z' and ':' follows '9', so only a-z, 0-9 and '-' pass; "ab_c" is
            // reported at '_'. Only the first problem is reported, and the method returns without
            // throwing.
            if (!('a' <= c && c < '{') && !('0' <= c && c < ':') && c != '-') {
                Errors.report(Recipient.currentViewId("locator kind '", kind, "' has a character outside [a-z0-9-]"));
                return;
            }
        }
    }

}
