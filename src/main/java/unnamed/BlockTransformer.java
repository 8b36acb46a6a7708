package unnamed;

/**
 * Turns a scope block into a collector, given a context and a capacity.
 */
public interface BlockTransformer extends Collector2 {
   Collector2 transform(Context2 context, int capacity, ScopeBlock block);
}
