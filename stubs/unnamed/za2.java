// Stand-in: the renamed owner type ValueSupplier's second constructor takes and does not keep (bundled library code); no member is called.
package unnamed;

public class za2 {
}
