package unnamed;

/** The kinds of a TimeValue (shape only: RecordMapper kind 28 reads the list and no caller makes that kind). */
public enum ValueKind {
}
