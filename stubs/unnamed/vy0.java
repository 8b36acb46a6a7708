// Stand-in: Compose's DelegatableNode under the renamed name vy0 (bundled library code); its node is a dk3.
package unnamed;

public interface vy0 {
}
