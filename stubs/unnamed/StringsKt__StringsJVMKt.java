// Stand-in: Kotlin's kotlin.text.StringsKt__StringsJVMKt part class (package-private in the stdlib) under its own name in the callers' package (bundled library code); hands on to kotlin.text.StringsKt.
package unnamed;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
