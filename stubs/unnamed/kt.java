// Stand-in: a library type under the renamed name kt (bundled library code): the value q5 (an alert dialog's parameters) keeps in g; nothing in the tree tells more.
package unnamed;

public class kt {
}
