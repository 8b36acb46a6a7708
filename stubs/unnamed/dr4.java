// Stand-in: a library type under the renamed name dr4 (bundled library code): what z91.g returns for a connection; nothing in the tree tells more.
package unnamed;

public class dr4 {
}
