// Stand-in: Coil's interceptor chain state as its memory-cache reader sees it (bundled library code).
package unnamed;

public class ChainState {
    public boolean placeholderCached;
}
