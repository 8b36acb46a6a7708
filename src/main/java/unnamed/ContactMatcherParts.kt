package unnamed

/*
 * The value types ContactMatcher's app roles use: WebRTC stats for the call screen, the Marmot
 * account identity proof (component 0x8009), and the account lookup's outcomes.
 */

/** One entry of a WebRTC stats report: its id, type ("transport", "candidate-pair", ...) and fields as text. */
class RtcStat(@JvmField val id: String, @JvmField val type: String, @JvmField val fields: Map<String, String>)

/**
 * What the call screen shows of a stats report (ContactMatcher.buildCallStats); each value null when the report has none.
 * The call diagnostics panel (CallScreenContent 2) reads a call's diagnostics (CallDiagnostics) as one: its transport,
 * its server, the sender cryptor's state (errorCodes), the receiver cryptors' states (trackStates) and its rows.
 */
open class CallStats(
    @JvmField val route: String?,
    @JvmField val bytesSent: Long?,
    @JvmField val bytesReceived: Long?,
    @JvmField val iceState: String?,
    @JvmField val dtlsState: String?,
    @JvmField val echoReturnLoss: Double?,
    @JvmField val echoReturnLossEnhancement: Double?,
    @JvmField val audioLevel: Double?,
    @JvmField val transport: CallTransport? = null,
    @JvmField val serverLabel: String? = null,
    @JvmField val serverAddress: String? = null,
    @JvmField val errorCodes: String? = null,
    @JvmField val trackStates: java.util.ArrayList<Any?> = java.util.ArrayList(),
) {
    // The spellings CommonHelper.buildDiagnostics reads (CallDiagnostics' iceState, echo-return-loss and mic-level slots).
    @JvmField val connectionState: String? = iceState
    @JvmField val roundTripTime: Double? = echoReturnLoss
    @JvmField val jitter: Double? = echoReturnLossEnhancement
    @JvmField val packetLoss: Double? = audioLevel

    /** The panel's label/value rows (a stats summary alone has none). */
    open fun rows(): List<Any?> = ReadOnlyListIterator.readOnly(emptyList<Any?>())
}

/**
 * The outcome of checking a leaf's account identity proof; after VALID, in the order the checks run. ComposeUtils.describeAccountProof
 * reads the ordinal: 0 valid, 1 missing, 2 malformed, 3 another account, 4 bad signature.
 */
enum class ProofStatus { VALID, MISSING, MALFORMED, CREDENTIAL_IDENTITY_MISMATCH, BAD_SIGNATURE }

/** The ciphersuite and signature scheme as the proof's tags name them. */
class SuiteDescriptor(@JvmField val ciphersuite: String, @JvmField val signatureScheme: String)

/**
 * An account identity proof: the kind-450 event's author (32-byte x-only key), created_at and
 * BIP-340 signature; the content is fixed and the tags are rebuilt by the verifier.
 */
class NostrEvent2Proof(@JvmField val createdAt: Long, @JvmField val pubkey: ByteArray, @JvmField val signature: ByteArray) {
    /** True when the signature is valid over the event with these tags (its id as NIP-01 computes it). */
    fun verify(tags: Array<Array<String>>): Boolean {
        val json = EventSerializer.serialize(HexUtils.encode(pubkey), createdAt, KIND, tags, CONTENT)
        val id = Digests.sha256(json.encodeToByteArray())
        return try {
            CurveProvider.secp256k1.verifySchnorr(signature, id, pubkey)
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        const val KIND = 450
        const val CONTENT = "Authorize this MLS leaf key for my Marmot account"
    }
}

/** MLS component ids as the proof's tag writes them: "0x" and four hex digits (32777 -> "0x8009"). */
object ComponentIds {
    @JvmStatic
    fun format(id: Int): String = String.format("0x%04x", id)
}

/** The account lookup failed; the message says why. */
class LookupFailed(@JvmField val message: String)

/** The account lookup found an id and the verifier confirmed it. */
class LookupConfirmed(@JvmField val budgetMs: Long, @JvmField val accountId: String)

/** The account lookup found an id the verifier did not confirm. */
class LookupUnconfirmed(@JvmField val budgetMs: Long, @JvmField val accountId: String)

/** A value that may be absent (ContactMatcher.EMPTY_BOX holds none). */
class OptionalBox(@JvmField val value: Any?)

/** The account's signer as the identity proof asks it: its pubkey (hex) and a signed event for the given fields. */
interface NostrSigner {
    val pubkey: String

    suspend fun signEvent(createdAt: Long, kind: Int, tags: Array<Array<String>>, content: String): BaseRumorEvent
}

/** A signed event's author under the spelling the proof check reads. */
val BaseRumorEvent.pubkey: String get() = pubKey

/** An HMAC keyed for use (HexCodec.newMac). */
object Macs {
    @JvmStatic
    fun forKey(algorithm: String, key: ByteArray): javax.crypto.Mac = HexCodec.newMac(algorithm, key)
}

/** The HMAC of the group's ciphersuite (suite 1: SHA-256). */
object HashAlgorithms {
    @JvmStatic
    fun hmacName(): String = "HmacSHA256"
}

/** A big-endian 64-bit read (the proof's created_at). */
fun TlsReader.readLong(): Long = readUint64()

/** A TLS writer in write mode (the merged Kotlin files' spelling of CborBuffer('\u0000', 3)). */
fun TlsWriter(): CborBuffer = CborBuffer('\u0000', 3)

/** ContactMatcher's `Failures(8)` instance: the one Failures object. */
@Suppress("UNUSED_PARAMETER")
fun Failures(kind: Int): Failures = Failures
