/*
 * Bundles many unrelated one-argument conversions into one function object, and the index given at
 * construction selects which one runs on each call. The cases read nested byte records, pick
 * fields, describe audio devices, set flags on statement binders, and run queries against the
 * wallet_proofs and wallet_events tables. Other cases decode JSON, escape strings and hex-encode
 * bytes. Each case casts its argument to the type it expects, so a mismatched argument fails with
 * ClassCastException. Any throwable goes through rethrowUnchecked, so checked exceptions leave
 * invoke without being declared.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IndexedFunction implements ActionHandler2 {
    public final int index;

    public IndexedFunction(int i) {
        this.index = i;
    }

    /**
     * The voice controller is not kept; only the index is stored, so this behaves exactly like the
     * one-argument constructor.
     */
    public IndexedFunction(VoiceController voiceController, int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    ValueHolder it = (ValueHolder) obj;
                    return it.value;
                case 1:
                    ByteReader reader = (ByteReader) obj;
                    byte[] payload = reader.readBytes();
                    // Case 1 reads two byte fields, a payload and a nested blob. It then reads the
                    // blob as a run of key and value fields until nothing is left; an empty blob
                    // yields an empty entry list.
                    byte[] entriesPayload = reader.readBytes();
                    ByteReader entriesReader = new ByteReader(entriesPayload);
                    ArrayList entries = new ArrayList();
                    while (entriesReader.hasRemaining()) {
                        byte[] key = entriesReader.readBytes();
                        byte[] value = entriesReader.readBytes();
                        entries.add(new ByteEntry(key, value));
                    }
                    return new ProofBundle(payload, entries);
                case 2:
                    SourceHolder it2 = (SourceHolder) obj;
                    return it2.source;
                case 3:
                    // Cases 3 and 4 run the same conversion, so either index describes the device
                    // the same way.
                    AudioDeviceInfo device = (AudioDeviceInfo) obj;
                    return VoiceController.describeDevice(VoiceController.toDeviceInfo(device));
                case 4:
                    AudioDeviceInfo device2 = (AudioDeviceInfo) obj;
                    return VoiceController.describeDevice(VoiceController.toDeviceInfo(device2));
                case 5:
                    StatementBinder bindText = (StatementBinder) obj;
                    // Cases 5, 11, 14 and 16 only set flags on the binder and return Unit. Case 5
                    // also names the column and clears strict, case 14 sets strict, and cases 11
                    // and 16 just enable it.
                    bindText.columnName = "type";
                    bindText.enabled = true;
                    bindText.strict = false;
                    return VoidResult.INSTANCE;
                case 6:
                    Connector prepare = (Connector) obj;
                    // Returns one row per mint with its summed amount; COALESCE turns a mint whose
                    // amounts are all NULL into 0. The cursor is closed in the finally block even
                    // when reading a row throws.
                    SqliteCursor cursorConnector = prepare.open("SELECT mint, COALESCE(SUM(amount), 0) AS amount FROM wallet_proofs GROUP BY mint");
                    ArrayList arrayList;
                    try {
                        arrayList = new ArrayList();
                        while (cursorConnector.moveToNext()) {
                            String mint = cursorConnector.getString(0);
                            long sum = cursorConnector.getLong(1);
                            // MintBalance takes the sum first and the mint second, the reverse of
                            // the column order.
                            arrayList.add(new MintBalance(sum, mint));
                        }
                    } finally {
                        cursorConnector.close();
                    }
                    return arrayList;
                case 7:
                    Connector prepare2 = (Connector) obj;
                    SqliteCursor cursorConnector1 = prepare2.open("DELETE FROM wallet_proofs");
                    try {
                        // The delete runs by stepping the cursor once; its result is ignored.
                        cursorConnector1.moveToNext();
                    } finally {
                        cursorConnector1.close();
                    }
                    return VoidResult.INSTANCE;
                case 8:
                    Connector prepare3 = (Connector) obj;
                    // An aggregate with no GROUP BY returns one row even on an empty table, and
                    // COALESCE makes that row 0; the 0L fallback covers a cursor with no row.
                    SqliteCursor cursorConnector2 = prepare3.open("SELECT COALESCE(SUM(amount), 0) FROM wallet_proofs");
                    long sum2;
                    try {
                        sum2 = cursorConnector2.moveToNext() ? cursorConnector2.getLong(0) : 0L;
                    } finally {
                        cursorConnector2.close();
                    }
                    return Long.valueOf(sum2);
                case 9:
                    Connector prepare4 = (Connector) obj;
                    SqliteCursor cursorConnector3 = prepare4.open("SELECT * FROM wallet_proofs ORDER BY amount DESC");
                    ArrayList arrayList2;
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // SELECT * column order does not matter.
                        int requireColumnIndex = AppUtilKt.requireColumnIndex(cursorConnector3, "secret");
                        int requireColumnIndex2 = AppUtilKt.requireColumnIndex(cursorConnector3, "tokenEventId");
                        int requireColumnIndex3 = AppUtilKt.requireColumnIndex(cursorConnector3, "mint");
                        int requireColumnIndex4 = AppUtilKt.requireColumnIndex(cursorConnector3, "amount");
                        int requireColumnIndex5 = AppUtilKt.requireColumnIndex(cursorConnector3, "keysetId");
                        int requireColumnIndex6 = AppUtilKt.requireColumnIndex(cursorConnector3, "c");
                        arrayList2 = new ArrayList();
                        while (cursorConnector3.moveToNext()) {
                            String secret = cursorConnector3.getString(requireColumnIndex);
                            String tokenEventId = cursorConnector3.getString(requireColumnIndex2);
                            String mint2 = cursorConnector3.getString(requireColumnIndex3);
                            long amount = cursorConnector3.getLong(requireColumnIndex4);
                            String keysetId = cursorConnector3.getString(requireColumnIndex5);
                            String string = cursorConnector3.getString(requireColumnIndex6);
                            // ProofRecord takes the amount first, then the text columns in lookup
                            // order, ending with column c.
                            arrayList2.add(new ProofRecord(amount, secret, tokenEventId, mint2, keysetId, string));
                        }
                    } finally {
                        cursorConnector3.close();
                    }
                    return arrayList2;
                case 10:
                    Connector prepare5 = (Connector) obj;
                    SqliteCursor cursorConnector4 = prepare5.open("SELECT * FROM wallet_events ORDER BY createdAt ASC");
                    ArrayList arrayList3;
                    try {
                        int requireColumnIndex7 = AppUtilKt.requireColumnIndex(cursorConnector4, "id");
                        int requireColumnIndex8 = AppUtilKt.requireColumnIndex(cursorConnector4, "kind");
                        int requireColumnIndex9 = AppUtilKt.requireColumnIndex(cursorConnector4, "json");
                        int requireColumnIndex10 = AppUtilKt.requireColumnIndex(cursorConnector4, "createdAt");
                        arrayList3 = new ArrayList();
                        while (cursorConnector4.moveToNext()) {
                            String id = cursorConnector4.getString(requireColumnIndex7);
                            // kind is read as a long and narrowed with a cast, so values outside
                            // the int range are truncated.
                            int i = (int) cursorConnector4.getLong(requireColumnIndex8);
                            String json = cursorConnector4.getString(requireColumnIndex9);
                            long j = cursorConnector4.getLong(requireColumnIndex10);
                            arrayList3.add(new WalletEventEntity(i, j, id, json));
                        }
                    } finally {
                        cursorConnector4.close();
                    }
                    return arrayList3;
                case 11:
                    StatementBinder bindBlob = (StatementBinder) obj;
                    bindBlob.enabled = true;
                    return VoidResult.INSTANCE;
                case 12:
                    String serialized = (String) obj;
                    JsonFormat json2 = WalletEventCodec.encoder;
                    // Case 12 decodes the string as a list of tag lists; each tag is cast to List,
                    // so any other element throws.
                    List event = (List) json2.decodeFromString(WalletEventCodec.tagListSerializer, serialized);
                    Iterator it3 = event.iterator();
                    Object privkeyTag;
                    while (true) {
                        if (!it3.hasNext()) {
                            privkeyTag = null;
                            break;
                        }
                        Object next = it3.next();
                        List list = (List) next;
                        // The first tag named privkey with at least two elements gives the key; if
                        // none is found, the key is null.
                        if (list.size() >= 2 && Equality.areEqual(list.get(0), "privkey")) {
                            privkeyTag = next;
                            break;
                        }
                    }
                    List list2 = (List) privkeyTag;
                    String str = list2 != null ? (String) list2.get(1) : null;
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = event.iterator();
                    while (it4.hasNext()) {
                        Object next2 = it4.next();
                        List list3 = (List) next2;
                        // Every mint tag with a value is kept, in order. The size test keeps
                        // get(1) in range for both searches.
                        if (list3.size() >= 2 && Equality.areEqual(list3.get(0), "mint")) {
                            arrayList4.add(next2);
                        }
                    }
                    ArrayList arrayList5 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it5 = arrayList4.iterator();
                    while (it5.hasNext()) {
                        // Each mint value is passed to substringAfterLast with '/', and the
                        // results keep the tag order.
                        arrayList5.add(StringExtensions.substringAfterLast((String) ((List) it5.next()).get(1), '/'));
                    }
                    return new EventRequest(str, arrayList5);
                case 13:
                    String payload2 = (String) obj;
                    JsonFormat json3 = WalletEventCodec.encoder;
                    return (CacheEntry) json3.decodeFromString(CacheEntry.Companion.serializer(), payload2);
                case 14:
                    StatementBinder bindInt = (StatementBinder) obj;
                    bindInt.enabled = true;
                    bindInt.strict = true;
                    return VoidResult.INSTANCE;
                case 15:
                    // Case 15 ignores its argument.
                    return EmptyFlowValue.EMPTY;
                case 16:
                    StatementBinder SupaClient = (StatementBinder) obj;
                    SupaClient.enabled = true;
                    return VoidResult.INSTANCE;
                case 17:
                    String value2 = (String) obj;
                    // Cases 17 and 18 apply the same escape.
                    return RtcSandboxScript.escapeAngleBrackets(value2);
                case 18:
                    String value3 = (String) obj;
                    return RtcSandboxScript.escapeAngleBrackets(value3);
                case 19:
                    PairValue pairValue = (PairValue) obj;
                    JsonCodec jsonCodec = RtcSandboxScript.sharedCache;
                    // Builds a two-item bracketed list with both items escaped, so a pair (a, b)
                    // becomes [a,b] after escaping.
                    return FormatUtils.concat("[", RtcSandboxScript.escapeAngleBrackets((String) pairValue.first), ",", RtcSandboxScript.escapeAngleBrackets((String) pairValue.second), "]");
                case 20:
                    Match match = (Match) obj;
                    String first = (String) match.first;
                    String second = (String) match.second;
                    Object third = match.third;
                    String escapedFirst = RtcSandboxScript.escapeAngleBrackets(first);
                    String escapedSecond = RtcSandboxScript.escapeAngleBrackets(second);
                    // The third item is escaped only when it is a String; anything else is written
                    // through toString unescaped.
                    String escapedThird = third instanceof String ? RtcSandboxScript.escapeAngleBrackets((String) third) : third.toString();
                    return FormatUtils.join(HashUtils.concat("[", escapedFirst, ",", escapedSecond, ","), escapedThird, "]");
                default:
                    byte[] it6 = (byte[]) obj;
                    // Every index above 20, and any negative one, lands here and expects a byte
                    // array, which is returned as its hex text inside double quotes.
                    return FormatUtils.wrap("\"", HexEncoding.toHex(it6), "\"");
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any case leave unwrapped, since rethrowUnchecked throws the
            // original throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw needs no throws clause for checked
        // types. The RuntimeException return type only lets callers write throw in front of the
        // call; the method never returns.
        throw (T) thrown;
    }
}
