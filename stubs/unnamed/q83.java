// Stand-in: Compose's MeasureResult under the renamed name q83 (bundled library code): a alignment lines, b place children, c the placement block.
package unnamed;

import java.util.Map;

public interface q83 {
    Map a();

    void b();

    Object c();

    int getHeight();

    int getWidth();
}
