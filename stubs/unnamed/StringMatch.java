// Stand-in: Kotlin's StringsKt.startsWith/endsWith(text, affix, ignoreCase) under the readable name StringMatch (bundled library code): StringAffixes' members.
package unnamed;

public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringAffixes.startsWith(text, prefix, ignoreCase);
    }
}
