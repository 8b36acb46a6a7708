package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Reads the fields of a tombstone's signal (its field 10, ComposeLambdaDispatcher): the signal number (field 1), its name (2),
 * its code name (4), whether a fault address is set (8) and the fault address (9) into the five references; other fields are
 * skipped.
 */
public final class FieldCollector implements Function3<Object, Object, Object, Object> {
    public final ObjectRef number;
    public final ObjectRef name;
    public final ObjectRef codeName;
    public final BooleanRef hasFaultAddress;
    public final ObjectRef faultAddress;

    public FieldCollector(ObjectRef number, ObjectRef name, ObjectRef codeName, BooleanRef hasFaultAddress, ObjectRef faultAddress) {
        this.number = number;
        this.name = name;
        this.codeName = codeName;
        this.hasFaultAddress = hasFaultAddress;
        this.faultAddress = faultAddress;
    }

    @Override
    public Object invoke(Object fieldNumber, Object wireType, Object readerArg) {
        int field = (Integer) fieldNumber;
        int type = (Integer) wireType;
        FieldReader reader = (FieldReader) readerArg;
        if (field == 1 && type == 0) {
            number.element = reader.readVarint();
        } else if (field == 2 && type == 2) {
            name.element = reader.readString();
        } else if (field == 4 && type == 2) {
            codeName.element = reader.readString();
        } else if (field == 8 && type == 0) {
            hasFaultAddress.element = reader.readVarint() != 0;
        } else if (field == 9 && type == 0) {
            faultAddress.element = reader.readVarint();
        } else {
            reader.skip(type);
        }
        return VoidResult.INSTANCE;
    }
}
