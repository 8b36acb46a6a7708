// Stand-in: Material3's top app bar title arrangement under the readable name BarAlignment (bundled library code).
package unnamed;

public class BarAlignment {
}
