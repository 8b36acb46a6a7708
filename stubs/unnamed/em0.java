// Stand-in: a composition's inspected values with its composer's data under the renamed name em0 (bundled library code).
package unnamed;

import java.util.List;

public final class em0 {
    public final List values;
    public final Object data;

    public em0(List values, Object data) {
        this.values = values;
        this.data = data;
    }
}
