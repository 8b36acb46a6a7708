package unnamed;

/** The operation RecordMapper kind 19 refuses (shape only: kind 19 throws for every operation). */
public class Operation {
}
