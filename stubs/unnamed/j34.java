// Stand-in: Compose's PaddingValues under the renamed name j34 (bundled library code): a start, b end, c bottom, d top (dp).
package unnamed;

public interface j34 {
    float a(jh2 layoutDirection);

    float b(jh2 layoutDirection);

    float c();

    float d();
}
