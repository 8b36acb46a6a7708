// Stand-in: Compose's EditCommand under the renamed name l91 (bundled library code): a applies it to an editing buffer.
package unnamed;

public interface l91 {
    void a(m91 buffer);
}
