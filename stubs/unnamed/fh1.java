// Stand-in: Material3's FadeInFadeOutState under the renamed name fh1 (bundled library code): a the current key, b the items (eh1), c the host's recompose scope.
package unnamed;

import java.util.ArrayList;

public class fh1 {
    public Object a;
    public ArrayList<Object> b = new ArrayList<>();
    public tj4 c;
}
