/*
 * Packs thirty branches into one ActionHandler2: the type given at construction picks a branch of
 * apply. Depending on the branch, apply casts its argument and reads a field, formats a string,
 * sets flags on the argument, declares schema fields, decodes from a ByteReader, restores
 * text-field state, queries the groups table or broadcasts to registered listeners. Any type
 * outside 0 to 28 falls to the default branch. Every throwable a branch raises, checked or not,
 * leaves apply unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypedFunction implements ActionHandler2 {
    public final int type;

    public TypedFunction(int i) {
        this.type = i;
    }

    @Override // unnamed.ActionHandler2
    public final Object apply(Object p) {
        try {
            switch (this.type) {
                case 0:
                    MemberUi member = (MemberUi) p;
                    // The getClass() calls throughout act as null checks, throwing
                    // NullPointerException on a null argument before any field is read.
                    member.getClass();
                    return member.pubkey;
                case 1:
                    Event2 event = (Event2) p;
                    event.getClass();
                    // Tags the event's subject with the current text of stateLabel.
                    String statusText = ChatStrings.stateLabel.getText();
                    event.addTag(TagNames.subject, statusText);
                    return hu5.a;
                case 2:
                    StatementBinder binder = (StatementBinder) p;
                    binder.getClass();
                    binder.bound = true;
                    return hu5.a;
                case 3:
                    String string = (String) p;
                    string.getClass();
                    return Exceptions.abbreviatePubkey(string);
                case 4:
                    ByteReader reader = (ByteReader) p;
                    // Tag 1 decodes an inline payload into a ValueProposal, tag 2 reads raw bytes
                    // into a RefProposal, and any other tag goes to Errors.fail with the tag in
                    // the message; the null return is reached only if fail returns.
                    int tag = reader.readType();
                    if (tag != 1) {
                        if (tag != 2) {
                            Errors.fail(HashUtils.formatType(tag, "Unknown ProposalOrRef type: "));
                            return null;
                        }
                        return new RefProposal(reader.readBytes());
                    }
                    return new ValueProposal(TraceParser.readPayload(reader));
                case 5:
                    ByteReader byteReader = (ByteReader) p;
                    return new ReadResult(Exceptions2.readPrefix(byteReader), byteReader.readIndexed(new IndexedFunction(1)));
                case 6:
                    // Rebuilds text-field state from a list of text, start and end; a non-list
                    // argument or a first element that is not a String gives an empty state.
                    List list = p instanceof List ? (List) p : null;
                    Object first = list != null ? vh0.r0(0, list) : null;
                    String str = first instanceof String ? (String) first : null;
                    // Text that SensitiveTextDetector flags is never restored; only an empty state
                    // comes back.
                    if (str == null || SensitiveTextDetector.isSensitiveText(str)) {
                        return new TextFieldState2();
                    }
                    // list is non-null here, since str can only have come from a list.
                    Object second = vh0.r0(1, list);
                    Integer start = second instanceof Integer ? (Integer) second : null;
                    // A missing or non-Integer start or end defaults to the text length before
                    // going through kf3.w with bounds 0 and the length, so for ["hello"] both come
                    // from kf3.w(5, 0, 5).
                    int startIndex = kf3.w(start != null ? start.intValue() : str.length(), 0, str.length());
                    Object third = vh0.r0(2, list);
                    Integer end = third instanceof Integer ? (Integer) third : null;
                    return new TextFieldState2(TableInfoReader.toRange(startIndex, kf3.w(end != null ? end.intValue() : str.length(), 0, str.length())), str);
                case 7:
                    CoroutineElement element = (CoroutineElement) p;
                    // Returns the element only when it is a ContextDispatcher, otherwise null.
                    return element instanceof ContextDispatcher ? (ContextDispatcher) p : null;
                case 8:
                    PairValue pair = (PairValue) p;
                    return pair.first;
                case 9:
                    NamedItem2 namedItem = (NamedItem2) p;
                    namedItem.getClass();
                    // A name "x" yields "follow-x".
                    return "follow-".concat(namedItem.name);
                case 10:
                    SubscriptionState subscriptionState = (SubscriptionState) p;
                    subscriptionState.getClass();
                    // Marks the subscription inactive and appends a new ListenerEntry to its
                    // listeners.
                    subscriptionState.active = false;
                    subscriptionState.listeners.add(new ListenerEntry(2, null));
                    return hu5.a;
                case 11:
                    String url = (String) p;
                    url.getClass();
                    return tc5.e1(tc5.K0(url, "wss://"), '/');
                case 12:
                    StatementBinder doneBinder = (StatementBinder) p;
                    doneBinder.getClass();
                    doneBinder.bound = true;
                    // Unlike cases 2 and 23, which set only bound, this branch also sets done.
                    doneBinder.done = true;
                    return hu5.a;
                case 13:
                    StateHolder state = (StateHolder) p;
                    state.getClass();
                    state.host.listeners.register(PipelineStages.DEFAULT_BEFORE, new NotificationChannel2(3, null));
                    return hu5.a;
                case 14:
                    String shortcode = (String) p;
                    shortcode.getClass();
                    // "smile" becomes ":smile:".
                    return ":" + shortcode + ":";
                case 15:
                    RegexMatch match = (RegexMatch) p;
                    match.getClass();
                    return (String) ((GroupList) match.getGroups()).get(1);
                case 16:
                    Item item = (Item) p;
                    item.getClass();
                    return item.value;
                case 17:
                    RegexMatch valueMatch = (RegexMatch) p;
                    valueMatch.getClass();
                    return MatchConverter.convert(valueMatch.getValue());
                case 18:
                    PatternHolder holder = (PatternHolder) p;
                    holder.getClass();
                    return holder.getPattern();
                case 19:
                    SchemaBuilder schema = (SchemaBuilder) p;
                    schema.getClass();
                    JsonType jsonType = JsonDefaults.STRING;
                    // Declares the seven fields of a full event in this order; case 20 declares
                    // only created_at, kind, tags and content.
                    schema.field("id", jsonType);
                    schema.field("pubkey", jsonType);
                    schema.field("created_at", TimestampTypes.TIMESTAMP);
                    schema.field("kind", KindType.KIND);
                    schema.field("tags", TagsType.TAGS);
                    schema.field("content", jsonType);
                    schema.field("sig", jsonType);
                    return hu5.a;
                case 20:
                    SchemaBuilder builder = (SchemaBuilder) p;
                    builder.getClass();
                    builder.field("created_at", TimestampTypes.TIMESTAMP);
                    builder.field("kind", KindType.KIND);
                    builder.field("tags", TagsType.TAGS);
                    builder.field("content", JsonDefaults.STRING);
                    return hu5.a;
                case 21:
                    Path2 path = (Path2) p;
                    path.getClass();
                    return path;
                case 22:
                    // Every registered listener receives the same argument in list order; threads
                    // that also synchronize on LOCK wait until all have run.
                    synchronized (ListenerRegistry.LOCK) {
                        List registered = ListenerRegistry.listeners;
                        int count = registered.size();
                        for (int index = 0; index < count; index++) {
                            ((ActionHandler2) registered.get(index)).apply(p);
                        }
                    }
                    return hu5.a;
                case 23:
                    StatementBinder markedBinder = (StatementBinder) p;
                    markedBinder.getClass();
                    markedBinder.bound = true;
                    return hu5.a;
                case 24:
                    Connector connection = (Connector) p;
                    connection.getClass();
                    // Reads every groups row newest first, resolving each column index once before
                    // the loop and turning each row into a RelayState.
                    SqliteCursor cursor = connection.open("SELECT * FROM groups ORDER BY createdAt DESC");
                    try {
                        int idxId = AppUtilKt.requireColumnIndex(cursor, "id");
                        int idxName = AppUtilKt.requireColumnIndex(cursor, "name");
                        int idxPicture = AppUtilKt.requireColumnIndex(cursor, "picture");
                        int idxAdmin = AppUtilKt.requireColumnIndex(cursor, "admin");
                        int idxEpoch = AppUtilKt.requireColumnIndex(cursor, "epoch");
                        int idxCreatedAt = AppUtilKt.requireColumnIndex(cursor, "createdAt");
                        int idxLeft = AppUtilKt.requireColumnIndex(cursor, "left");
                        ArrayList arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            String id = cursor.getColumnValue(idxId);
                            String name = cursor.getColumnValue(idxName);
                            // picture is the only column checked for SQL NULL; a NULL there
                            // becomes a null picture.
                            String picture = cursor.isNull(idxPicture) ? null : cursor.getColumnValue(idxPicture);
                            String admin = cursor.getColumnValue(idxAdmin);
                            boolean left = false;
                            // epoch is narrowed from long to int; left is stored as a number and
                            // any nonzero value means true.
                            int epoch = (int) cursor.getLong(idxEpoch);
                            long createdAt = cursor.getLong(idxCreatedAt);
                            if ((int) cursor.getLong(idxLeft) != 0) {
                                left = true;
                            }
                            arrayList.add(new RelayState(id, name, picture, admin, epoch, createdAt, left));
                        }
                        return arrayList;
                    } finally {
                        // Runs on both normal return and exceptions, so the cursor is closed even
                        // when reading throws.
                        cursor.close();
                    }
                case 25:
                    ((NostrEvent2) p).getClass();
                    // Accepts any non-null event.
                    return Boolean.TRUE;
                case 26:
                    PairValue epochPair = (PairValue) p;
                    epochPair.getClass();
                    // Reads the epoch tag of the pair's first event as a base-10 number; a missing
                    // tag or a null from parseRadix gives 0, so "7" yields 7.
                    String tagValue = ((NostrEvent2) epochPair.first).getTagValue("epoch");
                    if (tagValue != null) {
                        Integer epochValue = StringUtils.parseRadix(10, tagValue);
                        if (epochValue != null) {
                            return epochValue;
                        }
                    }
                    return 0;
                case 27:
                    ProfileRecord profileRecord = (ProfileRecord) p;
                    profileRecord.getClass();
                    // Type 27 and the default branch both return title; type 28 returns summary.
                    return profileRecord.title;
                case 28:
                    ProfileRecord summaryRecord = (ProfileRecord) p;
                    summaryRecord.getClass();
                    return summaryRecord.summary;
                default:
                    ProfileRecord fallbackRecord = (ProfileRecord) p;
                    fallbackRecord.getClass();
                    return fallbackRecord.title;
            }
        } catch (Throwable thrown) {
            // Rethrows what a branch raised as is, so callers see the original exception type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The second argument is ignored; this builds the same function as the one-argument
     * constructor.
     */
    public TypedFunction(int i, Object ignored) {
        this.type = i;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the compiler treats the throw as
        // unchecked; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
