// Stand-in: the key lambda of LazyGridScope.items(items, key = ...) under the readable name GridItemsBlock (bundled library code); one ItemsBlock.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class GridItemsBlock extends ItemsBlock {
    public GridItemsBlock(int kind, Function1 key, List items) {
        super(kind, key, items);
    }
}
