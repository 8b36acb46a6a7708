// Stand-in: Compose's TextRange(start, end) and CharSequence.substring(range) under the renamed name NostrFilterParts (bundled library code), handing on to zm5.
package unnamed;

public final class NostrFilterParts {
    private NostrFilterParts() {
    }

    public static long range(int start, int end) {
        return zm5.pack(start, end);
    }

    public static String substring(long range, CharSequence text) {
        return text.subSequence(zm5.f(range), zm5.e(range)).toString();
    }
}
