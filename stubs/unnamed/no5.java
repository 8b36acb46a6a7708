// Stand-in: okio's Timeout under the renamed name no5 (bundled library code): no deadline.
package unnamed;

public class no5 {
}
