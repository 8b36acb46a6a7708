// Stand-in: a library type under the renamed name vw0 (bundled library code): the value z91's one-argument constructor makes new for c; nothing in the tree tells more.
package unnamed;

public class vw0 {
}
