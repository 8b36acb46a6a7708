// Stand-in: Kotlin's AbstractList under the readable name BaseList (bundled library code): its size is getSize() (Kotlin's property getter) or an overridden size(); the int is the constructor marker the decompiled subclasses pass.
package unnamed;

public abstract class BaseList extends java.util.AbstractList {
    protected BaseList(int unused) {
    }

    /** Kotlin's size getter; a subclass overrides it or size(). */
    public int getSize() {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither size() nor getSize()");
    }

    @Override
    public int size() {
        return getSize();
    }
}
