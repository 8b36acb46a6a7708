// Stand-in: Compose's AnimationSpec type under the readable name AnimationSpecRef (bundled library code); every spec is a TimedSpec.
package unnamed;

public interface AnimationSpecRef {
}
