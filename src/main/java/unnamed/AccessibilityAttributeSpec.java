package unnamed;

public final class AccessibilityAttributeSpec extends yq {
    static {
        // Reads pz.a and builds the tag name set; the set itself is not kept.
        int ignored = pz.a;
        om.R0(new String[]{"d", "h", "name", "about", "picture", "banner", "t", "g", "parent", "child", "previous", "private", "public", "restricted", "unrestricted", "hidden", "visible", "closed", "open", "visibility"});
    }

    public AccessibilityAttributeSpec(String firstText, String secondText, long longValue, int firstInt, String[][] rows, String thirdText, String fourthText, int secondInt) {
        // Adds nothing to yq; every argument goes through in the same order.
        super(firstText, secondText, longValue, firstInt, rows, thirdText, fourthText, secondInt);
    }
}
