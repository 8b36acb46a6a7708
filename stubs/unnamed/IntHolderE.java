// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderE (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderE extends KeyedContent {
    public IntHolderE(int variant) {
        super(variant);
    }
}
