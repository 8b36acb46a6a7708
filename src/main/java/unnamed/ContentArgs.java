package unnamed;

/** The argument ComposeLambda2 2 hands its content (sk0.renderWith); nothing in the tree builds that kind. */
public interface ContentArgs {
}
