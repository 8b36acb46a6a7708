// Stand-in: Compose's enter/exit default transition specs under the renamed name st0 (bundled library code): o for the
// transform origin, r for the slide offset. The stand-in animates nothing: no spec.
package unnamed;

public final class st0 {
    public static final qq1 o = segment -> null;
    public static final qq1 r = segment -> null;

    private st0() {
    }
}
