// Stand-in: Kotlin's StringsKt text helpers (merged, minified) under the name CharIndex (bundled library code). Only trim and trimEnd so far; other helpers add theirs.
package unnamed;

import kotlin.text.StringsKt;

public final class CharIndex {
    private CharIndex() {
    }

    /** String.removePrefix(prefix). */
    /** indexOf$default(text, ch, start): the first ch at or after start, -1 when none (the mask defaults ignoreCase to false). */
    public static int indexOf(String text, char ch, int start, int mask) {
        return text.indexOf(ch, Math.max(start, 0));
    }

    /** indexOf$default(text, string, start, ignoreCase). */
    public static int indexOfString(String text, String string, int start, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, start, ignoreCase);
    }

    /** contains(text, ch). */
    /** isBlank (null or only whitespace). */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean containsChar(String text, char ch) {
        return text.indexOf(ch) >= 0;
    }

    /** take(text, n): the first n characters. */
    public static String truncate(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** String.removeSuffix(suffix). */
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, (CharSequence) suffix);
    }

    /** CharSequence.trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * String.trimEnd(delimiter). The proxy interceptor's .onion check drops trailing dots, then checks endsWith ".onion",
     * as TorClient.isOnionUrl does it with tc5.e1; CallRecord.isSameDomain drops a trailing '/' of the domain and the host.
     */
    public static String trimEnd(String text, char delimiter) {
        return StringsKt.trimEnd(text, new char[]{delimiter});
    }
}
