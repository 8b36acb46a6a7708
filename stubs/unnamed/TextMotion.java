// Stand-in: Compose's TextMotion under the readable name TextMotion (bundled library code); the one class is xm5.
package unnamed;

public interface TextMotion {
}
