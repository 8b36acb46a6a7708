// Stand-in: the view model that ServiceFactory's other kinds make, under the renamed name FallbackService (bundled library
// code); none of its members is called in the tree.
package unnamed;

public class FallbackService extends Service {
}
