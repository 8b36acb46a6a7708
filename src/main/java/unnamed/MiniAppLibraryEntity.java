/*
 * Immutable record of ten fields: an id, name, content hash, file path, size, icon path,
 * marketplace id, installed version and two counters. copy builds a variant chosen by a bit mask,
 * while equals, hashCode and toString cover every field.
 */
package unnamed;

public final class MiniAppLibraryEntity implements MenuAction {

    public final long entryId;

    public final String installedVersion;

    public final long lastOpenedAt;

    public final String marketplaceId;

    public final String name;

    public final String filePath;

    public final String sha256;

    public final String iconPath;

    /**
     * openCount and lastOpenedAt are plain longs with no range check here.
     */
    public final long openCount;

    public final long sizeBytes;

    public MiniAppLibraryEntity(long entryId, String name, String sha256, String filePath, long sizeBytes, String iconPath,
                                String marketplaceId, String installedVersion, long openCount, long lastOpenedAt) {
        // name, sha256 and filePath must be non-null; iconPath, marketplaceId and installedVersion
        // may be null.
        name.getClass();
        sha256.getClass();
        filePath.getClass();
        this.entryId = entryId;
        this.name = name;
        this.sha256 = sha256;
        this.filePath = filePath;
        this.sizeBytes = sizeBytes;
        this.iconPath = iconPath;
        this.marketplaceId = marketplaceId;
        this.installedVersion = installedVersion;
        this.openCount = openCount;
        this.lastOpenedAt = lastOpenedAt;
    }

    // each bit of mask set keeps the entry's own value for that field; the name is always kept
    public static MiniAppLibraryEntity copy(MiniAppLibraryEntity entry, long id, String sha256, String filePath, long sizeBytes, String iconPath, String marketplaceId, String installedVersion, long openCount, long lastOpenedAt, int mask) {
        // Bit 1 keeps entryId, and bits 4 through 512 keep the following fields in parameter
        // order; bit 2 is never read. For example, mask 9 (1+8) keeps entryId and filePath and
        // takes every other field except name from the arguments.
        long newId = (mask & 1) != 0 ? entry.entryId : id;
        String name = entry.name;
        if ((mask & 4) != 0) {
            sha256 = entry.sha256;
        }
        if ((mask & 8) != 0) {
            filePath = entry.filePath;
        }
        if ((mask & 16) != 0) {
            sizeBytes = entry.sizeBytes;
        }
        if ((mask & 32) != 0) {
            iconPath = entry.iconPath;
        }
        if ((mask & 64) != 0) {
            marketplaceId = entry.marketplaceId;
        }
        if ((mask & 128) != 0) {
            installedVersion = entry.installedVersion;
        }
        if ((mask & 256) != 0) {
            openCount = entry.openCount;
        }
        if ((mask & 512) != 0) {
            lastOpenedAt = entry.lastOpenedAt;
        }
        // These fields are checked again because a clear bit takes the argument, which may be
        // null.
        name.getClass();
        sha256.getClass();
        filePath.getClass();
        return new MiniAppLibraryEntity(newId, name, sha256, filePath, sizeBytes, iconPath, marketplaceId, installedVersion, openCount, lastOpenedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiniAppLibraryEntity)) {
            return false;
        }
        MiniAppLibraryEntity entry = (MiniAppLibraryEntity) obj;
        // Compares all ten fields, with the string fields going through
        // ComposeUiHelpers2.objectsEqual.
        return this.entryId == entry.entryId && ComposeUiHelpers2.objectsEqual(this.name, entry.name) && ComposeUiHelpers2.objectsEqual(this.sha256, entry.sha256) && ComposeUiHelpers2.objectsEqual(this.filePath, entry.filePath) && this.sizeBytes == entry.sizeBytes && ComposeUiHelpers2.objectsEqual(this.iconPath, entry.iconPath) && ComposeUiHelpers2.objectsEqual(this.marketplaceId, entry.marketplaceId) && ComposeUiHelpers2.objectsEqual(this.installedVersion, entry.installedVersion) && this.openCount == entry.openCount && this.lastOpenedAt == entry.lastOpenedAt;
    }

    @Override
    public final int hashCode() {
        // Builds a multiply-by-31 chain in field order, with null strings contributing 0, so
        // entries that compare equal hash equally.
        int hashCode = Long.hashCode(this.entryId) * 31;
        int withName = HashUtils.combineString(this.name, hashCode, 31);
        int withSha = HashUtils.combineString(this.sha256, withName, 31);
        int withPath = HashUtils.combineString(this.filePath, withSha, 31);
        int withSize = HashUtils.combineLong(this.sizeBytes, withPath, 31);
        String iconPath = this.iconPath;
        int i = 0;
        int hashCode2 = (withSize + (iconPath == null ? 0 : iconPath.hashCode())) * 31;
        String marketplaceId = this.marketplaceId;
        int hashCode3 = (hashCode2 + (marketplaceId == null ? 0 : marketplaceId.hashCode())) * 31;
        String installedVersion = this.installedVersion;
        if (installedVersion != null) {
            i = installedVersion.hashCode();
        }
        // lastOpenedAt is added last, with no further multiply, after openCount has been folded
        // in.
        return Long.hashCode(this.lastOpenedAt) + HashUtils.combineLong(this.openCount, (hashCode3 + i) * 31, 31);
    }

    @Override
    public final String toString() {
        // The output lists every field as a name=value pair in the same order that equals compares
        // them.
        StringBuilder builder = new StringBuilder("MiniAppLibraryEntity(id=");
        builder.append(this.entryId);
        builder.append(", name=");
        builder.append(this.name);
        HashUtils.appendAll(builder, ", sha256=", this.sha256, ", filePath=", this.filePath);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", iconPath=");
        HashUtils.appendAll(builder, this.iconPath, ", marketplaceId=", this.marketplaceId, ", installedVersion=");
        builder.append(this.installedVersion);
        builder.append(", openCount=");
        builder.append(this.openCount);
        builder.append(", lastOpenedAt=");
        builder.append(this.lastOpenedAt);
        builder.append(")");
        return builder.toString();
    }
}
