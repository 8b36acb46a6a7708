// Stand-in: Navigation's NavHostController under the renamed name lp3; the implementation is NavController (bundled library code).
package unnamed;

public class lp3 extends NavController {
    public lp3() {
    }
}
