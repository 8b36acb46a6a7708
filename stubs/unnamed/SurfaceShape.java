// Stand-in: Compose's Shape under the readable name SurfaceShape (bundled library code; ThemedContentLambda's dialog shape).
package unnamed;

public interface SurfaceShape extends Shape {
}
