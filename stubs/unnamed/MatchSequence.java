// Stand-in: Kotlin's Sequence under the name MatchSequence (bundled library code).
package unnamed;

import kotlin.sequences.Sequence;

public interface MatchSequence extends Sequence {
}
