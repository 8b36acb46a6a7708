// Stand-in: the layout node factory type (ComposeUiNode.Constructor, a Function0) under the renamed name Funnel (bundled library code); every SourceFactory is one.
package unnamed;

public interface Funnel extends fq1 {
}
