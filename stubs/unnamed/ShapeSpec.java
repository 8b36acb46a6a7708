// Stand-in: Compose's Shape under the readable name ShapeSpec (bundled library code); every ShapeSpec is also an s55.
package unnamed;

public interface ShapeSpec extends ClipShape, s55 {
}
