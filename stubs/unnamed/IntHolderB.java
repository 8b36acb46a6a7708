// Stand-in: an R8-merged composable-singleton lambda class under the name IntHolderB (bundled library code); its bodies are not in the tree (see KeyedContent).
package unnamed;

public final class IntHolderB extends KeyedContent {
    public IntHolderB(int variant) {
        super(variant);
    }
}
