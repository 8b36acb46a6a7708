// Stand-in: an R8-merged lambda class of Compose's lazy lists under the readable name ContentTypeLambda (bundled library code): INSTANCE is `{ null }`, the content type of an item that gives none.
package unnamed;

public class ContentTypeLambda implements qq1 {
    public static final ContentTypeLambda INSTANCE = new ContentTypeLambda();

    public ContentTypeLambda() {
    }

    /** The lazy list's content type over its items (FunctionDispatcher kind 13): every item has the same (null) type. */
    public ContentTypeLambda(Object items, int kind) {
    }

    @Override
    public Object j(Object index) {
        return null;
    }
}
