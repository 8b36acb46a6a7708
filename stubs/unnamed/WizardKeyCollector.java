// Stand-in: the content-type lambda Compose's LazyListScope.items(items, ...) builds with the default contentType ({ index -> null }) under the readable name WizardKeyCollector (bundled library code); kind is the merged lambda's number.
package unnamed;

import java.util.List;

public class WizardKeyCollector implements ActionHandler2 {
    public final List items;
    public final int kind;

    public WizardKeyCollector(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
