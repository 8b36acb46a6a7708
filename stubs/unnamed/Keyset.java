// Stand-in: the type KeysetSecretPair pairs with a composable lambda (Config3); what it stands for is not in the tree and
// no member of it is called.
package unnamed;

public class Keyset {
}
