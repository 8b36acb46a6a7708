// Stand-in: okio's FileMetadata under the readable name FileMetadata (bundled library code): whether a path is a regular file or a directory (FileEntry, its renamed form, extends it).
package unnamed;

public class FileMetadata {
    public final boolean isRegularFile;
    public final boolean isDirectory;

    public FileMetadata(boolean isRegularFile, boolean isDirectory) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
    }
}
