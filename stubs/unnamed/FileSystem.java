// Stand-in: okio's FileSystem under the readable name FileSystem (bundled library code); fi1 holds the renamed members. SYSTEM is the device's file system (java.io.File). Every path is a Path2 (Path's readable subclass), so the Path spellings cast.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class FileSystem extends fi1 {
    public static final FileSystem SYSTEM = new JvmFileSystem();

    public final boolean exists(Path path) {
        return w((Path2) path) != null;
    }

    public final ba5 source(Path path) {
        return E((Path2) path);
    }

    public final StreamWriter sink(Path path) {
        return D((Path2) path);
    }

    public final StreamWriter appendingSink(Path path) {
        return c((Path2) path);
    }

    public final FileEntry metadataOrNull(Path path) {
        return w((Path2) path);
    }

    /** metadataOrNull as PresetStore spells it. */
    public final FileEntry metadata(Path path) {
        return w((Path2) path);
    }

    /** The file's bytes as a RawSource (PresetStore reads its seen-keys file through it). */
    public final RawSource openSource(Path path) throws IOException {
        return new RawSource(IoAdapters.source(new FileInputStream(path.toFile())));
    }

    public final void createDirectories(Path dir) {
        h((Path2) dir);
    }

    public final void delete(Path path) {
        m((Path2) path);
    }

    public final void atomicMove(Path source, Path target) {
        d((Path2) source, (Path2) target);
    }

    /** okio's listOrNull: the directory's entries, sorted, or null when it is no directory (StorageOperations). */
    @SuppressWarnings("unchecked")
    public final List<Path> listOrNull(Path dir) {
        return t((Path2) dir);
    }

    /** GroupStateStore's `list`: every entry below the directory, depth first (okio's listRecursively). */
    public final EntrySequence list(Path dir) {
        // Collects every entry into a list at this call, so later changes to the tree are not
        // seen, and a directory that cannot be listed throws here; okio's listRecursively walks
        // lazily and only fails as its sequence is iterated.
        ArrayList<Path> all = new ArrayList<>();
        addBelow((Path2) dir, all);
        return new EntrySequence(all);
    }

    private void addBelow(Path2 dir, List<Path> out) {
        for (Object child : q(dir)) {
            Path2 path = (Path2) child;
            out.add(path);
            FileEntry entry = w(path);
            if (entry != null && entry.b) {
                addBelow(path, out);
            }
        }
    }

    /** The java.io.File implementation. */
    static final class JvmFileSystem extends FileSystem {
        /**
         * Each failure in these overrides comes wrapped in UncheckedIOException, unlike okio's JVM
         * file system, which throws the IOException itself (such as FileNotFoundException for a
         * missing file), so a catch of IOException does not see it.
         */
        @Override
        public StreamWriter D(Path2 path) {
            try {
                return h75.of(new FileOutputStream(path.toFile(), false));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public StreamWriter c(Path2 path) {
            try {
                return h75.of(new FileOutputStream(path.toFile(), true));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public ba5 E(Path2 path) {
            try {
                return ba5.of(new FileInputStream(path.toFile()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void d(Path2 source, Path2 target) {
            try {
                Files.move(source.toFile().toPath(), target.toFile().toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void j(Path2 path) {
            File dir = path.toFile();
            if (!dir.mkdir() && !dir.isDirectory()) {
                throw new UncheckedIOException(new IOException("failed to create directory: " + path));
            }
        }

        @Override
        public void m(Path2 path) {
            File file = path.toFile();
            if (!file.delete() && file.exists()) {
                throw new UncheckedIOException(new IOException("failed to delete " + path));
            }
        }

        @Override
        public List q(Path2 dir) {
            List result = t(dir);
            if (result == null) {
                throw new UncheckedIOException(new IOException("failed to list " + dir));
            }
            return result;
        }

        @Override
        public List t(Path2 dir) {
            String[] names = dir.toFile().list();
            if (names == null) {
                return null;
            }
            List<Path2> result = new ArrayList<>();
            for (String name : names) {
                result.add(dir.e(name));
            }
            Collections.sort(result);
            return result;
        }

        @Override
        public FileEntry w(Path2 path) {
            File file = path.toFile();
            if (!file.exists()) {
                return null;
            }
            return new FileEntry(file.isFile(), file.isDirectory(), null, file.isFile() ? file.length() : null, null, file.lastModified(), null, new HashMap());
        }
    }
}
