/*
 * Implements ActionHandler2.apply as one switch over a fixed caseId, so each instance acts as one
 * of thirty behaviours, cases 0 to 28 plus a default. The behaviours include field accessors,
 * string formatters, character filters, flag setters on StatementBinder, and SQLite reads that map
 * cursor rows into row objects. caseId is set once at construction and never changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.Result;

// Holds several small callbacks; caseId selects which one apply() runs.
public final class DatabaseQueryDispatcher implements ActionHandler2 {
    /**
     * Values 0 to 28 each have their own case in apply; any other value decodes JSON in the
     * default branch.
     */
    public final int caseId;

    /**
     * The collector argument is not stored; this constructor always selects case 16, which calls
     * Collector.collect statically.
     */
    public DatabaseQueryDispatcher(Collector collector) {
        this.caseId = 16;
    }

    @Override
    public final Object apply(Object obj) {
        // Most cases call getClass on the cast input first, which throws NullPointerException on
        // null before any other work; an input of the wrong type throws ClassCastException at the
        // cast.
        switch (this.caseId) {
            // Steps one link along a KeyValue chain: next is returned only when it is itself a
            // KeyValue, so the end of a chain or a different TypefaceProvider both yield null.
            case 0:
                KeyValue keyValue = (KeyValue) obj;
                keyValue.getClass();
                TypefaceProvider typefaceProvider = keyValue.next;
                KeyValue keyValue2 = typefaceProvider instanceof KeyValue ? (KeyValue) typefaceProvider : null;
                return keyValue2;
            // Formats as key=value; key 'a' with value 1 gives 'a=1'.
            case 1:
                KeyValue keyValue3 = (KeyValue) obj;
                keyValue3.getClass();
                return keyValue3.key + "=" + keyValue3.value;
            case 2:
                return Icons.toHexString((Integer) obj);
            // Cases 3 and 4 are identical and both return the pending proposal unchanged.
            case 3:
                PendingProposal pendingProposal = (PendingProposal) obj;
                pendingProposal.getClass();
                return pendingProposal.proposal;
            case 4:
                PendingProposal pendingProposal2 = (PendingProposal) obj;
                pendingProposal2.getClass();
                return pendingProposal2.proposal;
            // Cases 5, 13, 19, 26 and 28 set enabled to true and case 14 sets it to false; all of
            // them return Unit.
            case 5:
                ((StatementBinder) obj).enabled = true;
                return Unit.INSTANCE;
            // Only checks the string for null; the result is always Unit.
            case 6:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            // Joins key and value with one space; string concatenation turns null into the text
            // null, so key 'x' with a null value gives 'x null'.
            case 7:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + " " + value;
            case 8:
                // No null check here; the same string is passed as both arguments of combine.
                String str = (String) obj;
                return HashUtils.combine(str, str);
            // Returns the Boolean from startsWith for the three-character prefix 'at ', trailing
            // space included.
            case 9:
                String str2 = (String) obj;
                str2.getClass();
                return StringUtils.startsWith(str2, "at ", false);
            case 10:
                String str3 = (String) obj;
                str3.getClass();
                return StringsKt.takeFirst(200, str3);
            // Returns only the immediate cause, which is null for a throwable that has none.
            case 11:
                Throwable th = (Throwable) obj;
                th.getClass();
                return th.getCause();
            // Formats a key with its reason in parentheses; when isBlankOrEmpty is true for the
            // value, 'no reason' is used instead, so key 'k' with value ' ' gives 'k (no reason)'.
            case 12:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                Object key2 = entry2.getKey();
                CharSequence charSequence = (CharSequence) entry2.getValue();
                if (StringsKt.isBlankOrEmpty(charSequence)) {
                    charSequence = "no reason";
                }
                return key2 + " (" + charSequence + ")";
            case 13:
                ((StatementBinder) obj).enabled = true;
                return Unit.INSTANCE;
            case 14:
                ((StatementBinder) obj).enabled = false;
                return Unit.INSTANCE;
            // Pairs the record's createdAt with the bytes tagValue returns for the given name and
            // parsed tag.
            case 15:
                MessageSource messageSource = (MessageSource) obj;
                messageSource.getClass();
                byte[] tagBytes = messageSource.tagValue("marmot", StringUtils.parseTag("encrypted-media"));
                long createdAt = messageSource.record.createdAt;
                return new TimedBytes(createdAt, tagBytes);
            // Converting the collected values to a set drops duplicates; the set is paired with
            // the boxed createdAt.
            case 16:
                MessageSource messageSource2 = (MessageSource) obj;
                messageSource2.getClass();
                Long createdAt2 = messageSource2.record.createdAt;
                Set set = CollectionsKt2.toSet(Collector.collect(messageSource2));
                return new PairValue(createdAt2, set);
            // True only for printable ASCII from '!' to '~' outside the excluded set: 'a' gives
            // true, while '#', '?', '{' and a tab give false; the apostrophe passes here but fails
            // in case 18.
            case 17:
                char charValue = ((Character) obj).charValue();
                return (charValue < ' ' || charValue >= 127 || charValue == ' ' || charValue == '\"' || charValue == '<' || charValue == '>' || charValue == '`' || charValue == '#' || charValue == '?' || charValue == '{' || charValue == '}') ? false : true;
            // Same printable range with a different exclusion set: the apostrophe is rejected,
            // while '?', '`', '{' and '}' are accepted, unlike in case 17.
            case 18:
                char charValue2 = ((Character) obj).charValue();
                return (charValue2 < ' ' || charValue2 >= 127 || charValue2 == ' ' || charValue2 == '\"' || charValue2 == '#' || charValue2 == '<' || charValue2 == '>' || charValue2 == '\'') ? false : true;
            case 19:
                ((StatementBinder) obj).enabled = true;
                return Unit.INSTANCE;
            // Cases 20 and 21 return a match group's start or end cast to Comparable; the cast
            // fails at runtime if the stored value is not Comparable.
            case 20:
                MatchGroup matchGroup = (MatchGroup) obj;
                matchGroup.getClass();
                return (Comparable) matchGroup.start;
            case 21:
                MatchGroup matchGroup2 = (MatchGroup) obj;
                matchGroup2.getClass();
                return (Comparable) matchGroup2.end;
            // Tags the event through EventTagger with the current value of mentionMemberAction and
            // returns Unit.
            case 22:
                Event2 event2 = (Event2) obj;
                event2.getClass();
                NostrUtils nostrUtils = NostrUtils.INSTANCE;
                EventTagger.tag(event2, ChatStrings.mentionMemberAction.get());
                return Unit.INSTANCE;
            // For each chatId, picks the messages whose createdAt equals that chat's newest
            // createdAt, and GROUP BY chatId then leaves one row per chat; under SQLite's rules, a
            // tie on the newest createdAt keeps one of the tied rows without saying which.
            case 23:
                Connector connector = (Connector) obj;
                connector.getClass();
                SqliteCursor query = connector.open("SELECT * FROM messages WHERE id IN (SELECT id FROM messages m WHERE createdAt = (SELECT MAX(createdAt) FROM messages WHERE chatId = m.chatId)) GROUP BY chatId");
                try {
                    // Column positions are resolved by name once, before the loop, so row reading
                    // does not depend on the column order that SELECT * returns.
                    int columnIndex = AppUtilKt.requireColumnIndex(query, "id");
                    int columnIndex2 = AppUtilKt.requireColumnIndex(query, "chatId");
                    int columnIndex3 = AppUtilKt.requireColumnIndex(query, "chatType");
                    int columnIndex4 = AppUtilKt.requireColumnIndex(query, "senderPubkey");
                    int columnIndex5 = AppUtilKt.requireColumnIndex(query, "text");
                    int columnIndex6 = AppUtilKt.requireColumnIndex(query, "type");
                    int columnIndex7 = AppUtilKt.requireColumnIndex(query, "epoch");
                    int columnIndex8 = AppUtilKt.requireColumnIndex(query, "createdAt");
                    int columnIndex9 = AppUtilKt.requireColumnIndex(query, "mediaUrl");
                    int columnIndex10 = AppUtilKt.requireColumnIndex(query, "mediaSha256");
                    int columnIndex11 = AppUtilKt.requireColumnIndex(query, "mediaMime");
                    int columnIndex12 = AppUtilKt.requireColumnIndex(query, "mediaSize");
                    int columnIndex13 = AppUtilKt.requireColumnIndex(query, "mediaDim");
                    int columnIndex14 = AppUtilKt.requireColumnIndex(query, "emojiJson");
                    int columnIndex15 = AppUtilKt.requireColumnIndex(query, "miniappJson");
                    ArrayList arrayList = new ArrayList();
                    // id, chatId, chatType, senderPubkey, text, type and createdAt are read
                    // without a null check; epoch and the media, emoji and miniapp columns become
                    // null when the column is NULL.
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndex);
                        String string2 = query.getString(columnIndex2);
                        String string3 = query.getString(columnIndex3);
                        String string4 = query.getString(columnIndex4);
                        String string5 = query.getString(columnIndex5);
                        String string6 = query.getString(columnIndex6);
                        Integer epoch;
                        if (query.isNull(columnIndex7)) {
                            epoch = null;
                        } else {
                            // The long is narrowed to int, so a value beyond the int range wraps;
                            // for example 4294967297 becomes 1.
                            epoch = Integer.valueOf((int) query.getLong(columnIndex7));
                        }
                        Integer num = epoch;
                        long j = query.getLong(columnIndex8);
                        String string7 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                        String string8 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                        String string9 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                        Long mediaSize = query.isNull(columnIndex12) ? null : Long.valueOf(query.getLong(columnIndex12));
                        String string10 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                        String string11 = query.isNull(columnIndex14) ? null : query.getString(columnIndex14);
                        String string12 = query.isNull(columnIndex15) ? null : query.getString(columnIndex15);
                        arrayList.add(new MessageRow(string, string2, string3, string4, string5, string6, num, j, string7, string8, string9, mediaSize, string10, string11, string12));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 24:
                Connector connector2 = (Connector) obj;
                connector2.getClass();
                // Column 0 is the only selected column; the IS NOT NULL filter keeps nulls out of
                // the list, which is empty when no row matches.
                SqliteCursor query2 = connector2.open("SELECT miniappJson FROM messages WHERE type = 'miniapp' AND miniappJson IS NOT NULL");
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (query2.moveToNext()) {
                        arrayList2.add(query2.getString(0));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            case 25:
                Connector connector3 = (Connector) obj;
                connector3.getClass();
                // DISTINCT yields each chat id with chatType 'dm' once; the order is whatever
                // SQLite returns, as no ORDER BY is given.
                SqliteCursor query3 = connector3.open("SELECT DISTINCT chatId FROM messages WHERE chatType = 'dm'");
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (query3.moveToNext()) {
                        arrayList3.add(query3.getString(0));
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
            case 26:
                ((StatementBinder) obj).enabled = true;
                return Unit.INSTANCE;
            case 27:
                Connector connector4 = (Connector) obj;
                connector4.getClass();
                // Most recently opened entries come first; iconPath, marketplaceId and
                // installedVersion map NULL to null, and the other columns are read directly.
                SqliteCursor query4 = connector4.open("SELECT * FROM miniapp_library ORDER BY lastOpenedAt DESC");
                try {
                    int columnIndex16 = AppUtilKt.requireColumnIndex(query4, "id");
                    int columnIndex17 = AppUtilKt.requireColumnIndex(query4, "name");
                    int columnIndex18 = AppUtilKt.requireColumnIndex(query4, "sha256");
                    int columnIndex19 = AppUtilKt.requireColumnIndex(query4, "filePath");
                    int columnIndex20 = AppUtilKt.requireColumnIndex(query4, "sizeBytes");
                    int columnIndex21 = AppUtilKt.requireColumnIndex(query4, "iconPath");
                    int columnIndex22 = AppUtilKt.requireColumnIndex(query4, "marketplaceId");
                    int columnIndex23 = AppUtilKt.requireColumnIndex(query4, "installedVersion");
                    int columnIndex24 = AppUtilKt.requireColumnIndex(query4, "openCount");
                    int columnIndex25 = AppUtilKt.requireColumnIndex(query4, "lastOpenedAt");
                    ArrayList arrayList4 = new ArrayList();
                    while (query4.moveToNext()) {
                        long j2 = query4.getLong(columnIndex16);
                        String string13 = query4.getString(columnIndex17);
                        String string14 = query4.getString(columnIndex18);
                        String string15 = query4.getString(columnIndex19);
                        long j3 = query4.getLong(columnIndex20);
                        String string16 = query4.isNull(columnIndex21) ? null : query4.getString(columnIndex21);
                        String string17 = query4.isNull(columnIndex22) ? null : query4.getString(columnIndex22);
                        String installedVersion;
                        if (query4.isNull(columnIndex23)) {
                            installedVersion = null;
                        } else {
                            installedVersion = query4.getString(columnIndex23);
                        }
                        long j4 = query4.getLong(columnIndex24);
                        long j5 = query4.getLong(columnIndex25);
                        arrayList4.add(new MiniAppLibraryEntity(j2, string13, string14, string15, j3, string16, string17, installedVersion, j4, j5));
                    }
                    return arrayList4;
                } finally {
                    query4.close();
                }
            case 28:
                ((StatementBinder) obj).enabled = true;
                return Unit.INSTANCE;
            // Decodes the string as JSON into a Payload; any Throwable, malformed JSON included,
            // is wrapped in Result.Failure and turned into null, so decoding failures never escape
            // this case.
            default:
                String str4 = (String) obj;
                str4.getClass();
                Object result;
                try {
                    result = (Payload) JsonCodec.json.decodeFromString((KSerializer) Payload.Companion.serializer(), str4);
                } catch (Throwable t) {
                    result = new Result.Failure(t);
                }
                return (Payload) (result instanceof Result.Failure ? null : result);
        }
    }

    /**
     * Any int is accepted; values outside 0 to 28 select the default JSON branch.
     */
    public DatabaseQueryDispatcher(int i) {
        this.caseId = i;
    }
}
