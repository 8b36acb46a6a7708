// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderI (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderI extends KeyedContent {
    public IntHolderI(int variant) {
        super(variant);
    }
}
