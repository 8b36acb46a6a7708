// Stand-in: Navigation's NavType under the renamed name yp3 (bundled library code): a Int, b IntArray, c Long, d LongArray, e Float, f FloatArray, g Bool, h BoolArray, i String, j_2 StringArray; up3/wp3/vp3/xp3 the Parcelable/Serializable types. The stand-in navigator passes arguments in the route, so a type only names itself.
package unnamed;

public class yp3 {
    public static final yp3 a = new yp3("integer", false);
    public static final yp3 b = new yp3("integer[]", true);
    public static final yp3 c = new yp3("long", false);
    public static final yp3 d = new yp3("long[]", true);
    public static final yp3 e = new yp3("float", false);
    public static final yp3 f = new yp3("float[]", true);
    public static final yp3 g = new yp3("boolean", false);
    public static final yp3 h = new yp3("boolean[]", true);
    public static final yp3 i = new yp3("string", true);
    public static final yp3 j_2 = new yp3("string[]", true);

    public final String name;
    public final boolean nullableAllowed;

    public yp3(String name, boolean nullableAllowed) {
        this.name = name;
        this.nullableAllowed = nullableAllowed;
    }

    @Override
    public String toString() {
        return name;
    }
}
