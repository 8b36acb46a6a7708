// Stand-in: a renamed class of the bundled Nostr library whose static int the kind class AccessibilityAttributeSpec reads
// when it initializes (it keeps nothing of it); no other member is called.
package unnamed;

public final class pz {
    public static int a;

    private pz() {
    }
}
