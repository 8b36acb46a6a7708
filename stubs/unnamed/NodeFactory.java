// Stand-in: the layout node factory type (ComposeUiNode.Constructor, a Function0) under the readable name NodeFactory (bundled library code); hm0.b is one.
package unnamed;

public interface NodeFactory extends DefaultScopeSource {
}
