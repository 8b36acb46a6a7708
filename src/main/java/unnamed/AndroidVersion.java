/*
 * Reads the platform SDK level once, through reflection, so this class also loads where the
 * Android Build class is missing. sdkInt stays null unless a positive Integer was read.
 */
package unnamed;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer numValueOf;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            numValueOf = (Integer) obj;
        } catch (Throwable unused) {
            numValueOf = null;
        }
        sdkInt = numValueOf != null && numValueOf.intValue() > 0 ? numValueOf : null;
    }
}
