package unnamed;

/**
 * One text entry of the string holders (Strings, ChatStrings, AppStrings, Texts, StringResources,
 * AuthStrings, UiStrings, Labels). An entry whose text the tree gives holds it in English and
 * Japanese and shows the one the string table (Strings.CURRENT) picks; every other entry shows its
 * key, the name of its field. Callers spell the one accessor in several ways (get, text, resolve,
 * getText, a, format); each returns the display text with {0}, {1}, ... replaced by the arguments
 * in order. TextStrings, TextPair and KeyAlias are further names of this type, declared below it.
 */
public class StringEntry {
    /** The field name, shown when the tree gives no text. */
    String key;
    /** The given texts, both null for an entry that shows its key. */
    String english;
    String japanese;

    /** For the subclasses, which set the key or the texts themselves. */
    protected StringEntry() {
    }

    public StringEntry(String key) {
        this.key = key;
    }

    public String get(Object... args) {
        if (english == null) {
            return key;
        }
        String text = TextResources.instance.pick(english, japanese);
        // A Kotlin caller that hands over its argument array unspread passes it as the one element.
        if (args.length == 1 && args[0] instanceof Object[]) {
            args = (Object[]) args[0];
        }
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    public String text(Object... args) {
        return get(args);
    }

    public String resolve(Object... args) {
        return get(args);
    }

    public String format(Object... args) {
        return get(args);
    }

    public String a(Object... args) {
        return get(args);
    }

    public String getText() {
        return get();
    }
}
