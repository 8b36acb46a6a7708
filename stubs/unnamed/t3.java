// Stand-in: the virtual layout node factory type (ComposeUiNode.VirtualConstructor) under the renamed name t3 (bundled library code).
package unnamed;

public interface t3 extends fq1 {
}
