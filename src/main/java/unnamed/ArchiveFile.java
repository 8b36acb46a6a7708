package unnamed;

import java.io.File;

/** A downloaded release file whose SHA-256 matched the release (ApkDownloader's success). */
public final class ArchiveFile implements ApkAcquisition {
    public final File file;

    public ArchiveFile(File file) {
        this.file = file;
    }
}
