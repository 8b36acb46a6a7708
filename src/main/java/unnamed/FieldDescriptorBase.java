/*
 * Final subclass of VariantBase that hands all eight constructor arguments to its parent unchanged
 * and adds nothing.
 */
package unnamed;

public final class FieldDescriptorBase extends VariantBase {
    public FieldDescriptorBase(String name, String label, long startBit, int bitLen, String[][] mutexGroups, String extendee, String extensionPath, int flags) {
        super(name, label, startBit, bitLen, mutexGroups, extendee, extensionPath, flags);
    }
}
