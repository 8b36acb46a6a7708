// Stand-in: Kotlin's AbstractList (size as getSize) under the readable name BaseList (bundled library code); the int is the constructor marker the decompiled subclasses pass.
package unnamed;

public abstract class BaseList extends java.util.AbstractList {
    protected BaseList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
