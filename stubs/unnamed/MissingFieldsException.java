// Stand-in: kotlinx.serialization's MissingFieldException (final in the served library) under the name MissingFieldsException (bundled library code): the required fields a decoded object lacked.
package unnamed;

import java.util.List;
import kotlinx.serialization.SerializationException;

public class MissingFieldsException extends SerializationException {
    public final List<String> missingFields;

    public MissingFieldsException(String serialName, List<String> missingFields) {
        super(missingFields.size() == 1
                ? "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing"
                : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing");
        this.missingFields = missingFields;
    }
}
