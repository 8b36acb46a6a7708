// Stand-in: Compose's MutableScatterSet (several values under one key of a scope map) under the readable name MapGroup (bundled library code): slots the elements, controls the packed control words (a byte below 128 marks an occupied slot).
package unnamed;

public class MapGroup {
    public Object[] slots = new Object[0];
    public long[] controls = new long[0];
}
