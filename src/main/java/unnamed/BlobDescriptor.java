/*
 * Immutable record of a stored blob with a required url and sha256 and optional size, type and
 * upload time. The flags constructor reads a presence bitmask. When a required bit is clear it
 * raises a missing-field error through the serializer descriptor. Absent optional fields get 0 or
 * null. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class BlobDescriptor {
    public static final SerializerAccess Companion = new SerializerAccess();
    public final String sha256;
    public final long size;
    public final String type;
    public final String url;
    public final long uploaded;

    public BlobDescriptor(int flags, String url, String sha256, long size, String type, long uploaded) {
        // The low two bits (mask 3) mark the required fields, and both must be set. Example: flags
        // 5 gives 5 & 3 = 1, so the error path runs.
        if (3 != (flags & 3)) {
            TableInfoReader.throwMissingFieldException(flags, 3, BlobDescriptorSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null raises a NullPointerException, so
            // construction stops whenever a required field is absent.
            throw null;
        }
        this.url = url;
        this.sha256 = sha256;
        // Bits 4, 8 and 16 cover size, type and uploaded. A clear bit stores 0L or null, which
        // compares equal to an explicit zero or null.
        if ((flags & 4) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((flags & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((flags & 16) == 0) {
            this.uploaded = 0L;
        } else {
            this.uploaded = uploaded;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlobDescriptor)) {
            return false;
        }
        BlobDescriptor other = (BlobDescriptor) obj;
        if (!ComposeUiHelpers2.objectsEqual(this.url, other.url)) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!ComposeUiHelpers2.objectsEqual(this.type, other.type)) {
            return false;
        }
        if (this.uploaded != other.uploaded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        int shaHash = HashUtils.mixString(this.sha256, urlHash, 31);
        int sizeHash = HashUtils.mixLong(this.size, shaHash, 31);
        String typeStr = this.type;
        // type is the only field null-checked here; it adds 0 when absent.
        int typeHash = (sizeHash + (typeStr == null ? 0 : typeStr.hashCode())) * 31;
        return Long.hashCode(this.uploaded) + typeHash;
    }

    public final String toString() {
        StringBuilder urlPart = HashUtils.newBuilder("BlobDescriptor(url=", this.url, ", sha256=", this.sha256, ", size=");
        urlPart.append(this.size);
        urlPart.append(", type=");
        urlPart.append(this.type);
        urlPart.append(", uploaded=");
        urlPart.append(this.uploaded);
        urlPart.append(")");
        return urlPart.toString();
    }
}
