package unnamed;

/** The options of Banner.text (ComposeLambda3 kind 5); nothing in the tree builds one and what it holds is not in the tree. */
public class BannerOptions {
}
