/*
 * Derives mention state from a text field's value, choosing the behaviour by the variant number
 * given at construction. Variant 0 finds the '@' mention being typed at the caret. Variant 1 tests
 * the text with tc5.D0 and returns the negated result. Any other variant returns the text together
 * with its selection.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MentionSupplier implements ActionCallback {
    public final int variant;
    public final MentionSource source;

    public MentionSupplier(MentionSource mentionSource, int i) {
        this.variant = i;
        this.source = mentionSource;
    }

    @Override // unnamed.ActionCallback
    public final Object get() {
        int i = this.variant;
        MentionSource mentionSource = this.source;
        switch (i) {
            case 0:
                TextFieldState2 textFieldState2 = mentionSource.textState;
                // The selection is a packed long, and the caret position is taken from its upper
                // 32 bits. No match is returned unless zm5.c accepts this value.
                long j = textFieldState2.getValueState().selection;
                if (!zm5.c(j)) {
                    return null;
                }
                NostrUtils nostrUtils = NostrUtils.INSTANCE;
                String obj = textFieldState2.getValueState().text.toString();
                List tokens = mentionSource.getTokens();
                int i2 = (int) (j >> 32);
                // The caret must follow at least one character, so that the character at caret-1
                // exists.
                if (i2 < 1 || i2 > obj.length()) {
                    return null;
                }
                if (!tokens.isEmpty()) {
                    Iterator it = tokens.iterator();
                    while (it.hasNext()) {
                        Token token = (Token) it.next();
                        // A caret inside an existing token (after its start, up to and including
                        // its end) must not start a new mention.
                        if (i2 > token.start && i2 <= token.end) {
                            return null;
                        }
                    }
                }
                // Look back up to 33 characters for an '@' that starts a mention
                for (int i3 = i2 - 1; i3 >= 0 && i2 - i3 <= 33; i3--) {
                    char charAt = obj.charAt(i3);
                    if (charAt == '@') {
                        char c = ' ';
                        if (i3 != 0) {
                            c = obj.charAt(i3 - 1);
                        }
                        // The '@' starts a mention only at the start of the text, after a
                        // character that i83.V accepts, or after one of the listed opening
                        // brackets or quotes.
                        if (!i83.V(c) && !tc5.s0("([{\"'\u00ab\u300c\u300e\uff08", c)) {
                            break;
                        }
                        // The query is the text between the '@' and the caret.
                        String substring = obj.substring(i3 + 1, i2);
                        return new MentionMatch(i3, substring);
                    }
                    // The scan stops at the first character that i83.V accepts before an '@' is
                    // found.
                    if (i83.V(charAt)) {
                        break;
                    }
                }
                return null;
            case 1:
                CharSequence charSequence = mentionSource.textState.getValueState().text;
                return Boolean.valueOf(!tc5.D0(charSequence));
            default:
                return new PairValue(mentionSource.textState.getValueState().text.toString(), new zm5(mentionSource.textState.getValueState().selection));
        }
    }
}
