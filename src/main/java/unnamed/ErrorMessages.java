/*
 * Maps known error message texts to replacement display text. The static block builds a map of 23
 * exact message strings, each paired with a callback that yields the replacement. lookup trims the
 * input, finds its callback and returns that callback's text. A message that is not in the map, or
 * whose callback yields null, is returned as given, without trimming. describe simply forwards to
 * lookup.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class ErrorMessages {
    /**
     * Keyed by the exact message texts listed in the static block; each value is a callback whose
     * b() result is the replacement string.
     */
    public static final Map MESSAGES;

    /** ChatSyncService's name for lookup. */
    public static String describe(String message) {
        return lookup(message);
    }

    public static String lookup(String message) {
        // Throws NullPointerException for a null message before any lookup.
        message.getClass();
        // Only the lookup key is trimmed: " message not found " matches the "message not found"
        // entry, but when nothing matches, the original padded string is what comes back.
        String key = StringUtils.trim(message).toString();
        fq1 stringCallback = (fq1)MESSAGES.get(key);
        if (stringCallback != null) {
            // A callback that yields null falls through to the original message, so lookup never
            // replaces a message with null.
            String string2 = (String)stringCallback.b();
            if (string2 != null) {
                return string2;
            }
        }
        return message;
    }

    static {
        // The array is sized for exactly the 23 pairs assigned below.
        PairValue[] pairArray = new PairValue[23];
        // Entries 0 to 12 and 19 to 22 use LocalProviderFactory, each with its own selector
        // number, and those numbers do not follow array order.
        LocalProviderFactory localProviderFactory = new LocalProviderFactory(13);
        PairValue pairValue = new PairValue("log in first", localProviderFactory);
        pairArray[0] = pairValue;
        localProviderFactory = new LocalProviderFactory(15);
        pairValue = new PairValue("nobody picked has a KeyPackage", localProviderFactory);
        pairArray[1] = pairValue;
        localProviderFactory = new LocalProviderFactory(19);
        pairValue = new PairValue("not a member of this group", localProviderFactory);
        pairArray[2] = pairValue;
        localProviderFactory = new LocalProviderFactory(20);
        // This shorter text is its own key, and a map lookup matches whole strings, so it does not
        // catch "not a member of this group".
        pairValue = new PairValue("not a member", localProviderFactory);
        pairArray[3] = pairValue;
        localProviderFactory = new LocalProviderFactory(21);
        pairValue = new PairValue("only an admin of the group can add members", localProviderFactory);
        pairArray[4] = pairValue;
        localProviderFactory = new LocalProviderFactory(22);
        pairValue = new PairValue("only an admin of the group can remove members", localProviderFactory);
        pairArray[5] = pairValue;
        localProviderFactory = new LocalProviderFactory(23);
        pairValue = new PairValue("already a member", localProviderFactory);
        pairArray[6] = pairValue;
        localProviderFactory = new LocalProviderFactory(25);
        pairValue = new PairValue("no relay configured", localProviderFactory);
        pairArray[7] = pairValue;
        localProviderFactory = new LocalProviderFactory(26);
        pairValue = new PairValue("no relay of the group acknowledged the removal, so it did not happen. Try again", localProviderFactory);
        pairArray[8] = pairValue;
        localProviderFactory = new LocalProviderFactory(27);
        pairValue = new PairValue("can't remove yourself here", localProviderFactory);
        pairArray[9] = pairValue;
        localProviderFactory = new LocalProviderFactory(24);
        pairValue = new PairValue("unsupported or malformed attachment", localProviderFactory);
        pairArray[10] = pairValue;
        localProviderFactory = new LocalProviderFactory(28);
        pairValue = new PairValue("the key of this message's epoch is no longer on this device", localProviderFactory);
        pairArray[11] = pairValue;
        localProviderFactory = new LocalProviderFactory(29);
        pairValue = new PairValue("the group changed twice during the upload; try again", localProviderFactory);
        pairArray[12] = pairValue;
        // Entries 13 to 18 use ErrorTextProvider with selectors 0 to 5 in order.
        ErrorTextProvider stringCallback = new ErrorTextProvider(0);
        pairValue = new PairValue("the file did not decrypt (damaged or not for this group)", stringCallback);
        pairArray[13] = pairValue;
        stringCallback = new ErrorTextProvider(1);
        pairValue = new PairValue("no download location this app can use", stringCallback);
        pairArray[14] = pairValue;
        stringCallback = new ErrorTextProvider(2);
        pairValue = new PairValue("no Blossom server accepted the encrypted file", stringCallback);
        pairArray[15] = pairValue;
        stringCallback = new ErrorTextProvider(3);
        pairValue = new PairValue("message not found", stringCallback);
        pairArray[16] = pairValue;
        stringCallback = new ErrorTextProvider(4);
        pairValue = new PairValue("message not found in this group", stringCallback);
        pairArray[17] = pairValue;
        stringCallback = new ErrorTextProvider(5);
        pairValue = new PairValue("empty message", stringCallback);
        pairArray[18] = pairValue;
        localProviderFactory = new LocalProviderFactory(14);
        pairValue = new PairValue("empty file", localProviderFactory);
        pairArray[19] = pairValue;
        localProviderFactory = new LocalProviderFactory(16);
        pairValue = new PairValue("empty reaction", localProviderFactory);
        pairArray[20] = pairValue;
        localProviderFactory = new LocalProviderFactory(17);
        pairValue = new PairValue("the new group's id is already used by a classic group on this device; try again", localProviderFactory);
        pairArray[21] = pairValue;
        localProviderFactory = new LocalProviderFactory(18);
        pairValue = new PairValue("a member's chat key is not signed by the account it names", localProviderFactory);
        pairArray[22] = pairValue;
        // ku2.Z turns the pairs into MESSAGES; every key text in the array is distinct.
        MESSAGES = ku2.Z(pairArray);
    }
}
