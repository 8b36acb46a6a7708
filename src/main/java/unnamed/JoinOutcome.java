package unnamed;

/** The outcome of joining a group (AlreadyMember, ...). No members. */
public interface JoinOutcome {
}
