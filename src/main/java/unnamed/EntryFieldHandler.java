package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Reads the fields of one backtrace frame of a tombstone (kind 2): its relative pc (field 1), function name
 * (4), function offset (5) and file name (6) into the four holders; other fields are skipped.
 */
public final class EntryFieldHandler implements Function3<Object, Object, Object, Object> {
    public final LongHolder firstNumber;
    public final Holder firstText;
    public final LongHolder secondNumber;
    public final Holder secondText;
    public final int kind;

    public EntryFieldHandler(LongHolder firstNumber, Holder firstText, LongHolder secondNumber, Holder secondText, int kind) {
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fieldNumber, Object wireType, Object readerArg) {
        int field = (Integer) fieldNumber;
        int type = (Integer) wireType;
        FieldReader reader = (FieldReader) readerArg;
        if (field == 1 && type == 0) {
            firstNumber.value = reader.readLong();
        } else if (field == 4 && type == 2) {
            firstText.value = reader.readString();
        } else if (field == 5 && type == 0) {
            secondNumber.value = reader.readLong();
        } else if (field == 6 && type == 2) {
            secondText.value = reader.readString();
        } else {
            reader.skip(type);
        }
        return VoidResult.INSTANCE;
    }
}
