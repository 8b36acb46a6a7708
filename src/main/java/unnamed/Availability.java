package unnamed;

/** Whether something is available (Disabled carries the reason it is not). No members. */
public interface Availability {
}
