// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderA (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderA extends KeyedContent {
    public IntHolderA(int variant) {
        super(variant);
    }
}
