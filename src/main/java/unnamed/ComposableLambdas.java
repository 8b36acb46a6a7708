package unnamed;

/**
 * Holder for one shared lambda created when the class loads.
 */
public abstract class ComposableLambdas {
    public static final Config3 composableLambda = new Config3(-1092249270, ComposableBlocks.block, false);
}
