// Stand-in: Compose's Shape under the readable name ShapeSpec (bundled library code).
package unnamed;

public interface ShapeSpec extends ClipShape {
}
