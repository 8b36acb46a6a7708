package unnamed;

/**
 * The name the search code gives the string table; instance is the one table, also Strings.CURRENT.
 */
public final class TextResources extends StringTable {
    public static final TextResources instance = new TextResources();
}
