// Stand-in: okio's zip reader lambda under the renamed name sd6 (bundled library code): the local header's extended
// timestamp extra field (header 0x5455): a flags byte, then the modified/accessed/created seconds it flags.
package unnamed;

public final class sd6 implements uq1 {
    private final ji4 source;
    private final nk4 modified;
    private final nk4 accessed;
    private final nk4 created;

    public sd6(ji4 source, nk4 modified, nk4 accessed, nk4 created) {
        this.source = source;
        this.modified = modified;
        this.accessed = accessed;
        this.created = created;
    }

    @Override
    public Object g(Object headerId, Object dataSize) {
        if (((Number) headerId).intValue() != 21589) {
            return kotlin.Unit.INSTANCE;
        }
        long length = ((Number) dataSize).longValue();
        if (length < 1) {
            throw td6.fail("bad zip: extended timestamp extra too short");
        }
        int flags = source.readByte() & 0xff;
        boolean hasModified = (flags & 1) != 0;
        boolean hasAccessed = (flags & 2) != 0;
        boolean hasCreated = (flags & 4) != 0;
        long required = 1L + (hasModified ? 4L : 0L) + (hasAccessed ? 4L : 0L) + (hasCreated ? 4L : 0L);
        if (length < required) {
            throw td6.fail("bad zip: extended timestamp extra too short");
        }
        if (hasModified) {
            modified.f = source.d();
        }
        if (hasAccessed) {
            accessed.f = source.d();
        }
        if (hasCreated) {
            created.f = source.d();
        }
        return kotlin.Unit.INSTANCE;
    }
}
