/*
 * Converts ClinkDebitRequest objects to and from JSON objects by hand, mapping fields to the keys
 * pointer, amount_sats, bolt11, description, k1 and a nested frequency object with number and
 * unit. Reading treats every key as optional and leaves a missing field null. Writing leaves out
 * every null field, so a request whose fields are all null becomes an empty object.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;

public final class ClinkDebitRequestAdapter implements KSerializer {
    public static final ClinkDebitRequestAdapter INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object read(Decoder decoder) {
        JsonObject json = Finalizer.requireObject(decoder, "A CLINK message");
        String pointer = Finalizer.optString(json, "pointer");
        Long amountSats = Finalizer.optLong(json, "amount_sats");
        String bolt11 = Finalizer.optString(json, "bolt11");
        String description = Finalizer.optString(json, "description");
        String k1 = Finalizer.optString(json, "k1");
        ClinkFrequency frequency = null;
        JsonObject frequencyJson = Finalizer.optObject(json, "frequency");
        // A frequency object with neither key still yields a non-null ClinkFrequency with null
        // fields, matching how write emits an empty frequency object for such a value.
        if (frequencyJson != null) {
            Integer number = Finalizer.optInt(frequencyJson, "number");
            String unit = Finalizer.optString(frequencyJson, "unit");
            ClinkFrequency parsed = new ClinkFrequency();
            parsed.number = number;
            parsed.unit = unit;
            frequency = parsed;
        }
        ClinkDebitRequest request = new ClinkDebitRequest();
        request.pointer = pointer;
        request.amountSats = amountSats;
        request.bolt11 = bolt11;
        request.description = description;
        request.k1 = k1;
        request.frequency = frequency;
        return request;
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        ClinkDebitRequest request = (ClinkDebitRequest) value;
        // LinkedHashMap keeps insertion order, so keys are written in the order of the checks
        // below.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String pointer = request.pointer;
        if (pointer != null) {
            FormatUtils.putString(pointer, "pointer", linkedHashMap);
        }
        Long amountSats = request.amountSats;
        if (amountSats != null) {
            FormatUtils.putLong(amountSats, linkedHashMap, "amount_sats");
        }
        String bolt11 = request.bolt11;
        if (bolt11 != null) {
            FormatUtils.putString(bolt11, "bolt11", linkedHashMap);
        }
        String description = request.description;
        if (description != null) {
            FormatUtils.putString(description, "description", linkedHashMap);
        }
        String k1 = request.k1;
        if (k1 != null) {
            FormatUtils.putString(k1, "k1", linkedHashMap);
        }
        ClinkFrequency frequency = request.frequency;
        if (frequency != null) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Number number = frequency.number;
            if (number != null) {
                // The number is written as the int from intValue().
                JsonPrimitive numberValue = JsonConverter.primitive(number.intValue());
                linkedHashMap2.put("number", numberValue);
            }
            String unit = frequency.unit;
            if (unit != null) {
                FormatUtils.putString(unit, "unit", linkedHashMap2);
            }
            linkedHashMap.put("frequency", new JsonObject(linkedHashMap2));
        }
        ((JsonEncoder) encoder).y(new JsonObject(linkedHashMap));
    }

    static {
        ClinkDebitRequestAdapter adapter = new ClinkDebitRequestAdapter();
        INSTANCE = adapter;
        // The descriptor lists no elements, since fields are read and written by hand rather than
        // through it.
        descriptor = DescriptorBuilder.serialDescriptor("ClinkDebitRequest", new ElementDescriptor[0]);
    }
}
