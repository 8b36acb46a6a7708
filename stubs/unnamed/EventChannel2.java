// Stand-in: Compose's PointerInputScope under the readable name EventChannel2 (bundled library code).
package unnamed;

public interface EventChannel2 extends mz0, DensityScale {
}
