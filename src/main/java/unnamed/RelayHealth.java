package unnamed;

/** The health shown beside a relay in the relay settings list. */
public enum RelayHealth {
    OK,
    PENDING,
    ERROR
}
