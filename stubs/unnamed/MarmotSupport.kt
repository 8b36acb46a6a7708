// Stand-in: library spellings of the merged MarmotInboundProcessor.kt (AppCompat's tint tables and theme colours, okio's sources, sinks and paths, OkHttp's platform) under readable names (bundled library code), handing on to the served AppCompat where it does the work.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import java.io.Closeable
import java.io.File
import java.io.InputStream
import kotlinx.serialization.builtins.serializer

/** AppCompat's DrawableUtils/ResourceManagerInternal default tint mode. */
object DrawableTint {
    @JvmField val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}

/** AppCompat's ResourceManagerInternal. */
open class DrawableManager {
    open fun getDrawable(context: Context, resId: Int): Drawable =
        androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, resId)

    companion object {
        @JvmStatic
        fun colorFilter(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter =
            androidx.appcompat.widget.ResourceManagerInternal.getPorterDuffColorFilter(color, mode)
    }
}

/** ColorUtils.compositeColors(foreground, background). */
object ColorBlend {
    @JvmStatic
    fun composite(foreground: Int, background: Int): Int = androidx.core.graphics.ColorUtils.compositeColors(foreground, background)
}

/** AppCompatResources.getColorStateList. */
object ColorLists {
    @JvmStatic
    fun load(context: Context, resId: Int): ColorStateList? = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId)
}

/** okio's ByteString: immutable bytes. */
open class ByteBlock(@JvmField val data: ByteArray) {
    /** The bytes under okio's obfuscated field name (Base64Alphabet reads `encodeUtf8(..).f`). */
    @JvmField val f: ByteArray = data

    /** The text this block was made from, when it was (CommonHelper.encodeUtf8 caches it). */
    @JvmField var utf8: String? = null

    val size: Int get() = data.size

    fun toByteArray(): ByteArray = data.copyOf()

    fun utf8(): String = String(data, Charsets.UTF_8)

    fun hex(): String = HexUtils.encode(data)

    override fun equals(other: Any?): Boolean = other is ByteBlock && other.data.contentEquals(data)

    override fun hashCode(): Int = data.contentHashCode()
}

/** okio's Source. */
interface DataSource : Closeable {
    /** Reads up to byteCount bytes into sink; -1 at the end. */
    fun read(sink: ByteArray, byteCount: Int): Int
}

/** okio's BufferedSource over a source: big-endian ints and byte blocks. */
class BufferedDataSource(private val source: DataSource) : Closeable {
    private fun readFully(count: Int): ByteArray {
        val out = ByteArray(count)
        var done = 0
        while (done < count) {
            val chunk = ByteArray(count - done)
            val n = source.read(chunk, chunk.size)
            if (n < 0) throw java.io.EOFException()
            System.arraycopy(chunk, 0, out, done, n)
            done += n
        }
        return out
    }

    fun readInt(): Int {
        val b = readFully(4)
        return ((b[0].toInt() and 0xff) shl 24) or ((b[1].toInt() and 0xff) shl 16) or ((b[2].toInt() and 0xff) shl 8) or (b[3].toInt() and 0xff)
    }

    fun readBlock(byteCount: Int): ByteBlock = ByteBlock(readFully(byteCount))

    override fun close() {
        source.close()
    }
}

/** okio's Sink with text writing. */
interface DataSink : Closeable {
    fun writeText(text: String)
}

/** okio's FileSystem: sinks and atomic moves on the local file system. Also a mini app view's event log (EventLog: its lines kept in memory). */
open class FileStore : EventLog {
    @JvmField
    val lines = ArrayList<String>()

    override fun appendLine(line: String, flush: Boolean) {
        synchronized(lines) { lines.add(line) }
    }

    open fun exists(path: FilePath): Boolean = path.file.exists()

    open fun source(path: FilePath): DataSource = IoAdapters.source(java.io.FileInputStream(path.file))

    open fun sink(path: FilePath): java.io.OutputStream = java.io.FileOutputStream(path.file)

    open fun atomicMove(source: FilePath, target: FilePath) {
        java.nio.file.Files.move(source.file.toPath(), target.file.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE,
            java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }
}

/** okio's Path. */
class FilePath(@JvmField val file: File) {
    fun parent(): FilePath? = file.parentFile?.let { FilePath(it) }

    fun resolve(child: String): FilePath = FilePath(File(file, child))

    fun name(): String = file.name

    override fun toString(): String = file.path
}

/** Okio.source / Okio.buffer. */
object IoAdapters {
    @JvmStatic
    fun source(stream: InputStream): DataSource = object : DataSource {
        override fun read(sink: ByteArray, byteCount: Int): Int = stream.read(sink, 0, byteCount)

        override fun close() {
            stream.close()
        }
    }

    @JvmStatic
    fun buffer(out: java.io.OutputStream): DataSink = object : DataSink {
        override fun writeText(text: String) {
            out.write(text.toByteArray(Charsets.UTF_8))
        }

        override fun close() {
            out.close()
        }
    }
}

/** OkHttp's Platform holder: the Android platform knows the application context. */
object PlatformHolder {
    @JvmField var current: Any? = null
}

/** OkHttp's Android platform with its application context. */
class ContextPlatform(private val context: Context?) {
    fun appContext(): Context? = context
}

/** kotlinx's Mutex under the merged files' name. */
typealias AsyncLock = kotlinx.coroutines.sync.Mutex

/** A compare-and-set cell (kotlinx's MutableStateFlow). */
typealias StateCell = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A Json configured for the snapshot file (kotlinx's Json). */
class ConfiguredJson(@JvmField val json: kotlinx.serialization.json.Json) {
    fun <T> encode(serializer: kotlinx.serialization.KSerializer<T>, value: T): String = json.encodeToString(serializer, value)
}

/** MapSerializer(keys, values). */
@Suppress("FunctionName")
fun <K, V> MapCodec(keys: kotlinx.serialization.KSerializer<K>, values: kotlinx.serialization.KSerializer<V>): kotlinx.serialization.KSerializer<Map<K, V>> =
    kotlinx.serialization.builtins.MapSerializer(keys, values)

/** String's serializer. */
val StringCodec: kotlinx.serialization.KSerializer<String> = String.serializer()

/** The snapshot's value serializer: JSON elements as they are. */
val ValueCodec: kotlinx.serialization.KSerializer<Any?> = object : kotlinx.serialization.KSerializer<Any?> {
    override val descriptor = kotlinx.serialization.json.JsonElement.serializer().descriptor

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Any?) {
        val element = when (value) {
            null -> kotlinx.serialization.json.JsonNull
            is kotlinx.serialization.json.JsonElement -> value
            is Number -> kotlinx.serialization.json.JsonPrimitive(value)
            is Boolean -> kotlinx.serialization.json.JsonPrimitive(value)
            else -> kotlinx.serialization.json.JsonPrimitive(value.toString())
        }
        encoder.encodeSerializableValue(kotlinx.serialization.json.JsonElement.serializer(), element)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Any? =
        decoder.decodeSerializableValue(kotlinx.serialization.json.JsonElement.serializer())
}
