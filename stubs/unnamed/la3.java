// Stand-in: a library type under the renamed name la3 (bundled library code): the value q5 (an alert dialog's parameters) keeps in h; nothing in the tree tells more.
package unnamed;

public class la3 {
}
