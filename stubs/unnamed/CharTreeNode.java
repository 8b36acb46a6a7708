// Stand-in: a node of a character tree (bundled library code; CryptoCborUtils.buildCharTree makes them): its character, the elements ending here, the children.
package unnamed;

import java.util.List;

public final class CharTreeNode {
    public final char ch;
    public final List candidates;
    public final List children;

    public CharTreeNode(char ch, List candidates, List children) {
        this.ch = ch;
        this.candidates = candidates;
        this.children = children;
    }
}
