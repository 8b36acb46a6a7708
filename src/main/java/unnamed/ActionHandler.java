/*
 * Runs one of 30 branches (kinds 0 to 28 plus a default) on a single untyped argument, chosen by
 * the kind fixed at construction. Each branch casts the argument to the type it expects, so a
 * caller must pair each kind with matching input or a ClassCastException follows. Some branches
 * read and repackage a value and return it; others change the argument itself (flags on a
 * StatementBinder, entries on a builder) and return Unit.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;

public final class ActionHandler implements ActionHandler2 {
    /**
     * Set once in the constructor and read on every invoke; no value is rejected, since any number
     * outside 0 to 28 reaches the default branch.
     */
    public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionHandler2
    public final Object invoke(Object obj) {
        Set set;
        // Shared return value of every branch that acts only by side effect.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                IndexedValue2 indexedValue2 = (IndexedValue2) obj;
                indexedValue2.getClass();
                // Same result as kind 2: the item's index, boxed as an Integer.
                return Integer.valueOf(indexedValue2.index);
            case 1:
                IndexedValue2 indexedValue22 = (IndexedValue2) obj;
                indexedValue22.getClass();
                set = AudioDeviceUtils.knownDeviceTypes;
                // Ranks by the value AudioDeviceUtils.getPriority gives for the b field of the
                // AudioRoute held in the item, not by the item's position.
                return Integer.valueOf(AudioDeviceUtils.getPriority(((AudioRoute) indexedValue22.value).b));
            case 2:
                IndexedValue2 indexedValue23 = (IndexedValue2) obj;
                indexedValue23.getClass();
                return Integer.valueOf(indexedValue23.index);
            case 3:
                PairValue pairValue = (PairValue) obj;
                pairValue.getClass();
                // A true second element selects the literal granted and false selects DENIED,
                // passed with the first element and = to FormatUtils.p; a null Boolean throws on
                // unboxing.
                return FormatUtils.p((String) pairValue.first, "=", ((Boolean) pairValue.second).booleanValue() ? "granted" : "DENIED");
            case 4:
                PairValue pairValue2 = (PairValue) obj;
                pairValue2.getClass();
                return FormatUtils.p((String) pairValue2.first, "=", (String) pairValue2.second);
            // Kinds 5, 6, 18 and 20 behave the same, setting only c on the StatementBinder; kinds
            // 12 and 23 set c plus a or d respectively.
            case 5:
                ((StatementBinder) obj).c = true;
                return unit;
            case 6:
                ((StatementBinder) obj).c = true;
                return unit;
            case 7:
                MapBuilder mapBuilder = (MapBuilder) obj;
                mapBuilder.getClass();
                // Adds a PrimitiveSpec under MlsMessageUtil.TYPE_FOUR and a ReferenceSpec under
                // TYPE_THREE to the caller's builder.
                mapBuilder.put(MlsMessageUtil.TYPE_FOUR, new PrimitiveSpec(3, null, 0));
                mapBuilder.put(MlsMessageUtil.TYPE_THREE, new ReferenceSpec(2, null, 1));
                return unit;
            case 8:
                Event2 event2 = (Event2) obj;
                event2.getClass();
                EventRegistry.d(event2);
                return unit;
            case 9:
                ObjectBuilder objectBuilder = (ObjectBuilder) obj;
                objectBuilder.getClass();
                // Kinds 9 and 10 each add three keys, id then method and params, or id then result
                // and error; both put JsonDefaults.b under id.
                objectBuilder.put("id", JsonDefaults.b);
                objectBuilder.put("method", JsonDefaults.b);
                // Objects.requireNonNull makes this kind throw NullPointerException if
                // JsonDefaults.b is null.
                objectBuilder.put("params", new WrappedDescriptor(Objects.requireNonNull(JsonDefaults.b), 0));
                return unit;
            case 10:
                ObjectBuilder objectBuilder2 = (ObjectBuilder) obj;
                objectBuilder2.getClass();
                objectBuilder2.put("id", JsonDefaults.b);
                objectBuilder2.put("result", HexUtils.z(JsonDefaults.a).d());
                objectBuilder2.put("error", HexUtils.z(JsonDefaults.a).d());
                return unit;
            case 11:
                PairValue pairValue3 = (PairValue) obj;
                pairValue3.getClass();
                return FormatUtils.p((String) pairValue3.first, ": ", (String) pairValue3.second);
            case 12:
                StatementBinder statementBinder = (StatementBinder) obj;
                statementBinder.getClass();
                statementBinder.c = true;
                statementBinder.a = true;
                return unit;
            case 13:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Kinds 13 and 14 convert map entries in opposite directions: 13 replaces a
                // NameKey key with its a field, 14 wraps a String key in a new NameKey; the value
                // is carried over unchanged.
                String str = ((NameKey) entry.getKey()).a;
                Object value = entry.getValue();
                return new KeyValueEntry(str, value);
            case 14:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                String str2 = (String) entry2.getKey();
                // A null String key throws here, before any NameKey is built.
                str2.getClass();
                NameKey nameKey = new NameKey(str2);
                Object value2 = entry2.getValue();
                return new KeyValueEntry(nameKey, value2);
            case 15:
                // Kinds 15 and 16 make the same pair of conversions for a bare key rather than an
                // entry.
                NameKey nameKey2 = (NameKey) obj;
                nameKey2.getClass();
                return nameKey2.a;
            case 16:
                String str3 = (String) obj;
                str3.getClass();
                return new NameKey(str3);
            case 17:
                RegexMatch regexMatch = (RegexMatch) obj;
                regexMatch.getClass();
                CashuUtils cashuUtils = CashuUtils.INSTANCE;
                // Passes the full matched text to CashuUtils.abbreviate and returns whatever that
                // gives.
                return CashuUtils.abbreviate(regexMatch.value());
            case 18:
                ((StatementBinder) obj).c = true;
                return unit;
            case 19:
                Map.Entry entry3 = (Map.Entry) obj;
                entry3.getClass();
                String lowerCase = ((String) entry3.getValue()).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            case 20:
                ((StatementBinder) obj).c = true;
                return unit;
            case 21:
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                // Returns the matched text as is, unlike kind 17, which abbreviates it.
                return match.value();
            case 22:
                String str4 = (String) obj;
                str4.getClass();
                Pattern2 pattern2 = CashuTokenKt.TOKEN_PATTERN;
                // True exactly when CashuTokenKt.NbeReader returns non-null for the string,
                // whatever that result holds.
                return Boolean.valueOf(CashuTokenKt.NbeReader(str4) != null);
            case 23:
                StatementBinder statementBinder2 = (StatementBinder) obj;
                statementBinder2.getClass();
                statementBinder2.c = true;
                statementBinder2.d = true;
                return unit;
            case 24:
                LogLevel2 logLevel2 = (LogLevel2) obj;
                logLevel2.getClass();
                // Returns the character count of the a field, for example 5 for a five-letter
                // string.
                return Integer.valueOf(logLevel2.a.length());
            // Only checks that the Long is non-null, then discards it.
            case 25:
                ((Long) obj).getClass();
                return unit;
            case 26:
                NullableLongItem nullableLongItem = (NullableLongItem) obj;
                nullableLongItem.getClass();
                return nullableLongItem.a;
            case 27:
                Integer num = (Integer) obj;
                // intValue() forces a NullPointerException on null input; otherwise the same
                // Integer object is returned.
                num.intValue();
                return num;
            case 28:
                Throwable th = (Throwable) obj;
                th.getClass();
                // The failure is logged as a warning under the tag ChatRepository with its stack
                // trace and then swallowed: the caller receives Unit, not an exception.
                Log.w("ChatRepository", "call signal handling failed", th);
                return unit;
            default:
                // Every kind not listed above lands here, not only 29, and returns the message's
                // id.
                MessageUi messageUi = (MessageUi) obj;
                messageUi.getClass();
                return messageUi.id;
        }
    }
}
