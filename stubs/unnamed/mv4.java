// Stand-in: a nested-scroll fling owner (a modifier node) under the renamed name mv4 (bundled library code): K0 = its coroutine scope.
package unnamed;

public abstract class mv4 {
    public abstract wr0 K0();
}
