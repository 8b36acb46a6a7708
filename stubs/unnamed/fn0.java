// Stand-in: the layout node factory type (ComposeUiNode.Constructor's Function0) under the renamed name fn0 (bundled library code).
package unnamed;

public interface fn0 extends fq1 {
}
