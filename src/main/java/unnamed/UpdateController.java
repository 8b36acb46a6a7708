package unnamed;

/** The update banner's controller (CallScreenContent 9); nothing in the tree builds that banner, so it has no members. */
public interface UpdateController {
}
