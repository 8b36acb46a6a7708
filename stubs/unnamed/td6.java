// Stand-in: okio's zip reader lambda under the renamed name td6 (bundled library code): the central directory entry's
// extra fields, the zip64 sizes/offset (header 0x0001) and the NTFS filetimes (header 0x000a, attribute 0x0001).
package unnamed;

import java.io.IOException;

public final class td6 implements uq1 {
    private final jk4 hasZip64Extra;
    private final long requiredZip64ExtraSize;
    private final mk4 size;
    private final ji4 source;
    private final mk4 compressedSize;
    private final mk4 offset;
    private final nk4 ntfsModified;
    private final nk4 ntfsAccessed;
    private final nk4 ntfsCreated;

    public td6(jk4 hasZip64Extra, long requiredZip64ExtraSize, mk4 size, ji4 source, mk4 compressedSize, mk4 offset,
            nk4 ntfsModified, nk4 ntfsAccessed, nk4 ntfsCreated) {
        this.hasZip64Extra = hasZip64Extra;
        this.requiredZip64ExtraSize = requiredZip64ExtraSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.offset = offset;
        this.ntfsModified = ntfsModified;
        this.ntfsAccessed = ntfsAccessed;
        this.ntfsCreated = ntfsCreated;
    }

    @Override
    public Object g(Object headerId, Object dataSize) {
        int id = ((Number) headerId).intValue();
        long length = ((Number) dataSize).longValue();
        if (id == 1) {
            if (hasZip64Extra.f) {
                throw fail("bad zip: zip64 extra repeated");
            }
            hasZip64Extra.f = true;
            if (length < requiredZip64ExtraSize) {
                throw fail("bad zip: zip64 extra too short");
            }
            if (size.f == 4294967295L) {
                size.f = source.readLongLe();
            }
            if (compressedSize.f == 4294967295L) {
                compressedSize.f = source.readLongLe();
            }
            if (offset.f == 4294967295L) {
                offset.f = source.readLongLe();
            }
        } else if (id == 10) {
            if (length < 4) {
                throw fail("bad zip: NTFS extra too short");
            }
            source.skip(4L);
            ZipFsUtil.readExtraFields(source, (int) (length - 4), (attributeId, attributeSize) -> {
                if (((Number) attributeId).intValue() == 1) {
                    if (ntfsModified.f != null) {
                        throw fail("bad zip: NTFS extra attribute tag 0x0001 repeated");
                    }
                    if (((Number) attributeSize).longValue() != 24L) {
                        throw fail("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    }
                    ntfsModified.f = source.readLongLe();
                    ntfsAccessed.f = source.readLongLe();
                    ntfsCreated.f = source.readLongLe();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** An IOException, thrown unchecked as the Kotlin-built okio does. */
    static RuntimeException fail(String message) {
        return td6.<RuntimeException>sneaky(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
