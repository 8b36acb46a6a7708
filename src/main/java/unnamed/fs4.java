/*
 * Declares twenty-one StringEntry constants and holds nothing else. Each constant is created once
 * when the class loads, with its own field name as the key argument. Callers reach the entries
 * only through these static fields. Renaming a field without changing its string leaves the field
 * name and the stored key out of step.
 */
package unnamed;

/**
 * The minified string holder fs4: entries callers read by field. The tree gives no text for them: each
 * shows its key (its field name).
 */
public final class fs4 {
    public static final StringEntry b0 = new StringEntry("b0");
    public static final StringEntry b6 = new StringEntry("b6");
    public static final StringEntry C3 = new StringEntry("C3");
    public static final StringEntry Db = new StringEntry("Db");
    public static final StringEntry ea = new StringEntry("ea");
    public static final StringEntry fa = new StringEntry("fa");
    public static final StringEntry g2 = new StringEntry("g2");
    public static final StringEntry ga = new StringEntry("ga");
    public static final StringEntry ha = new StringEntry("ha");
    public static final StringEntry ja = new StringEntry("ja");
    public static final StringEntry ka = new StringEntry("ka");
    public static final StringEntry la = new StringEntry("la");
    public static final StringEntry ma = new StringEntry("ma");
    public static final StringEntry mc = new StringEntry("mc");
    /**
     * Na and na differ only in letter case. Java names are case-sensitive, so these are two
     * separate entries with separate keys.
     */
    public static final StringEntry Na = new StringEntry("Na");
    public static final StringEntry na = new StringEntry("na");
    public static final StringEntry Pa = new StringEntry("Pa");
    public static final StringEntry sg = new StringEntry("sg");
    public static final StringEntry T = new StringEntry("T");
    public static final StringEntry W = new StringEntry("W");
    public static final StringEntry xa = new StringEntry("xa");

    /**
     * The private constructor keeps the holder from being instantiated, since the static fields
     * are its only use.
     */
    private fs4() {
    }
}
