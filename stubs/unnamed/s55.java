// Stand-in: Compose's Shape under the renamed name s55 (bundled library code); every s55 is a Shape.
package unnamed;

public interface s55 extends Shape {
}
