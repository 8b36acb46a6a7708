// Stand-in: a library type under the renamed name ca1 (bundled library code): the value z91's one-argument constructor keeps in b; nothing in the tree tells more.
package unnamed;

public class ca1 {
}
