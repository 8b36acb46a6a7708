package unnamed;

import java.util.Locale;

/**
 * The language the string entries show (Strings.CURRENT): the device's current locale, read at
 * each lookup, so a change of the device's language shows from the next text read. The tree gives
 * its texts in English and Japanese: Japanese where the locale's language is Japanese, else English.
 */
public class StringTable {

    public String pick(String english, String japanese) {
        return "ja".equals(Locale.getDefault().getLanguage()) ? japanese : english;
    }
}
