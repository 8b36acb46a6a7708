// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderD (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderD extends KeyedContent {
    public IntHolderD(int variant) {
        super(variant);
    }
}
