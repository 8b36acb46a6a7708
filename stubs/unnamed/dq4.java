// Stand-in: a Compose slot value kind under the renamed name dq4 (bundled library code): ComposeContentLambda 15 skips it.
package unnamed;

public class dq4 {
}
