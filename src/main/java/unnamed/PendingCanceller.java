package unnamed;

/** A waiting request's handle (RequestRegistry): cancelled with its job, or resumed with a value. */
public interface PendingCanceller extends kotlinx.coroutines.Job {
    void resume(Object value);
}
