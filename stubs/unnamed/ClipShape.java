// Stand-in: Compose's Shape under the readable name ClipShape (bundled library code); every ClipShape is a Shape.
package unnamed;

public interface ClipShape extends Shape {
}
