// Stand-in: icon accessors under the readable holder StringsKt2 (bundled library code: icon path data not in the tree): one placeholder vector each, named by its accessor.
package unnamed;

public final class StringsKt2 {
    private StringsKt2() {
    }

    public static IconImage disabledIcon() {
        return standin.material.Icons.named("disabledIcon");
    }
}
