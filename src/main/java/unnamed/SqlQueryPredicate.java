/*
 * A callback whose behavior is chosen by kind. Kind 0 tests an event's "h" tag and pubkey. Kinds 1
 * and 2 run a MAX query on miniapp_updates through a Connector and return the number. Any other
 * kind tests a tag list. first and second are the two values each mode compares or binds. Any
 * throwable from these paths leaves through rethrow unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class SqlQueryPredicate implements ActionHandler2
{
    public final int kind;
    public final String first;
    public final String second;

    public SqlQueryPredicate(final int kind, final String first, final String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            boolean b = false;
            switch (this.kind) {
                default: {
                    boolean equal = false;
                    final List list = (List)o;
                    list.getClass();
                    // Matches a tag with at least two entries whose name equals first and whose
                    // trimmed value matches second under StringUtils.textEquals with its flag set.
                    // Example: ["t", " x "] with first "t" and second "x" compares "x" with "x".
                    if (list.size() >= 2 && ComposeUiHelpers2.objectsEqual(list.get(0), (Object)this.first) && StringUtils.textEquals(CharSequenceUtils.trim((String)list.get(1)).toString(), this.second, true)) {
                        equal = true;
                    }
                    return equal;
                }
                case 2: {
                    final Connector connector = (Connector)o;
                    connector.getClass();
                    // COALESCE turns a MAX over no matching rows into 0. Rows with a null chatId
                    // match whatever chat is bound.
                    final SqliteCursor open = connector.open("SELECT COALESCE(MAX(rowid), 0) FROM miniapp_updates WHERE appMsgId = ? AND (chatId = ? OR chatId IS NULL)");
                    try {
                        // Bind positions are 1-based and match the two placeholders in order.
                        open.bindText(1, this.first);
                        open.bindText(2, this.second);
                        long long1 = 0L;
                        // When step finds no row, the result stays 0.
                        if (open.step()) {
                            long1 = open.getLong(0);
                        }
                        return long1;
                    }
                    finally {
                        // The cursor is closed on every path, including when a bind or step
                        // throws.
                        open.close();
                    }
                }
                case 1: {
                    final Connector connector2 = (Connector)o;
                    connector2.getClass();
                    // Gives the largest serial for one appMsgId and sender, or 0 when there is
                    // none.
                    final SqliteCursor open2 = connector2.open("SELECT COALESCE(MAX(serial), 0) FROM miniapp_updates WHERE appMsgId = ? AND sender = ?");
                    try {
                        open2.bindText(1, this.first);
                        open2.bindText(2, this.second);
                        long long2 = 0L;
                        if (open2.step()) {
                            long2 = open2.getLong(0);
                        }
                        return long2;
                    }
                    finally {
                        open2.close();
                    }
                }
                case 0: {
                    final NostrEvent2 nostrEvent2 = (NostrEvent2)o;
                    nostrEvent2.getClass();
                    if (ComposeUiHelpers2.objectsEqual((Object)nostrEvent2.getTagValue("h"), (Object)this.first)) {
                        // Only the event side is lowercased, so second must already be lowercase
                        // to match.
                        final String lowerCase = nostrEvent2.pubkey.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        b = lowerCase.equals(this.second);
                    }
                    else {
                        b = false;
                    }
                    return b;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from the cursor without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
