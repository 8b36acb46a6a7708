// Stand-in: R8-outlined data-class hashCode steps under the name OutlineHelpers (bundled code), handing on to HashUtils.
package unnamed;

public final class OutlineHelpers {

    private OutlineHelpers() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return HashUtils.mixInt(value, acc, multiplier);
    }

    public static int hashString(String value, int acc, int multiplier) {
        return HashUtils.mixString(value, acc, multiplier);
    }

    public static int appendCharAt(String chars, int index, StringBuilder builder, int position, int step) {
        return HashUtils.appendCharAt(chars, index, builder, position, step);
    }
}
