// Stand-in: Navigation's NavHostController under the readable name NavHostController; the implementation is NavController (bundled library code).
package unnamed;

public class NavHostController extends lp3 {
    public NavHostController() {
    }
}
