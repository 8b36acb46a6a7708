// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderC (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderC extends KeyedContent {
    public IntHolderC(int variant) {
        super(variant);
    }
}
