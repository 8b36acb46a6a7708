// Stand-in: an R8-merged class under the name InputSession (bundled library code); so far only its role as the type of BiometricViewModel's client callback field (ImageRequestState.store). Other roles add their members.
package unnamed;

public class InputSession {
}
