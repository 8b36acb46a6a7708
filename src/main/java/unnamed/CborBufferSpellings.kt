package unnamed

// The spellings the merged Kotlin files use for CborBuffer in its TLS-writer role (MLS's
// presentation language): TlsWriter('\u0000', 3) is a CborBuffer in write mode.

typealias TlsWriter = CborBuffer

/** opaque<V>: a varint length and the bytes. */
fun CborBuffer.writeOpaque(bytes: ByteArray) = writeVarBytes(bytes)

fun CborBuffer.writeVector(bytes: ByteArray) = writeVarBytes(bytes)

fun CborBuffer.writeRaw(bytes: ByteArray) = writeBytes(bytes)

fun CborBuffer.writeShort(value: Int) = writeUint16(value)

fun CborBuffer.writeInt(value: Long) = writeUint32(value)

fun CborBuffer.writeLong(value: Long) = writeUint64(value)

fun CborBuffer.toBytes(): ByteArray = toByteArray()
