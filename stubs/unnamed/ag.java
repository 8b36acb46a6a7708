// Stand-in: a Compose animation type under the renamed name ag, the owner SuspendFloatContinuation saves for xa3.e (bundled library code); nothing in the tree tells more.
package unnamed;

public class ag {
}
