/*
 * Walks a flat array f where each entry takes two slots, the key at an even index and the value
 * after it. Each next call moves h on by two and returns a du2 pair, the key or the value, as kind
 * selects.
 */
package unnamed;

public final class ArrayMapIterator extends or5 {
    // 0: entries, 1: keys, otherwise values
    public final int kind;

    public ArrayMapIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
	public final Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.h;
                this.h = index + 2;
                Object[] array;
                return new du2(0, (array = this.f)[index], array[index + 1]);
            }
            case 1: {
                int index = this.h;
                this.h = index + 2;
                return this.f[index];
            }
            default: {
                int index = this.h;
                this.h = index + 2;
                return this.f[index + 1];
            }
        }
    }
}
