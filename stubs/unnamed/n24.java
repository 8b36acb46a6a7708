// Stand-in: a minified kotlinx type under the name n24 (bundled library code), only the type of a saved local of the
// state machine DownloadTaskContinuation; no members are called.
package unnamed;

public interface n24 {
}
