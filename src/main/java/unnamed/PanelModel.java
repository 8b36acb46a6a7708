package unnamed;

/** The panel ComposeBlock 14 re-renders through FileHasher.e; nothing in the tree builds that case. */
public class PanelModel {
}
