// Stand-in: the layout node factory type (ComposeUiNode.Constructor, a Function0) under the readable name SourceFactory (bundled library code); hm0.b is one.
package unnamed;

public interface SourceFactory extends ComposeNodeConstructor, Funnel {
}
