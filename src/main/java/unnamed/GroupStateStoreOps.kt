package unnamed

/*
 * GroupStateStore's members under the spellings StorageOperations.kt calls (Kotlin cannot call the
 * Java statics on an instance). Each hands on to the store's own member.
 */

/** The file name of a key: GroupStateStore.hashedName. */
fun GroupStateStore.keyFor(name: String): String = GroupStateStore.hashedName(this, name)

/** The store's sealer (null without a key store): loadKey. */
fun GroupStateStore.cipher(): StateSealer? = loadKey()

/** The associated data a file is sealed with: its path relative to the root. */
fun GroupStateStore.associatedData(path: Path): String = relativePath(path)

/** Seals a whole file's bytes: StateSealer.sealFile. */
fun StateSealer.encrypt(associatedData: String, bytes: ByteArray): ByteArray = sealFile(associatedData, bytes)

fun GroupStateStore.readLines(path: Path): List<String> = GroupStateStore.readLines(this, path)

fun GroupStateStore.appendLine(path: Path, line: String) = GroupStateStore.appendLine(this, path, line)

fun GroupStateStore.isHex64(value: String): Boolean = GroupStateStore.isHex64(value)

/** True when the path is an existing regular file: exists. */
fun GroupStateStore.isRegularFile(path: Path): Boolean = exists(path)

/** The list of group ids addKeyToN appends to and listKeysFromP reads: the rx-retry file. */
val GroupStateStore.groupListFile: Path get() = rxRetryDir

/** Rewrites the gates file with one "key value" line a gate, sealed as storeObligation seals. */
fun GroupStateStore.updateGates(path: Path, gates: Map<String, String>) {
    val bytes = gates.entries.joinToString("") { "${it.key} ${it.value}\n" }.encodeToByteArray()
    val sealer = cipher()
    writeAtomic(path, if (sealer != null) sealer.encrypt(associatedData(path), bytes) else bytes)
}

/** Hex text to bytes (StorageOperations.readIndexMap). */
fun decodeHex(hex: String): ByteArray = HexUtils.decode(hex)
