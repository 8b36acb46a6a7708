// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderG (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderG extends KeyedContent {
    public IntHolderG(int variant) {
        super(variant);
    }
}
