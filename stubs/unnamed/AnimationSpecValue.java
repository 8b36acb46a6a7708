// Stand-in: Compose's AnimationSpec under the readable name AnimationSpecValue (bundled library code); every spec is a TimedSpec.
package unnamed;

public interface AnimationSpecValue extends AnimationSpecRef {
}
