package unnamed;

/** A field descriptor: name, label, bit position and length, mutually exclusive groups, extendee, extension path and flags (RecordDescriptorBase passes all eight on). */
public abstract class DescriptorBase {
    public final String name;
    public final String label;
    public final long startBit;
    public final int bitLen;
    public final String[][] mutexGroups;
    public final String extendee;
    public final String extensionPath;
    public final int flags;

    public DescriptorBase(String name, String label, long startBit, int bitLen, String[][] mutexGroups, String extendee, String extensionPath, int flags) {
        this.name = name;
        this.label = label;
        this.startBit = startBit;
        this.bitLen = bitLen;
        this.mutexGroups = mutexGroups;
        this.extendee = extendee;
        this.extensionPath = extensionPath;
        this.flags = flags;
    }
}
