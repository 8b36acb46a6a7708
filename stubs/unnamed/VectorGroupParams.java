// Stand-in: Compose's ImageVector.Builder.GroupParams (an open group while building) under the readable name VectorGroupParams (bundled library code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroupParams {
    public List clipPathData;
    public ArrayList children;
}
