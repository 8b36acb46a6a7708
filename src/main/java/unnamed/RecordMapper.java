/*
 * Callback1 whose fixed kind field selects among thirty unrelated single-argument operations.
 * These include marking statement binders, filtering events and their tags, drawing simple shapes
 * on a DrawScope and reading outbox and profile rows from a database cursor. Others build a JSON
 * schema and decode lists into corner, interval, pair and font-weight values. Each branch casts
 * its argument to the type it expects, so a mismatched argument fails with ClassCastException.
 * Every Throwable from any branch is rethrown unchanged through sneakyThrow, which lets checked
 * exceptions leave apply without being declared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class RecordMapper implements Callback1 {
    public final int kind;

    /**
     * The OperationSource is not stored, and this constructor always selects kind 19.
     */
    public RecordMapper(OperationSource source) {
        this.kind = 19;
    }

    public RecordMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Dispatches on kind. Most branches null-check their argument through getClass, which throws
     * NullPointerException for null, and branches run only for their side effects return
     * Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object arg) {
        try {
            switch (kind) {
                // Kinds 0, 9 and 18 only set bound on the binder. Kinds 12, 14, 15 and 20 set
                // further flags alongside it.
                case 0: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    return Unit.INSTANCE;
                }
                case 1: {
                    NostrEvent2 evt = (NostrEvent2) arg;
                    evt.getClass();
                    // True only for events whose kind is exactly 7376; every other kind gives
                    // false.
                    if (evt.kind == 7376) return true;
                    return false;
                }
                case 2: {
                    NostrEvent2 evt = (NostrEvent2) arg;
                    evt.getClass();
                    Iterable<List<String>> tags = evt.tags;
                    ArrayList filtered = new ArrayList();
                    for (List<String> tag : tags) {
                        // Keeps tags of at least four entries whose first is e and fourth is
                        // redeemed. The size test runs first, so get(3) cannot go out of range.
                        if (tag.size() >= 4 &&
                            StringUtils.objectsEqual(tag.get(0), "e") &&
                            StringUtils.objectsEqual(tag.get(3), "redeemed")) {
                            filtered.add(tag);
                        }
                    }
                    int size = CollectionSizes.sizeHint(filtered, 10);
                    ArrayList result = new ArrayList(size);
                    for (List<String> tag : (List<List<String>>) filtered) {
                        // Returns each kept tag's second entry. For example, a tag e, abc, empty,
                        // redeemed contributes abc, while e, abc, redeemed is dropped for having
                        // only three entries.
                        result.add(tag.get(1));
                    }
                    return result;
                }
                case 3: {
                    SyncFlags flags = (SyncFlags) arg;
                    flags.getClass();
                    // Resets both running and cancelled to false and marks the flags dirty.
                    flags.running = false;
                    flags.cancelled = false;
                    flags.dirty = true;
                    return Unit.INSTANCE;
                }
                case 4: {
                    HttpClient client = (HttpClient) arg;
                    client.getClass();
                    // Only rejects a null client; nothing else is done with it.
                    return Unit.INSTANCE;
                }
                case 5: {
                    DrawScope canvas = (DrawScope) arg;
                    canvas.getClass();
                    // Six horizontal lines spaced evenly over the height
                    float step = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) / 5.0f;
                    // The packed size holds the end x in its high 32 bits and the height in its
                    // low 32 bits, both as float bits. With height 100 the step is 20, so lines
                    // fall at y = 0, 20, 40, 60, 80 and 100, each running from x = 0 to the full
                    // width.
                    for (int i = 0; i < 6; i++) {
                        float y = i * step;
                        // Packs each endpoint the same way as the size, with x in the high word
                        // and y in the low word.
                        long startBits = ((long) Float.floatToRawIntBits(0.0f) << 32)
                                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                        long endBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.getSize() >> 32))) << 32)
                                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                        DrawScope.drawLine(canvas, ColorSource.DEFAULT, startBits, endBits, 1.0f, 0, 496);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    DrawScope cache = (DrawScope) arg;
                    cache.getClass();
                    long color = ColorSource.DEFAULT;
                    // The stroke width is 3 converted to pixels through the scope's density by
                    // toPx.
                    float strokeWidth = cache.toPx(3.0f);
                    long zero = 0L;
                    DrawScope.drawStroke(cache, color, zero, zero, 0.0f, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 110);
                    return Unit.INSTANCE;
                }
                case 7: {
                    DrawScope cache = (DrawScope) arg;
                    cache.getClass();
                    PathContainer path = PathPool.acquire();
                    path.path.moveTo(0.0f, 0.0f);
                    // Draws a closed triangle from the top-left corner to the middle of the right
                    // edge, then to the bottom-left. For a 40 by 20 size the points are (0,0),
                    // (40,10) and (0,20).
                    path.lineTo(Float.intBitsToFloat((int) (cache.getSize() >> 32)), Float.intBitsToFloat((int) (cache.getSize() & 0xFFFFFFFFL)) / 2.0f);
                    path.lineTo(0.0f, Float.intBitsToFloat((int) (cache.getSize() & 0xFFFFFFFFL)));
                    path.path.close();
                    DrawScope.drawPath(cache, path, ColorSource.DEFAULT, null, 60);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Connector db = (Connector) arg;
                    db.getClass();
                    // Rows come back oldest first, because the query orders by createdAt
                    // ascending.
                    Cursor2 cursor = db.open("SELECT * FROM outbox ORDER BY createdAt ASC");
                    try {
                        // Column indexes are resolved once, before any row is read, and reused for
                        // every row.
                        int colId = ResultUtils.requireColumnIndex(cursor, "id");
                        int colKind = ResultUtils.requireColumnIndex(cursor, "kind");
                        int colJson = ResultUtils.requireColumnIndex(cursor, "json");
                        int colCreatedAt = ResultUtils.requireColumnIndex(cursor, "createdAt");
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(colId);
                            // The kind column is read as a long and narrowed to int.
                            int kind = (int) cursor.getLong(colKind);
                            String json = cursor.getString(colJson);
                            long createdAt = cursor.getLong(colCreatedAt);
                            // OutboxItem takes its values in the order kind, createdAt, id, json,
                            // not in column order.
                            result.add(new OutboxItem(kind, createdAt, id, json));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    return Unit.INSTANCE;
                }
                case 10: {
                    Connector db = (Connector) arg;
                    db.getClass();
                    Cursor2 cursor = db.open("SELECT * FROM profiles");
                    try {
                        int colPubkey = ResultUtils.requireColumnIndex(cursor, "pubkey");
                        int colName = ResultUtils.requireColumnIndex(cursor, "name");
                        int colDisplayName = ResultUtils.requireColumnIndex(cursor, "displayName");
                        int colPicture = ResultUtils.requireColumnIndex(cursor, "picture");
                        int colNip05 = ResultUtils.requireColumnIndex(cursor, "nip05");
                        int colUpdatedAt = ResultUtils.requireColumnIndex(cursor, "updatedAt");
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            String pubkey = cursor.getString(colPubkey);
                            // The name, displayName, picture and nip05 columns may be SQL NULL and
                            // then become Java null. The pubkey and updatedAt columns are read
                            // without a null check.
                            String name = cursor.isNull(colName) ? null : cursor.getString(colName);
                            String displayName = cursor.isNull(colDisplayName) ? null : cursor.getString(colDisplayName);
                            String picture = cursor.isNull(colPicture) ? null : cursor.getString(colPicture);
                            String nip05 = cursor.isNull(colNip05) ? null : cursor.getString(colNip05);
                            long updatedAt = cursor.getLong(colUpdatedAt);
                            // ProfileRow takes updatedAt first, ahead of pubkey and the four
                            // optional fields.
                            result.add(new ProfileRow(updatedAt, pubkey, name, displayName, picture, nip05));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    RegexMatch match = (RegexMatch) arg;
                    match.getClass();
                    GroupList groups = (GroupList) match.groups();
                    // Returns the text of the match's first capture group.
                    return (String) groups.get(1);
                }
                case 12: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    // Kinds 12 and 15 mark the binder both bound and finished.
                    stmt.finished = true;
                    return Unit.INSTANCE;
                }
                case 13: {
                    EventRecord record = (EventRecord) arg;
                    record.getClass();
                    // Hands the record to EventStore.store and returns Unit.
                    EventStore.store(record);
                    return Unit.INSTANCE;
                }
                case 14: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    // Marks the binder bound and reset, while clearing valid.
                    stmt.valid = false;
                    stmt.reset = true;
                    return Unit.INSTANCE;
                }
                case 15: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    stmt.finished = true;
                    return Unit.INSTANCE;
                }
                case 16: {
                    ApkInfo info = (ApkInfo) arg;
                    info.getClass();
                    // Kinds 16 and 17 reduce an ApkInfo to its name or its signature.
                    return info.name;
                }
                case 17: {
                    ApkInfo info = (ApkInfo) arg;
                    info.getClass();
                    return info.signature;
                }
                case 18: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    return Unit.INSTANCE;
                }
                case 19: {
                    Operation op = (Operation) arg;
                    op.getClass();
                    throw new OperationNotImplementedError(0);
                }
                case 20: {
                    StatementBinder stmt = (StatementBinder) arg;
                    stmt.getClass();
                    stmt.bound = true;
                    // Sets bound and reset and leaves the other flags untouched.
                    stmt.reset = true;
                    return Unit.INSTANCE;
                }
                case 21: {
                    SchemaBuilder builder = (SchemaBuilder) arg;
                    builder.getClass();
                    StringType strType = JsonDefaults.STRING;
                    // Declares six fields in this order: id, pubkey, created_at, kind, tags and
                    // content. The id, pubkey and content fields are strings, created_at is a
                    // long, kind is an int and tags is an array.
                    builder.field("id", strType);
                    builder.field("pubkey", strType);
                    builder.field("created_at", LongType.INSTANCE);
                    builder.field("kind", IntType.INSTANCE);
                    builder.field("tags", ArrayType.INSTANCE);
                    builder.field("content", strType);
                    return Unit.INSTANCE;
                }
                case 22: {
                    Map map = (Map) arg;
                    // Wraps the given map in a JsonObject; the argument is not null-checked here.
                    return new JsonObject(map);
                }
                case 23: {
                    // Identity: the argument is returned unchanged.
                    return arg;
                }
                case 24: {
                    ((List) arg).getClass();
                    List list = (List) arg;
                    Object top = list.get(0);
                    Callback1 adapter = (Callback1) Adapters.jsonHolder.store;
                    // Each of the four positions, in the order top, right, bottom, left, becomes
                    // null when it is Boolean.FALSE or null, and otherwise goes through the shared
                    // adapter. For example, false, a, null, b gives the corners null, adapt(a),
                    // null, adapt(b).
                    CornerSize topJson = StringUtils.objectsEqual(top, Boolean.FALSE) ? null : ((top != null) ? (CornerSize) adapter.apply(top) : null);
                    Object right = list.get(1);
                    CornerSize rightJson = StringUtils.objectsEqual(right, Boolean.FALSE) ? null : ((right != null) ? (CornerSize) adapter.apply(right) : null);
                    Object bottom = list.get(2);
                    CornerSize bottomJson = StringUtils.objectsEqual(bottom, Boolean.FALSE) ? null : ((bottom != null) ? (CornerSize) adapter.apply(bottom) : null);
                    Object left = list.get(3);
                    CornerSize leftJson = StringUtils.objectsEqual(left, Boolean.FALSE) ? null : ((left != null) ? (CornerSize) adapter.apply(left) : null);
                    return new RoundedCorners(topJson, rightJson, bottomJson, leftJson);
                }
                case 25: {
                    ((List) arg).getClass();
                    List list = (List) arg;
                    Object itemsVal = list.get(1);
                    ApiClient3 listAdapter = Adapters.listHolder;
                    // Position 1 holds the items, decoded by the list adapter under the same
                    // FALSE-or-null rule. Position 0 holds the name.
                    List items = StringUtils.objectsEqual(itemsVal, Boolean.FALSE) ? null : ((itemsVal != null) ? (List) ((Callback1) listAdapter.store).apply(itemsVal) : null);
                    Object nameVal = list.get(0);
                    String name = (nameVal == null) ? null : (String) nameVal;
                    // A null name ends here in NullPointerException, so the name is required while
                    // the item list may be null.
                    name.getClass();
                    return new NamedList(items, name);
                }
                case 26: {
                    Integer idx = (Integer) arg;
                    idx.getClass();
                    // Wraps the integer's value; a null argument fails at getClass.
                    return new IntValue(idx.intValue());
                }
                case 27: {
                    ((List) arg).getClass();
                    List list = (List) arg;
                    Object xVal = list.get(0);
                    float x = ((Number) xVal).floatValue();
                    Object yVal = list.get(1);
                    float y = ((Number) yVal).floatValue();
                    // Both positions must be Numbers and are converted to float. For example, 1
                    // and 2.5 give FloatPair(1.0, 2.5).
                    return new FloatPair(x, y);
                }
                case 28: {
                    ((List) arg).getClass();
                    List list = (List) arg;
                    Object empty = Interval.EMPTY;
                    Object startVal = list.get(0);
                    ValueKind[] kinds = TimeValue.kinds;
                    Callback1 adapter = Adapters.rangeHolder.adapter;
                    StringUtils.objectsEqual(startVal, Boolean.FALSE);
                    // The start and end values come from positions 0 and 1 through the range
                    // adapter. If either is null, getClass throws NullPointerException.
                    TimeValue start = startVal != null ? (TimeValue) adapter.apply(startVal) : null;
                    start.getClass();
                    long startValue = start.value;
                    Object endVal = list.get(1);
                    StringUtils.objectsEqual(endVal, Boolean.FALSE);
                    TimeValue end = endVal != null ? (TimeValue) adapter.apply(endVal) : null;
                    end.getClass();
                    long endValue = end.value;
                    // The interval keeps only the raw value of each decoded TimeValue.
                    return new Interval(startValue, endValue);
                }
                // Any kind above 28 builds a FontWeight from the integer argument.
                default: {
                    Object companion = FontWeight.companion;
                    Integer weight = (Integer) arg;
                    weight.getClass();
                    return new FontWeight(weight.intValue());
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable exactly as caught, including errors and checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
