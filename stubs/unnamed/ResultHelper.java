// Stand-in: Kotlin's boxed Result (Result.box-impl; its constructor is private to Kotlin) under the name ResultHelper: value is the success value or a Result.Failure.
package unnamed;

import kotlin.Result;

public final class ResultHelper {

    public final Object value;

    public ResultHelper(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof Result.Failure;
    }

    @Override
    public String toString() {
        return value instanceof Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
