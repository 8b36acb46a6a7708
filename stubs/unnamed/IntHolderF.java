// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderF (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderF extends KeyedContent {
    public IntHolderF(int variant) {
        super(variant);
    }
}
