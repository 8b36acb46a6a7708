// Stand-in: a holder of three ints (bundled library code; CryptoCborUtils' roundSpec constants), in constructor order.
package unnamed;

public final class ParamSpec {
    public final int first;
    public final int second;
    public final int third;

    public ParamSpec(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
