// Stand-in: Navigation's NavController under the renamed name az1 (bundled library code): the chat content's navigator type.
package unnamed;

public interface az1 {
}
