// Stand-in: a library type under the renamed name yf5, the state machine SuspendContinuation2 saves for InFlightSet.run (bundled library code); nothing in the tree tells more.
package unnamed;

public class yf5 {
}
