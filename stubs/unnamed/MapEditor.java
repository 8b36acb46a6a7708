// Stand-in: the key type of an Entries map (a pinned item of a list being edited) under the renamed name MapEditor (bundled library code); no members are called.
package unnamed;

public interface MapEditor {
}
