package unnamed;

/** What RecordMapper's one-argument constructor takes and ignores (it always makes kind 19). */
public class OperationSource {
}
