// Stand-in: the slot-writer state of Compose's ComposerImpl (insertMovableContent's bookkeeping) under the readable name WriterState (bundled library code). The stand-in composer keeps no slot writer: the fields are there for the tree's runtime code (StateMachine case 14) to compile; nothing reads them.
package unnamed;

public class WriterState {
    public CompositionTarget target;
    public boolean active;
}
