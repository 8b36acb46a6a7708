package unnamed;

/** DataLoader under the name its Kotlin callers use (one merged flow-mapping class: the variant picks the mapping). */
public class MappedFlow extends DataLoader {
    public MappedFlow(Object source, int variant) {
        super(source, variant);
    }
}
