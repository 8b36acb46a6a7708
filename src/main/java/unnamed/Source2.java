package unnamed;

/** The common supertype of CommitWrapper and FailureResult (and the field types of SuspendCollector/SuspendEventContinuation). */
public abstract class Source2 {
}
