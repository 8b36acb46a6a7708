// Stand-in: Compose's Hyphens.toString under the readable name HyphensNames (bundled library code).
package unnamed;

public final class HyphensNames {
    private HyphensNames() {
    }

    public static String describe(int value) {
        switch (value) {
            case 1: return "Hyphens.None";
            case 2: return "Hyphens.Auto";
            case Integer.MIN_VALUE: return "Hyphens.Unspecified";
            default: return "Invalid";
        }
    }
}
