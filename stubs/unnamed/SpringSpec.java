// Stand-in: Compose's SpringSpec type under the readable name SpringSpec (bundled library code); every spec is a TimedSpec (spring(...) makes one of kind "spring").
package unnamed;

public interface SpringSpec extends ProgressHandle {
}
