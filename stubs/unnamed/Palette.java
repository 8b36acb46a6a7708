// Stand-in: an R8-merged class under the name Palette (bundled library code); so far only its role as the type of BiometricViewModel's cancellation signal provider field (ImageRequestState.palette). Other roles add their members.
package unnamed;

public class Palette {
}
