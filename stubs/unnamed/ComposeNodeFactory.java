// Stand-in: the layout node factory type (ComposeUiNode.Constructor, a Function0) under the readable name ComposeNodeFactory (bundled library code); hm0.b is one.
package unnamed;

public interface ComposeNodeFactory extends NodeFactory {
    SourceFactory Constructor = hm0.b;
}
