package unnamed;

/**
 * Holder for one shared lambda created when the class loads.
 */
public abstract class ComposableLambdas {
    public static final Config3 composableLambda = new Config3(-1092249270, ComposableBlocks.block, false);

    public static StaticComposable W(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** Icons.Filled.Info, built by its first user (CallScreenContent 2) and kept here. */
    public static VectorIcon infoIcon;

    /** The collapse chevron of the diagnostics panel (CallScreenContent 2), whose path data is not in the tree: a placeholder vector named by its key. */
    public static VectorIcon collapseIcon() {
        return standin.material.Icons.named("collapseIcon");
    }

    public static StaticComposable lambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    public static StaticComposable of(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    public static StaticComposable remember(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** A menu item's icon (a Material icon whose path data is not in the tree). */
    public static IconImage menuIcon() {
        return standin.material.Icons.named("ComposableLambdas.menuIcon");
    }
}
