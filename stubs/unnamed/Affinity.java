// Stand-in: Compose's WedgeAffinity under the name Affinity (bundled library code); SelectionWedgeAffinity compares its values by reference.
package unnamed;

public enum Affinity {
    Start,
    End
}
