// Stand-in: ComposerImpl's pending change list under the readable name PendingChanges (bundled library code); see WriterState.
package unnamed;

public class PendingChanges {
}
