/*
 * Reads and writes the store's files for StorageApi callers, and every suspend method runs under
 * the shared store.locks mutex, so a read-modify-write such as a gate update or a
 * check-then-append cannot interleave with another holder of that lock. Per-key files are named by
 * store.keyFor(key) under a fixed directory. The kind field picks which directory or single file
 * some methods touch. Blobs go through writeAtomic, encrypted with path-derived associated data
 * when store.cipher() is non-null and written as plain bytes otherwise, and are read back with
 * readDecrypted.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import okio.Buffer

class StorageOperations(
    val store: GroupStateStore,
    val kind: Int,
) : StorageApi {
    override suspend fun applyGate(key: String) = store.locks.withLock {
        // parseIndexLines takes no lock itself, so it is called here inside withLock. Removing an
        // absent key leaves the map unchanged, but the gates file is still rewritten.
        val gates = parseIndexLines() - key
        store.updateGates(store.gatesDir, gates)
    }

    /**
     * Entries that are not regular files or whose names fail isHex64 are skipped. Files for which
     * readDecrypted returns null are dropped, so the result can be shorter than the directory
     * listing.
     */
    override suspend fun readKeyList(): List<ByteArray> = store.locks.withLock {
        (store.storage.listOrNull(store.obligationsDir) ?: emptyList())
            .filter { store.isRegularFile(it) && store.isHex64(it.name) }
            .mapNotNull { store.readDecrypted(it) }
    }

    override suspend fun storeObligation(key: String, data: ByteArray) = store.locks
        .withLock {
            val path = store.obligationsDir.resolve(store.keyFor(key))
            val bytes = Buffer().write(data).readByteArray()
            val cipher = store.cipher()
            // The associated data comes from the target path, not from the key, and the same
            // pattern is used by every blob writer below.
            store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
        }

    override suspend fun deleteFiles(key: String) = store.locks.withLock {
        // kind 4 removes the key's file from the groups, epochs, message-epochs and media-keys
        // directories. kind 5 removes it from the messages, snapshots, convergence and ingested
        // directories. Any other kind removes only the obligations file.
        when (kind) {
            4 -> {
                store.storage.delete(store.groupsDir.resolve(store.keyFor(key)))
                store.storage.delete(store.epochsDir.resolve(store.keyFor(key)))
                store.storage.delete(store.messageEpochsDir.resolve(store.keyFor(key)))
                store.storage.delete(store.mediaKeysDir.resolve(store.keyFor(key)))
            }

            5 -> {
                val name = store.keyFor(key)
                listOf(store.messagesDir, store.snapshotsDir, store.convergenceDir, store.ingestedDir).forEach { dir ->
                    store.storage.delete(
                        dir.resolve(
                            name,
                        ),
                    )
                }
            }

            else -> store.storage.delete(store.obligationsDir.resolve(store.keyFor(key)))
        }
    }

    override suspend fun readGates(): Map<String, String> = store.locks.withLock {
        parseIndexLines()
    }

    /**
     * Pairs are read, merged and rewritten under one lock hold. An existing key is overwritten
     * because the map's plus operator replaces the value.
     */
    override suspend fun putGate(key: String, value: String) = store.locks.withLock {
        val gates = parseIndexLines() + (key to value)
        store.updateGates(store.gatesDir, gates)
    }

    suspend fun addKeyIfValid(key: String) = store.locks.withLock {
        // Keys that fail isHex64 are ignored silently. The membership scan and the append happen
        // under the same lock, so the key is stored at most once.
        if (store.isHex64(key)) {
            if (key !in store.readLines(store.appGroupsDir)) store.appendLine(store.appGroupsDir, key)
        }
    }

    suspend fun addNormalizedLine(key: String, line: String) = store.locks.withLock {
        val path = store.groupsDir.resolve(store.keyFor(key))
        // CR and LF become spaces so that the value stays one line. For example, "a\r\nb" is
        // stored as "a  b" with two spaces. The duplicate check compares the cleaned text.
        val clean = line.replace("\n", " ").replace("\r", " ")
        if (clean !in store.readLines(path)) store.appendLine(path, clean)
    }

    suspend fun flushMainEntries() = store.locks.withLock {
        // This removes the file that storeRawBytes writes and readDefaultValues reads.
        store.storage.delete(store.keyPackagesSnapshotFile)
    }

    suspend fun getEntryValues(): List<String> = store.locks.withLock {
        (store.storage.listOrNull(store.messagesDir) ?: emptyList())
            .filter { store.isRegularFile(it) && store.isHex64(it.name) }
            .map { it.name }
    }

    suspend fun readDefaultValues(): ByteArray? = store.locks.withLock {
        store.readDecrypted(store.keyPackagesSnapshotFile)
    }

    suspend fun readStringValue(key: String): ByteArray? = store.locks.withLock {
        // The kind-to-directory choice is the same as in storeBytesAtKeyVariant, so a value is
        // read back only when both calls use the same kind.
        val dir = when (kind) {
            1 -> store.ingestedDir
            else -> store.messagesDir
        }
        store.readDecrypted(dir.resolve(store.keyFor(key)))
    }

    suspend fun readDecodedStringQ(): String? = store.locks.withLock {
        // This uses the same kind-6 mapping as storeStringAtKeyVariant.
        val path = when (kind) {
            6 -> store.ownKeyPackageFile
            else -> store.ownKeyPackageRelaysFile
        }
        store.readDecrypted(path)?.toString(Charsets.UTF_8)
    }

    suspend fun listKeysFromP(): List<String> = store.locks.withLock {
        // addKeyIfValid fills appGroupsDir with keys removed from duplicates. addKeyToN appends to
        // groupListFile without that check, so the non-zero kinds can return repeated keys.
        val path = when (kind) {
            0 -> store.appGroupsDir
            else -> store.groupListFile
        }
        store.readLines(path).filter { store.isHex64(it) }.toList()
    }

    // Lines are "<id> <value>"; the first valid line for an id wins.
    suspend fun readCountMap(key: String): Map<String, Long> = store.locks.withLock {
        val values = LinkedHashMap<String, Long>()
        for (line in store.readLines(store.messageEpochsDir.resolve(store.keyFor(key)))) {
            val id = line.substringBefore(' ')
            // A line with no space gives an empty string, so the line is skipped. A bad value is
            // skipped before the duplicate check, so a later valid line for the same id can still
            // be used. For example, "<id> x" then "<id> 5" gives id to 5.
            val value = line.substringAfter(' ', "").toLongOrNull() ?: continue
            if (!store.isHex64(id) || id in values) continue
            values[id] = value
        }
        // LinkedHashMap keeps the ids in file order.
        values
    }

    suspend fun readDecodedValue(key: String): String? = store.locks.withLock {
        store.readDecrypted(store.epochsDir.resolve(store.keyFor(key)))?.toString(Charsets.UTF_8)
    }

    // Lines are "<index> <hex>"; the first valid line for an index wins.
    suspend fun readIndexMap(key: String): Map<Long, ByteArray> = store.locks.withLock {
        val values = LinkedHashMap<Long, ByteArray>()
        for (line in store.readLines(store.mediaKeysDir.resolve(store.keyFor(key)))) {
            // The index must parse as a Long and the text after the first space must pass isHex64.
            // Otherwise the line is ignored.
            val index = line.substringBefore(' ').toLongOrNull() ?: continue
            val eventId = line.substringAfter(' ', "")
            if (!store.isHex64(eventId) || index in values) continue
            values[index] = decodeHex(eventId)
        }
        values
    }

    suspend fun readSetList(key: String): List<String> = store.locks.withLock {
        store.readLines(store.groupsDir.resolve(store.keyFor(key)))
    }

    suspend fun readDecodedStringR(): String? = store.locks.withLock {
        store.readDecrypted(store.sealedMarkerFile)?.toString(Charsets.UTF_8)
    }

    // Layout: item count, then each item as its length followed by its bytes.
    suspend fun readByteListValues(key: String): List<ByteArray> = store.locks.withLock {
        // A missing or unreadable file gives an empty list rather than an error.
        val raw = store.readDecrypted(store.snapshotsDir.resolve(store.keyFor(key))) ?: return@withLock emptyList()
        val reader = Buffer()
        reader.write(raw)
        (0 until reader.readInt()).map {
            reader.readByteArray(reader.readInt().toLong())
        }
    }

    suspend fun readDecodedStringF(key: String): ByteArray? = store.locks.withLock {
        store.readDecrypted(store.convergenceDir.resolve(store.keyFor(key)))
    }

    suspend fun addKeyToN(key: String) = store.locks.withLock {
        if (store.isHex64(key)) store.appendLine(store.groupListFile, key)
    }

    /**
     * The caller must already hold store.locks. Each line is split at its first space, so "a b c"
     * becomes "a" to "b c". A line with a leading space or no space is dropped. With duplicate
     * keys, toMap keeps the last one.
     */
    fun parseIndexLines(): Map<String, String> =
        store.readDecrypted(store.gatesDir)?.toString(Charsets.UTF_8).orEmpty()
            .lines().filter { it.isNotBlank() }.mapNotNull { line ->
                val split = line.indexOf(' ')
                if (split <= 0) null else line.substring(0, split) to line.substring(split + 1)
            }.toMap()

    suspend fun recordCountEntry(count: Long, key: String, value: String) = store.locks.withLock {
        // The format is "<value> <count>", which readCountMap parses. Entries whose first token
        // already equals value are left alone even if that earlier line is not valid.
        if (!store.isHex64(value) || count < 0) return@withLock
        val path = store.messageEpochsDir.resolve(store.keyFor(key))
        val lines = store.readLines(path)
        if (lines.none { it.substringBefore(' ') == value }) store.appendLine(path, "$value $count")
    }

    suspend fun writeStringToH(key: String, value: String) = store.locks
        .withLock {
            val path = store.epochsDir.resolve(store.keyFor(key))
            val bytes = Buffer()
                .writeUtf8(value)
                .readByteArray()
            val cipher = store.cipher()
            store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
        }

    suspend fun writeHexRecord(count: Long, key: String, data: ByteArray) = store.locks.withLock {
        // Only 32-byte values are accepted, which encode to 64 lowercase hex digits. Negative
        // indexes are rejected.
        if (count < 0 || data.size != 32) return@withLock
        val path = store.mediaKeysDir.resolve(store.keyFor(key))
        val lines = store.readLines(path)
        // The duplicate check compares the index's decimal text with the first token of each
        // existing line.
        if (lines.any { it.substringBefore(' ') == count.toString() }) return@withLock
        val hex = StringBuilder(data.size * 2)
        for (byte in data) {
            // The byte is masked to 0..255 before the shift. For example, 0xA7 (-89) gives 167,
            // then 167 ushr 4 = 10 ('a') and 167 and 0xf = 7 ('7'), so the output is "a7".
            hex.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[byte.toInt() and 0xf])
        }
        store.appendLine(path, "$count $hex")
    }

    suspend fun storeBytesAtKeyVariant(key: String, data: ByteArray) = store.locks.withLock {
        // kind 1 writes to ingestedDir and any other kind writes to messagesDir, matching
        // readStringValue.
        val path = when (kind) {
            1 -> store.ingestedDir.resolve(store.keyFor(key))
            else -> store.messagesDir.resolve(store.keyFor(key))
        }
        val bytes = Buffer().write(data).readByteArray()
        val cipher = store.cipher()
        store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
    }

    suspend fun storeStringAtKeyVariant(value: String) = store.locks.withLock {
        val path = when (kind) {
            6 -> store.ownKeyPackageFile
            else -> store.ownKeyPackageRelaysFile
        }
        val bytes = Buffer().writeUtf8(value).readByteArray()
        val cipher = store.cipher()
        store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
    }

    suspend fun storeRawBytes(data: ByteArray) = store.locks.withLock {
        // This is the single file read by readDefaultValues and deleted by flushMainEntries.
        val path = store.keyPackagesSnapshotFile
        val bytes = Buffer().write(data).readByteArray()
        val cipher = store.cipher()
        store.writeAtomic(
            path,
            if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes,
        )
    }

    suspend fun storeStringValue(value: String) = store.locks.withLock {
        // This is the file decoded as UTF-8 by readDecodedStringR.
        val path = store.sealedMarkerFile
        val bytes = Buffer().writeUtf8(value).readByteArray()
        val cipher = store.cipher()
        store.writeAtomic(
            path,
            if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes,
        )
    }

    suspend fun storeByteList(key: String, items: kotlin.collections.ArrayList<ByteArray>) = store.locks
        .withLock {
            val path = store.snapshotsDir.resolve(store.keyFor(key))
            // The layout is a count, then a length and the bytes for each item, which is what
            // readByteListValues expects.
            val writer = Buffer().writeInt(items.size)
            for (item in items) writer.writeInt(item.size).write(item)
            val bytes = writer.readByteArray()
            val cipher = store.cipher()
            store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
        }

    suspend fun storeBytesFlagged(key: String, data: ByteArray) = store.locks.withLock {
        val path = store.convergenceDir.resolve(store.keyFor(key))
        val bytes = Buffer().write(data).readByteArray()
        val cipher = store.cipher()
        store.writeAtomic(path, if (cipher != null) cipher.encrypt(store.associatedData(path), bytes) else bytes)
        // The method returns true once writeAtomic completes. An exception from the write
        // propagates instead.
        true
    }

    /*
     * Re-entry points that the Java frames ChannelContinuation, StorageSuspendState, RetryContinuation and
     * TransferContinuation call with themselves in the argument list. The suspend functions above resume through
     * the frames Kotlin makes for them, so nothing makes those Java frames; logOfferDrop and handover have no body
     * in the tree.
     */
    fun recordCountEntry(count: Long, frame: kotlin.coroutines.Continuation<*>, key: String?, value: String?): Any? =
        throw UnsupportedOperationException("StorageOperations.recordCountEntry resumes through its own frame")

    fun writeHexRecord(count: Long, frame: kotlin.coroutines.Continuation<*>, key: String?, data: ByteArray?): Any? =
        throw UnsupportedOperationException("StorageOperations.writeHexRecord resumes through its own frame")

    fun logOfferDrop(key: String?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("StorageOperations.logOfferDrop: body not in the tree")

    fun handover(token: String?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("StorageOperations.handover: body not in the tree")
}
