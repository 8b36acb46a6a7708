// Stand-in: Compose's SaverScope (the saveable holder) under the renamed name vs4 (bundled library code): g is the registry that judges what can be saved.
package unnamed;

public class vs4 {
    public zs4 g;
}
