package unnamed;

/** Eight statuses, each shown with its own label (LambdaAdapter case 23). */
public enum StatusKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH,
    EIGHTH
}
