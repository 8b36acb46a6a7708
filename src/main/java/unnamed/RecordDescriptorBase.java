/*
 * Final subclass of DescriptorBase that passes all eight constructor arguments straight to its
 * parent and adds nothing.
 */
package unnamed;

public final class RecordDescriptorBase extends DescriptorBase {
    public RecordDescriptorBase(String name, String label, long startBit, int bitLen, String[][] mutexGroups, String extendee, String extensionPath, int flags) {
        super(name, label, startBit, bitLen, mutexGroups, extendee, extensionPath, flags);
    }
}
