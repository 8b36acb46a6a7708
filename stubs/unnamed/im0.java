// Stand-in: the ComposeUiNode interface with its Companion field under the renamed name im0 (bundled library code).
package unnamed;

public interface im0 {
    hm0 c = hm0.INSTANCE;
}
