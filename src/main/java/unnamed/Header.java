package unnamed;

/** The header a composable of ComposeLambda3 kind 3 (v9.d) draws; nothing in the tree builds one and what it holds is not in the tree. */
public class Header {
}
