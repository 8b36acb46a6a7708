/*
 * Keeps secure-group state as files under one root directory and, when a key store is given, seals
 * them with a 32-byte key held in that store. Every read and write first calls loadKey, so the
 * first access loads or creates the key and, once per root, seals any plaintext files before the
 * marker is written. Line-record files (see isEncryptedRecord) are sealed one line at a time and
 * appended to. Other files are sealed whole and replaced through writeAtomic. Without a key store
 * the same paths hold plain bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GroupStateStore {

    public final FileSystem storage;
    public final Path rootDir;
    public final KeyStore keyStore;
    /**
     * Sealer cached by loadKey after a successful load and migration; it stays null while no key
     * store is set, so each call then re-checks the marker.
     */
    public StateSealer cipher;
    public final Path groupsDir;
    public final Path epochsDir;
    public final Path senderRatchetDir;
    public final Path messagesDir;
    public final Path snapshotsDir;
    public final Path obligationsDir;
    public final Path convergenceDir;
    public final Path messageEpochsDir;
    public final Path mediaKeysDir;
    public final Path keyPackagesSnapshotFile;
    public final Path ingestedDir;
    public final Path gatesDir;
    public final Path appGroupsDir;
    public final Path ownKeyPackageFile;
    public final Path ownKeyPackageRelaysFile;
    public final Path rxRetryDir;
    /**
     * Its presence records that migration finished; once it exists, loadKey refuses to work
     * without a key store.
     */
    public final Path sealedMarkerFile;
    public final Mutex locks;
    public final StoreTask task5;
    public final StoreTask task3;
    public final StoreTask task4;
    public final StoreTask task2;
    public final StoreTask task0;
    public final StoreTask task6;
    public final StoreTask task8;
    public final StoreTask task7;
    public final StoreTask task1;

    public GroupStateStore(FileSystem storage, Path rootDir, KeyStore keyStore) {
        this.storage = storage;
        this.rootDir = rootDir;
        this.keyStore = keyStore;
        this.groupsDir = rootDir.resolve("groups");
        this.epochsDir = rootDir.resolve("epochs");
        this.senderRatchetDir = rootDir.resolve("sender-ratchet");
        this.messagesDir = rootDir.resolve("messages");
        this.snapshotsDir = rootDir.resolve("snapshots");
        this.obligationsDir = rootDir.resolve("obligations");
        this.convergenceDir = rootDir.resolve("convergence");
        this.messageEpochsDir = rootDir.resolve("message-epochs");
        this.mediaKeysDir = rootDir.resolve("media-keys");
        this.keyPackagesSnapshotFile = rootDir.resolve("key-packages.snapshot");
        this.ingestedDir = rootDir.resolve("ingested");
        this.gatesDir = rootDir.resolve("gates");
        this.appGroupsDir = rootDir.resolve("app-groups");
        this.ownKeyPackageFile = rootDir.resolve("own-key-package.json");
        this.ownKeyPackageRelaysFile = rootDir.resolve("own-key-package-relays.json");
        this.rxRetryDir = rootDir.resolve("rx-retry");
        this.sealedMarkerFile = rootDir.resolve(".sealed-v1");
        this.locks = new Mutex();
        // Only the nine directories listed below are created, and any creation failure is
        // swallowed, so a missing directory shows up later as a failed write.
        try {
            for (Path dir : (List<Path>) ListUtils.listOf(new Path[]{this.groupsDir, this.epochsDir, this.senderRatchetDir, this.messagesDir, this.snapshotsDir, this.obligationsDir, this.convergenceDir, this.messageEpochsDir, this.mediaKeysDir})) {
                this.storage.createDirectories(dir);
            }
        } catch (Throwable ignored) {
        }
        this.task5 = new StoreTask(this, 5);
        this.task3 = new StoreTask(this, 3);
        this.task4 = new StoreTask(this, 4);
        this.task2 = new StoreTask(this, 2);
        this.task0 = new StoreTask(this, 0);
        this.task6 = new StoreTask(this, 6);
        this.task8 = new StoreTask(this, 8);
        this.task7 = new StoreTask(this, 7);
        this.task1 = new StoreTask(this, 1);
    }

    /**
     * Appends one record plus a newline. With a key, the record is sealed against its
     * root-relative path after the unterminated-tail repair below. Without a key, the line goes in
     * unchanged and no repair is done. I/O errors are rethrown unchecked.
     */
    public static final void appendLine(GroupStateStore store, Path path, String line) {
        try {
            StateSealer sealer = store.loadKey();
            if (sealer != null) {
                String relative = store.relativePath(path);
                byte[] existing = store.readRaw(path);
                String prefix = "";
                if (existing != null && existing.length > 0 && existing[existing.length - 1] != '\n') {
                    // An unterminated last line is kept only if it opens; otherwise it is cut off
                    // so the new record does not join it.
                    int end = existing.length;
                    // Walks back to just after the last newline: for bytes A, newline, B, the tail
                    // is B alone.
                    while (end > 0 && existing[end - 1] != '\n') {
                        end--;
                    }
                    try {
                        sealer.openLine(relative, StringUtils.decodeUtf8(Arrays.copyOfRange(existing, end, existing.length)));
                        // The tail is a whole record that only lacked its newline, so one is
                        // written first to keep the two records on separate lines.
                        prefix = "\n";
                    } catch (Throwable e) {
                        // The file is rewritten atomically up to and including its last newline;
                        // if it has no newline at all, it becomes empty.
                        store.writeAtomic(path, Arrays.copyOfRange(existing, 0, end));
                    }
                }
                line = prefix + sealer.sealLine(relative, line);
            }
            FileSystem storage = store.storage;
            OutputBuffer sink = IoUtils.bufferSink(storage.appendingSink(path));
            Throwable failure = null;
            try {
                sink.writeUtf8(line);
                sink.writeUtf8("\n");
            } catch (Throwable t) {
                failure = t;
            }
            try {
                sink.close();
            } catch (Throwable t) {
                if (failure == null) {
                    failure = t;
                } else {
                    ThrowableUtils.addSuppressed(failure, t);
                }
            }
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the file's records in order, or an empty list for a missing file. Without a key it
     * returns the non-blank lines. With a key, every complete line must open and a failure there
     * propagates, while the part after the last newline is dropped if it fails to open.
     */
    public static final List<String> readLines(GroupStateStore store, Path path) {
        StateSealer sealer = store.loadKey();
        byte[] raw = store.readRaw(path);
        if (raw == null) {
            return EmptyList.INSTANCE;
        }
        String text = StringUtils.decodeUtf8(raw);
        if (sealer == null) {
            ArrayList<String> lines = new ArrayList<>();
            for (String line : TextHelper.lines(text)) {
                if (!TextHelper.isBlank(line)) {
                    lines.add(line);
                }
            }
            return lines;
        }
        List<String> parts = TextHelper.split(text, new String[]{"\n"}, 6);
        // For text ending in a newline the last part is empty, so tail is null; for X, newline, Y
        // the complete line is X and Y is the tail.
        String last = CollectionHelper.lastOrNull(parts);
        // A last line without its newline may be a torn write; it is kept only if it opens.
        String tail = TextHelper.isBlank(last) ? null : last;
        ArrayList<String> sealedLines = new ArrayList<>();
        for (String line : CollectionHelper.dropLast(parts)) {
            if (!TextHelper.isBlank(line)) {
                sealedLines.add(line);
            }
        }
        ArrayList<String> opened = new ArrayList<>(IterableHelper.collectionSizeOrDefault(sealedLines, 10));
        for (String line : sealedLines) {
            opened.add(sealer.openLine(store.relativePath(path), line));
        }
        String recovered = null;
        if (tail != null) {
            try {
                recovered = sealer.openLine(store.relativePath(path), tail);
            } catch (Throwable e) {
                recovered = null;
            }
        }
        return recovered != null ? CollectionHelper.plus(opened, recovered) : opened;
    }

    /**
     * Gives a fixed-form name: a 64-character lowercase hex string is returned as is. Anything
     * else becomes the lowercase hex of the hash of its UTF-8 bytes, two characters per digest
     * byte.
     */
    public static final String hashedName(GroupStateStore store, String name) {
        if (isHex64(name)) {
            return name;
        }
        byte[] digest = CryptoUtils.hash(new byte[][]{StringUtils.encodeUtf8(name)});
        StringBuilder builder = new StringBuilder(digest.length * 2);
        int length = digest.length;
        byte b;
        // Each pass appends the high nibble in the body and the low nibble in the update step,
        // whose return value becomes the next i; byte 0x3c gives "3c".
        for (int i = 0; i < length; i = CharOutlines.appendCharAt("0123456789abcdef", b & 0xf, builder, i, 1)) {
            b = digest[i];
            builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
        }
        return builder.toString();
    }

    /**
     * Lets writer fill a buffer, then atomically replaces the file with those bytes, sealed whole
     * against the root-relative path when a key exists and plain when not.
     */
    public static final void writeEncrypted(GroupStateStore store, Path path, BufferCallback writer) {
        Buffer buffer = new Buffer();
        writer.invoke(buffer);
        byte[] plain = buffer.readByteArray(buffer.size);
        StateSealer sealer = store.loadKey();
        store.writeAtomic(path, sealer != null ? sealer.sealFile(store.relativePath(path), plain) : plain);
    }

    /**
     * Accepts exactly 64 characters from 0-9 and a-f. ':' and 'g' are the characters just past '9'
     * and 'f', so uppercase hex such as 'A' fails.
     */
    public static boolean isHex64(String value) {
        if (value.length() == 64) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only an existing regular file counts; a directory or a missing path gives false.
     */
    public final boolean exists(Path path) {
        FileMetadata metadata = this.storage.metadataOrNull(path);
        return metadata != null && metadata.isRegularFile;
    }

    /**
     * Picks the files that hold sealed line records rather than one sealed whole file. These are
     * direct children of the messages, message-epochs and media-keys directories, plus the
     * ingested and app-groups paths themselves, which are matched by equality. Deeper files under
     * those directories do not match.
     */
    public final boolean isEncryptedRecord(Path path) {
        return CollectionHelper.contains((Iterable) ArrayHelper.asIterable(new Path[]{this.messagesDir, this.messageEpochsDir, this.mediaKeysDir}), path.parent()) || path.equals(this.ingestedDir) || path.equals(this.appGroupsDir);
    }

    /**
     * Returns null for a missing file, the raw bytes when no key store is set, and otherwise the
     * opened whole-file bytes; the call may trigger loadKey's first-time work.
     */
    public final byte[] readDecrypted(Path path) {
        StateSealer sealer = loadKey();
        byte[] raw = readRaw(path);
        if (raw == null) {
            return null;
        }
        if (sealer == null) {
            return raw;
        }
        return sealer.openFile(relativePath(path), raw);
    }

    /**
     * Reads the whole file into memory. Returns null when it is not an existing regular file; read
     * or close errors are rethrown unchecked.
     */
    public final byte[] readRaw(Path path) {
        try {
            if (exists(path)) {
                InputBuffer source = IoUtils.bufferSource(this.storage.source(path));
                byte[] bytes = null;
                Throwable failure = null;
                try {
                    Buffer buffer = source.buffer;
                    buffer.writeAll(source.source);
                    bytes = buffer.readByteArray(buffer.size);
                } catch (Throwable t) {
                    failure = t;
                }
                try {
                    source.close();
                } catch (Throwable t) {
                    if (failure == null) {
                        failure = t;
                    } else {
                        ThrowableUtils.addSuppressed(failure, t);
                    }
                }
                if (failure != null) {
                    throw failure;
                }
                return bytes;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Backslashes become slashes, so the name passed to the sealer is the same on every platform.
     */
    public final String relativePath(Path path) {
        return path.relativeTo(this.rootDir).bytes.utf8().replace('\\', '/');
    }

    /**
     * Returns the sealer, or null for plain mode when there is no key store and no marker. The key
     * lives under the root directory's name. A stored key must be 32 bytes. A missing key is
     * generated only when hasExistingState reports false, then read back to prove it persisted.
     * Next, the PathFilter kind 1 entries are deleted and the one-time migration runs. Only then
     * is the sealer cached, so any failure makes the next call start over.
     */
    public final StateSealer loadKey() {
        try {
            Path sealedMarker = this.sealedMarkerFile;
            KeyStore keyStore = this.keyStore;
            if (keyStore == null) {
                if (exists(sealedMarker)) {
                    throw new StateException("Marmot state is sealed but was opened without its key store; nothing was read or written");
                }
                return null;
            }
            StateSealer cached = this.cipher;
            if (cached != null) {
                return cached;
            }
            Path rootDir = this.rootDir;
            String name = rootDir.name();
            DispatchTask2 hasExistingState = new DispatchTask2(18, this);
            byte[] stored;
            try {
                stored = keyStore.get(name);
            } catch (Exception e) {
                throw new StateException("Marmot state key could not be read (" + e.getMessage() + ")");
            }
            StateSealer sealer;
            if (stored != null) {
                if (stored.length != 32) {
                    throw new StateException("Marmot state key has the wrong size");
                }
                sealer = new StateSealer(name, 0, stored);
                Arrays.fill(stored, 0, stored.length, (byte) 0);
            } else {
                if ((Boolean) hasExistingState.invoke()) {
                    throw new StateException("Marmot state unreadable: the key for this account is missing, so the stored secure groups cannot be opened. Nothing was deleted.");
                }
                byte[] fresh = CryptoUtils.randomBytes(32);
                try {
                    keyStore.put(name, fresh);
                    byte[] readBack = keyStore.get(name);
                    // The read-back comparison fails setup if the store dropped or altered the
                    // value.
                    if (readBack == null || !Arrays.equals(readBack, fresh)) {
                        throw new StateException("Marmot state key did not persist");
                    }
                    Arrays.fill(readBack, 0, readBack.length, (byte) 0);
                    sealer = new StateSealer(name, 0, fresh);
                } catch (Exception e) {
                    // Drop the half-stored key so a later attempt starts clean.
                    try {
                        SecureStore secureStore = keyStore.store;
                        String account = name.toLowerCase(Locale.ROOT);
                        // Removal runs only for a name of 64 hex characters. For any other name
                        // the thrown error is swallowed and nothing is written under k_ plus the
                        // name.
                        if (!isHex64(account)) {
                            throw new IllegalArgumentException("account must be 64 hex");
                        }
                        Map<String, Object> edits = Collections.singletonMap("k_".concat(account), null);
                        secureStore.putAll(edits);
                    } catch (Exception ignored) {
                    }
                    // A StateException from the read-back check is rethrown unchanged; any other
                    // failure is wrapped with its message.
                    if (e instanceof StateException) {
                        throw e;
                    }
                    throw new StateException("Marmot state key could not be stored (" + e.getMessage() + ")");
                } finally {
                    Arrays.fill(fresh, 0, fresh.length, (byte) 0);
                }
            }
            // Runs on every uncached load, before migration. Each delete failure is ignored.
            FileSystem storage = this.storage;
            FileMetadata metadata = storage.metadataOrNull(rootDir);
            if (metadata != null && metadata.isDirectory) {
                EntrySequence entries = storage.list(rootDir);
                PathFilter filter = new PathFilter(this, 1);
                for (Path entry : (List<Path>) SequenceUtils.toList(new FilteredSequence(entries, true, filter))) {
                    try {
                        storage.delete(entry);
                    } catch (Throwable ignored) {
                    }
                }
            }
            // One-time migration: seal every plaintext file, then write the marker.
            if (!exists(sealedMarker)) {
                // Because the marker is written last, an interrupted run repeats on the next load.
                // Files already sealed are then recognised and checked instead of being sealed
                // twice.
                for (Path file : listFiles()) {
                    byte[] raw = readRaw(file);
                    if (raw == null) {
                        continue;
                    }
                    String relativePath = relativePath(file);
                    if (isEncryptedRecord(file)) {
                        ArrayList<String> lines = new ArrayList<>();
                        for (String line : TextHelper.lines(StringUtils.decodeUtf8(raw))) {
                            if (!TextHelper.isBlank(line)) {
                                lines.add(line);
                            }
                        }
                        if (!lines.isEmpty()) {
                            ArrayList<String> sealedLines = new ArrayList<>(IterableHelper.collectionSizeOrDefault(lines, 10));
                            for (String line : lines) {
                                // Lines already starting with "e1 " are only test-opened, so a
                                // line that fails under this key aborts the migration before the
                                // marker is written.
                                if (StringUtils.startsWith(line, "e1 ", false)) {
                                    sealer.openLine(relativePath, line);
                                } else {
                                    line = sealer.sealLine(relativePath, line);
                                }
                                sealedLines.add(line);
                            }
                            // The file is rewritten only when some line changed; it is then joined
                            // with newlines, with blank lines dropped and a final newline added.
                            if (!sealedLines.equals(lines)) {
                                writeAtomic(file, StringUtils.encodeUtf8(CollectionHelper.joinToString(sealedLines, "\n", null, null, null, 62).concat("\n")));
                            }
                        }
                        continue;
                    }
                    // A file of at least 33 bytes whose first five bytes equal StateSealer.HEADER
                    // is treated as already sealed and is only test-opened.
                    if (raw.length >= 33 && Arrays.equals(ArrayHelper.copyOfRange(raw, 0, 5), StateSealer.HEADER)) {
                        sealer.openFile(relativePath, raw);
                        continue;
                    }
                    writeAtomic(file, sealer.sealFile(relativePath, raw));
                }
                writeAtomic(sealedMarker, StringUtils.encodeUtf8("1\n"));
            }
            this.cipher = sealer;
            return sealer;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the root listing filtered by PathFilter kind 0, or an empty list when the root is
     * missing or not a directory; migration processes exactly these files.
     */
    public final List<Path> listFiles() {
        FileSystem storage = this.storage;
        Path rootDir = this.rootDir;
        FileMetadata metadata = storage.metadataOrNull(rootDir);
        if (metadata != null && metadata.isDirectory) {
            EntrySequence entries = storage.list(rootDir);
            PathFilter filter = new PathFilter(this, 0);
            return SequenceUtils.toList(new FilteredSequence(entries, true, filter));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Writes to name.tmp beside the target, closes it, then atomicMove puts it over the target. A
     * failed write or close throws before the move and leaves the target untouched.
     */
    public final void writeAtomic(Path path, byte[] bytes) {
        try {
            Path parent = path.parent();
            Path temp = parent.resolve(path.name().concat(".tmp"));
            FileSystem storage = this.storage;
            OutputBuffer sink = IoUtils.bufferSink(storage.sink(temp));
            Throwable failure = null;
            try {
                sink.write(bytes);
            } catch (Throwable t) {
                failure = t;
            }
            try {
                sink.close();
            } catch (Throwable t) {
                if (failure == null) {
                    failure = t;
                } else {
                    ThrowableUtils.addSuppressed(failure, t);
                }
            }
            if (failure != null) {
                throw failure;
            }
            storage.atomicMove(temp, path);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable without declaring it; the RuntimeException return type only lets
     * callers write throw sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
