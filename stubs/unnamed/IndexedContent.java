// Stand-in: the key lambda of LazyListScope.items(items, key = ...) under the readable name IndexedContent (bundled library code); one ItemsBlock.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class IndexedContent extends ItemsBlock {
    public IndexedContent(int kind, Function1 key, List items) {
        super(kind, key, items);
    }
}
