// Stand-in: Compose's VectorGroup under the renamed name yx5 (bundled library code): f the clip path data, g the children (ay5 nodes).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class yx5 extends ElementNode {
    public List f;
    public ArrayList g = new ArrayList();
}
