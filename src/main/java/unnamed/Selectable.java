package unnamed;

/** One of a fixed set of choices (Choice.FIRST, Choice.SECOND). No members. */
public interface Selectable {
}
