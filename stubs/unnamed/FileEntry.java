// Stand-in: okio's FileMetadata under the name FileEntry (bundled library code): a = regular file, b = directory, c = symlink target, d = size, e/f/g = created/modified/accessed millis, h = extras; exists = either kind.
package unnamed;

import java.util.Map;

public class FileEntry extends FileMetadata {
    public final boolean a;
    public final boolean b;
    public final Path2 c;
    public final Long d;
    public final Long e;
    public final Long f;
    public final Long g;
    public final Map h;
    public final boolean exists;

    public FileEntry(boolean isRegularFile, boolean isDirectory, Path2 symlinkTarget, Long size, Long createdAtMillis, Long lastModifiedAtMillis, Long lastAccessedAtMillis, Map extras) {
        super(isRegularFile, isDirectory);
        this.a = isRegularFile;
        this.b = isDirectory;
        this.c = symlinkTarget;
        this.d = size;
        this.e = createdAtMillis;
        this.f = lastModifiedAtMillis;
        this.g = lastAccessedAtMillis;
        this.h = extras;
        this.exists = isRegularFile || isDirectory;
    }
}
