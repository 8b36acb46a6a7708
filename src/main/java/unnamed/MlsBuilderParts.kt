package unnamed

// mls: the names MlsGroupBuilder (the tree's Marmot group/KeyPackage builder) gives the MLS records it uses.

/** The app_data_dictionary extension under the builder's name: one dictionary, AppDataDictionary. */
typealias TlvSet = AppDataDictionary

/** AppDataDictionary.withComponent under the builder's spelling. */
fun AppDataDictionary.with(component: Int, data: ByteArray): AppDataDictionary = withComponent(component, data)

/** The dictionary as its extension (type 6, app_data_dictionary). */
fun AppDataDictionary.toExtension(): TypedBytes = toPayload()

/** The Marmot admin policy (component 0x8003) of a new group: the members' 32-byte keys (hex or raw), sorted, without duplicates. */
object AdminPolicy {
    @JvmStatic
    fun fromMembers(members: List<Any>): AdminPolicyV1 {
        val keys = ArrayList<Any>()
        for (member in members) {
            keys.add(if (member is String) HexUtils.decode(member) else member as ByteArray)
        }
        return AdminPolicyV1.keys.dedupe(keys)
    }
}

/** A fresh MLS signature key pair and the leaf extensions that go with it (the account attestation). */
class SigningMaterial(@JvmField val keyPair: KeyPairHolder, @JvmField val extensions: List<Any>)

/** An MLS cipher suite (RFC 9420 17.1), by its id. */
abstract class CipherSuite(@JvmField val id: Int)

/** MLS_128_DHKEMX25519_AES128GCM_SHA256_Ed25519 (0x0001), the suite the app's groups use. */
object DefaultCipherSuite : CipherSuite(1)

/** The cipher suites by role (UiUtils, JsonObjectParser): DEFAULT is the app's groups' suite. */
object CipherSuites {
    @JvmField
    val DEFAULT: CipherSuite = DefaultCipherSuite
}

/** A group's name and description as the group data extension carries them. */
class GroupProfile(@JvmField val name: String, @JvmField val description: String)
