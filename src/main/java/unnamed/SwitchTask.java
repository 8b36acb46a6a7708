/*
 * Bundles two captured objects and a case index into a Clock whose b method runs one of fifteen
 * small actions, most of which pass a value to a Callback1 or store one with vm3.setValue. Case 7
 * toggles a lowercase key in an ItemSet of pairs. Case 10 drives a reader until it stops and then
 * reports completion codes to a connection. b wraps every branch in one try so that checked
 * exceptions leave through sneakyThrow unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;

public final class SwitchTask implements Clock {
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes case 10 and stores the connection in arg2 and the reader in arg1, the reverse of the
     * parameter order.
     */
    public SwitchTask(k12 connection, n12 reader) {
        this.caseIndex = 10;
        this.arg2 = connection;
        this.arg1 = reader;
    }

    public SwitchTask(int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object b() {
        try {
            int caseIndex = this.caseIndex;
            Unit unit = hu5.a;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (caseIndex) {
                case 0: {
                    uq1 callback = (uq1) arg1;
                    q90 request = (q90) arg2;
                    // The only branch that returns Boolean.TRUE; it passes request.a and the
                    // negation of request.k to the callback.
                    callback.g(request.a, !request.k);
                    return Boolean.TRUE;
                }
                case 1: {
                    String str = (String) arg1;
                    // A null string skips the callback but still returns Unit.
                    if (str != null) {
                        ((Callback1) arg2).invoke(str);
                    }
                    return unit;
                }
                case 2:
                    ((vm3) arg2).setValue((MessageUi) arg1);
                    return unit;
                case 3:
                    ((Callback1) arg1).invoke((MessageUi) arg2);
                    return unit;
                case 4:
                    ((Callback1) arg1).invoke(((MemberUi) arg2).pubkey);
                    return unit;
                case 5:
                    ((vm3) arg2).setValue((MemberUi) arg1);
                    return unit;
                case 6:
                    ai0.e0((ItemSet) arg1, new Mapper(4, (String) arg2));
                    return unit;
                case 7: {
                    ItemSet names = (ItemSet) arg1;
                    names.getClass();
                    ImmutableListBase pairs = ComposeUtils.currentRecord(names).list;
                    NamedItem2 item = (NamedItem2) arg2;
                    pairs.getClass();
                    String rawKey = item.key;
                    String label = item.label;
                    // Keys are lowercased with Locale.ROOT, so "Foo" and "foo" name the same
                    // entry, and stored keys are compared through ad5.f0 with its flag set to
                    // true.
                    String name = rawKey.toLowerCase(Locale.ROOT);
                    name.getClass();
                    if (!pairs.isEmpty()) {
                        boolean found = false;
                        Iterator iterator = pairs.listIterator(0);
                        while (iterator.hasNext()) {
                            if (ad5.f0((String) ((PairValue) iterator.next()).first, name, true)) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            // An entry with this key exists: remove it instead of adding.
                            ArrayList list2 = new ArrayList();
                            Iterator remaining = pairs.listIterator(0);
                            while (remaining.hasNext()) {
                                Object pair = remaining.next();
                                if (!ad5.f0((String) ((PairValue) pair).first, name, true)) {
                                    list2.add(pair);
                                }
                            }
                            names.clear();
                            names.addAll(list2);
                            return unit;
                        }
                    }
                    // Reached when the list is empty or no entry matched: the list is rebuilt with
                    // PairValue(name, label) appended, so an absent key is added here and removed
                    // by the next call with the same key.
                    names.clear();
                    names.addAll(CollectionsKt2.plusElement(pairs, new PairValue(name, label)));
                    return unit;
                }
                case 8:
                    ((Callback1) arg1).invoke(((Name) arg2).text());
                    return unit;
                case 9:
                    ai0.e0((ItemSet) arg1, new Mapper(5, (Item) arg2));
                    return unit;
                case 10: {
                    k12 connection = (k12) arg2;
                    n12 reader = (n12) arg1;
                    cf1 connectionCode = cf1.INTERNAL_ERROR;
                    cf1 streamCode = cf1.INTERNAL_ERROR;
                    IOException ioe = null;
                    try {
                        // The first c(true, this) call must return true or an IOException is
                        // raised; after that, c(false, this) repeats until it returns false, and
                        // then the codes become NO_ERROR and CANCEL.
                        if (!reader.c(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.c(false, this)) {
                        }
                        connectionCode = cf1.NO_ERROR;
                        streamCode = cf1.CANCEL;
                    } catch (IOException e) {
                        ioe = e;
                        connectionCode = cf1.PROTOCOL_ERROR;
                        streamCode = cf1.PROTOCOL_ERROR;
                    } catch (Throwable th) {
                        connection.c(connectionCode, streamCode, ioe);
                        xd6.b(reader);
                        throw th;
                    }
                    connection.c(connectionCode, streamCode, ioe);
                    xd6.b(reader);
                    return unit;
                }
                case 11:
                    ((vm3) arg2).setValue((MiniAppLibraryEntity) arg1);
                    return unit;
                case 12:
                    ((Callback1) arg1).invoke(((Event) arg2).value);
                    return unit;
                case 13: {
                    Callback1 openProfile2 = (Callback1) arg1;
                    NamedItem2 openProfile = (NamedItem2) arg2;
                    String str2 = openProfile.key;
                    String lowerCase = str2.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // Prefixes the lowercased key, so the key "Abc" becomes "dm:abc".
                    openProfile2.invoke("dm:".concat(lowerCase));
                    return unit;
                }
                // Any case index outside 0 to 13 lands here.
                default:
                    ((Callback1) arg1).invoke(((Id) arg2).value);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
