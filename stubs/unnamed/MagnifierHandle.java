// Stand-in: Compose foundation's PlatformMagnifier under the readable name MagnifierHandle (bundled library code).
package unnamed;

public interface MagnifierHandle {
}
