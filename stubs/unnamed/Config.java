// Stand-in: an R8-merged class under the name Config (bundled library code); so far only its role as the type of BiometricViewModel's authentication callback provider field (ImageRequestState.output). Other roles add their members.
package unnamed;

public class Config {
}
