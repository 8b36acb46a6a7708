// Stand-in: the target of a movable content insertion in Compose's ComposerImpl under the readable name CompositionTarget (bundled library code); see WriterState.
package unnamed;

public class CompositionTarget {
}
