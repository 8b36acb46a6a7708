// Stand-in: Kotlin's NoWhenBranchMatchedException under the renamed name vj0 (bundled library code); the int is the constructor's marker argument.
package unnamed;

public class vj0 extends kotlin.NoWhenBranchMatchedException {
    public vj0(int marker) {
    }
}
