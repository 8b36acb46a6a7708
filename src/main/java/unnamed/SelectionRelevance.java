/*
 * Two-value flag: selection-relevant or ordinary.
 */
package unnamed;

public enum SelectionRelevance {
    SELECTION_RELEVANT,
    ORDINARY
}
