// Stand-in: Kotlin's IntProgression (IntRange) under the renamed name i92 (bundled library code): f first, g last, h step.
package unnamed;

public class i92 implements Iterable<Integer> {
    public final int f;
    public final int g;
    public final int h;

    public i92(int first, int last, int step) {
        this.f = first;
        this.g = last;
        this.h = step;
    }

    @Override
    public j92 iterator() {
        return new j92(f, g, h);
    }
}
