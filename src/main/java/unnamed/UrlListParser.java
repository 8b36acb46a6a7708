/*
 * Extracts link items from an event's tags. A tag qualifies when it has at least three elements,
 * its first equals the expected marker, its second matches the EMPTY pattern and its third passes
 * isValidHttpsUrl. Qualifying tags become Items of their second and third elements, in tag order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class UrlListParser {
    public static final Pattern2 EMPTY = new Pattern2("");

    public static ArrayList parseLinks(NostrEvent2 event) {
        ArrayList<List> list = new ArrayList();
        for (Object obj : event.tags) {
            List list2 = (List) obj;
            if (list2.size() >= 3 && ComposeUiHelpers2.objectsEqual(list2.get(0), "")) {
                CharSequence charSequence = (CharSequence) list2.get(1);
                Pattern2 pattern = EMPTY;
                if (pattern.matches(charSequence) && isValidHttpsUrl((String) list2.get(2))) {
                    list.add(list2);
                }
            }
        }
        // Presized from the filtered count, with one Item per kept tag.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (List list3 : list) {
            arrayList.add(new Item((String) list3.get(1), (String) list3.get(2)));
        }
        return arrayList;
    }

    public static boolean isValidHttpsUrl(String str) {
        str.getClass();
        int length = str.length();
        if (9 <= length && length < 2049 && StringUtils.startsWith(str, "https://", true)) {
            for (int i = 0; i < str.length(); i++) {
                char cCharAt = str.charAt(i);
                if (Spacer.isWhitespace(cCharAt) || cCharAt < ' ') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
