// Stand-in machinery: kotlinx.serialization's UnknownFieldException (internal to Kotlin code) for the outlined throw helpers of unnamed.Errors.
package standin.kotlin;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.UnknownFieldException;

public final class UnknownFields {

    private UnknownFields() {
    }

    public static SerializationException of(int index) {
        return new UnknownFieldException(index);
    }
}
