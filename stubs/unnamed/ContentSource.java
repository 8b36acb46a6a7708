// Stand-in: a provider of a list's content under the name ContentSource (bundled library code); MeasuredState is one.
package unnamed;

import java.util.List;

public interface ContentSource {
    /** The suspend provider MeasuredState writes (its loader's body, LazyFactory.run, is not in the tree). */
    default Object provideContent(SuspendContinuation continuation) {
        throw new UnsupportedOperationException("ContentSource.provideContent: body not in the tree");
    }

    /** The items to render (StateMachine kind 11); a provider without items has none to give. */
    default List items() {
        throw new UnsupportedOperationException("no items");
    }

    /** The fetch LibraryFetchCoroutine runs (timeout, name, category "library"): body not in the tree. */
    default java.io.Serializable fetch(long timeoutMillis, String name, String category) {
        throw new UnsupportedOperationException("ContentSource.fetch: body not in the tree");
    }
}
