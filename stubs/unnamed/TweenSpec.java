// Stand-in: Compose's TweenSpec type under the readable name TweenSpec (bundled library code); every spec is a TimedSpec.
package unnamed;

public interface TweenSpec extends ProgressHandle {
}
