// Stand-in: the content-type lambda of LazyGridScope.items(items, ...) with the default contentType ({ index -> null }) under the readable name GridKeyCollector (bundled library code); one WizardKeyCollector.
package unnamed;

import java.util.List;

public class GridKeyCollector extends WizardKeyCollector {
    public GridKeyCollector(int kind, List items) {
        super(items, kind);
    }
}
