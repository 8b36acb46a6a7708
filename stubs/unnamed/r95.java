// Stand-in: a Compose runtime object with a nesting counter under the renamed name r95 (bundled library code); CounterHandle raises and lowers k. The stand-in composer keeps no such counter of its own.
package unnamed;

public class r95 {
    /** The nesting count. */
    public int k;
}
