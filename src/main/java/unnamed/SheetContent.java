package unnamed;

/** A state ComposableLambda2 passes on to a composable whose body is not in the tree (no members are read). */
public final class SheetContent {
}
