// Stand-in: Kotlin's Result.Failure under the renamed name xp4, for the Kotlin files (Result.Failure is internal to Kotlin code); f is the exception.
package unnamed;

public final class xp4 {

    public final Throwable f;

    public xp4(Throwable exception) {
        this.f = exception;
    }
}
