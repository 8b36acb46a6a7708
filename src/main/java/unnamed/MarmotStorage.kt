/*
 * Keeps one account's MLS groups and KeyPackages across restarts as sealed files in its
 * GroupStateStore. saveGroup writes one JSON file per group, with its current state, retained
 * states and epoch keys in base64, and saveKeyPackages writes every KeyPackage bundle, private
 * keys included, into a single snapshot. load reads both back into the manager and the names map.
 * encode and decode define the binary form of a GroupState, and both must walk the fields in the
 * same order or stored states stop reading back.
 */
package unnamed

import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The Marmot state of one account, kept across restarts in the first commit's store for it (GroupStateStore: files under
 * filesDir/marmot/<account>, each sealed with the account's key, which the secure store keeps): each group's MLS state,
 * the states and outer keys of its last epochs and its name in groups/<group>, and the account's KeyPackages (with their
 * private keys, until a Welcome uses one) in key-packages.snapshot. The manager tells it what changed (onChanged).
 */
class MarmotStorage(private val store: GroupStateStore) {
    private val b64 = Base64.getEncoder()
    private val unb64 = Base64.getDecoder()

    /**
     * The file is named by store.keyFor of the id, not the raw id; load only reads names that pass
     * GroupStateStore.isHex64.
     */
    private fun groupFile(groupId: String) = store.groupsDir.resolve(store.keyFor(groupId))

    /** Writes the group as the manager holds it now (or forgets it when the manager no longer does). */
    fun saveGroup(manager: MlsGroupManager, groupId: String, name: String?) {
        // A group the manager no longer holds has its file deleted, so a later load will not bring
        // it back.
        val state = manager.states[groupId]
        if (state == null) {
            store.storage.delete(groupFile(groupId))
            return
        }
        val body = buildJsonObject {
            put("id", groupId)
            put("name", name ?: "")
            put("state", b64.encodeToString(encode(state)))
            // A group with no retained states or epoch keys is written with empty arrays, which
            // load turns into empty lists.
            put("retained", JsonArray((manager.retainedStates[groupId] ?: emptyList<GroupState>()).map { JsonPrimitive(b64.encodeToString(encode(it))) }))
            put("keys", JsonArray((manager.epochHistory[groupId] ?: emptyList<ByteArray>()).map { JsonPrimitive(b64.encodeToString(it)) }))
        }
        // The whole body is rewritten on each save, so the file always holds one complete snapshot
        // of the group.
        GroupStateStore.writeEncrypted(store, groupFile(groupId), BufferCallback { it.writeUtf8(body.toString()) })
    }

    fun saveKeyPackages(manager: MlsGroupManager) {
        // Each entry pairs a bundle with its event id; the event field is left out when that id is
        // null, and load reads the missing field back as null.
        val entries = manager.store.all().map { (bundle, eventId) ->
            val keyPackage = CborBuffer('\u0000', 3).also { (bundle.keyPackage as KeyPackage).encode(it) }.toByteArray()
            buildJsonObject {
                put("keyPackage", b64.encodeToString(keyPackage))
                put("init", b64.encodeToString(bundle.initPrivateKey))
                put("encryption", b64.encodeToString(bundle.encryptionPrivateKey))
                put("signing", b64.encodeToString(bundle.signingKey))
                eventId?.let { put("event", it) }
            }
        }
        GroupStateStore.writeEncrypted(store, store.keyPackagesSnapshotFile, BufferCallback { it.writeUtf8(JsonArray(entries).toString()) })
    }

    /** Reads the stored groups and KeyPackages into the manager, and the groups' names into names. */
    fun load(manager: MlsGroupManager, names: MutableMap<String, String>) {
        // A missing groups directory means no groups, but load still goes on to read the
        // KeyPackages.
        val files = if (store.storage.metadataOrNull(store.groupsDir) == null) emptyList() else store.storage.list(store.groupsDir).toList()
        for (file in files) {
            if (!store.isRegularFile(file) || !GroupStateStore.isHex64(file.name())) continue
            // A file that readDecrypted returns null for is skipped, and the rest are still read.
            val body = Json.parseToJsonElement(String(store.readDecrypted(file) ?: continue)).jsonObject
            val groupId = body.text("id")
            // The three maps of a group are filled together under the manager's lock.
            synchronized(manager) {
                manager.states[groupId] = decode(unb64.decode(body.text("state")))
                // ArrayList gives the manager mutable lists it can append to later.
                manager.retainedStates[groupId] = ArrayList(body.array("retained").map { decode(unb64.decode(it.jsonPrimitive.content)) })
                manager.epochHistory[groupId] = ArrayList(body.array("keys").map { unb64.decode(it.jsonPrimitive.content) })
            }
            // saveGroup writes a null name as "", so an empty name is not put into names and the
            // group keeps no name.
            body.text("name").takeIf { it.isNotEmpty() }?.let { names[groupId] = it }
        }
        // Without a snapshot file the groups stay loaded and no KeyPackages are added.
        val keyPackages = store.readDecrypted(store.keyPackagesSnapshotFile) ?: return
        for (entry in Json.parseToJsonElement(String(keyPackages)).jsonArray) {
            val e = entry.jsonObject
            // The four fields are read in the order saveKeyPackages wrote them: keyPackage, init,
            // encryption, signing.
            val bundle = KeyPackageBundle(KeyPackage.read(TlsReader(unb64.decode(e.text("keyPackage")))), unb64.decode(e.text("init")),
                unb64.decode(e.text("encryption")), unb64.decode(e.text("signing")))
            manager.store.add(bundle, (e["event"] as? JsonPrimitive)?.content)
        }
    }

    /**
     * A missing or non-primitive field throws, which stops the rest of load.
     */
    private fun JsonObject.text(name: String) = (get(name) as JsonPrimitive).content

    /**
     * A missing array reads as empty, so a body without retained or keys still loads.
     */
    private fun JsonObject.array(name: String) = (get(name) as? JsonArray) ?: JsonArray(emptyList())

    companion object {
        /** One member's state of a group: its context, tree, secrets, keys, staged proposals and secret tree. */
        @JvmStatic
        fun encode(state: GroupState): ByteArray {
            val out = CborBuffer('\u0000', 3)
            // Layout: context, tree, own index, seven secret fields, node keys, active flag,
            // proposals, then the secret tree. Each count comes before its items, so two node keys
            // are written as 2 followed by two (node, key) pairs.
            out.writeVarBytes(state.context.encode())
            out.writeVarBytes(CborBuffer('\u0000', 3).also { state.tree.encode(it) }.toByteArray())
            out.writeUint32(state.ownIndex.toLong())
            for (secret in listOf(state.secrets.joinerSecret, state.secrets.welcomeSecret, state.secrets.epochSecret, state.epochSecret,
                state.signingKey, state.encryptionKey, state.interimTranscriptHash)) {
                // A null secret is written as an empty vector, and decode returns it as an empty
                // array rather than null.
                out.writeVarBytes(secret ?: ByteArray(0))
            }
            out.writeUint32(state.nodeKeys.size.toLong())
            for ((node, key) in state.nodeKeys) {
                out.writeUint32(node.toLong())
                out.writeVarBytes(key)
            }
            // The active flag takes one byte, 1 for true; decode treats any other value as false.
            out.writeUint8(if (state.active) 1 else 0)
            out.writeUint32(state.pendingProposals.size.toLong())
            for (proposal in state.pendingProposals) out.writeVarBytes(proposal.encode())
            val tree = state.secretTree
            out.writeUint32(tree.leafCount.toLong())
            out.writeUint32(tree.treeSecrets.size.toLong())
            for ((node, secret) in tree.treeSecrets) {
                // The secret tree's maps are untyped here, so keys and values are cast to the
                // types decode writes back into them.
                out.writeUint32((node as Int).toLong())
                out.writeVarBytes(secret as ByteArray)
            }
            out.writeUint32(tree.chainStates.size.toLong())
            for ((sender, chain) in tree.chainStates) {
                chain as ChainState
                out.writeUint32((sender as Int).toLong())
                out.writeVarBytes(chain.handshakeSecret ?: ByteArray(0))
                out.writeUint32(chain.handshakeGeneration.toLong())
                out.writeVarBytes(chain.applicationSecret ?: ByteArray(0))
                out.writeUint32(chain.applicationGeneration.toLong())
            }
            out.writeUint32(tree.consumedGenerations.size.toLong())
            for ((sender, generations) in tree.consumedGenerations) {
                out.writeUint32((sender as Int).toLong())
                out.writeUint32((generations as Set<*>).size.toLong())
                for (generation in generations) out.writeUint32((generation as Int).toLong())
            }
            out.writeUint32(tree.skippedKeys.size.toLong())
            for ((key, secret) in tree.skippedKeys) {
                key as LeafGeneration
                out.writeUint32(key.leaf.toLong())
                out.writeUint32(key.generation.toLong())
                out.writeVarBytes(secret as ByteArray)
            }
            return out.toByteArray()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun decode(bytes: ByteArray): GroupState {
            val input = TlsReader(bytes)
            // Fields are read back in exactly the order encode wrote them.
            val context = GroupContext.read(TlsReader(input.readVector()))
            val tree = GroupState.readTree(TlsReader(input.readVector()))
            val ownIndex = input.readUint32()
            val joiner = input.readVector()
            val welcome = input.readVector()
            val epoch = input.readVector()
            // The three epoch secrets go into EpochSecrets, and the next four vectors come in
            // encode's order: epochSecret, signingKey, encryptionKey, interimTranscriptHash. The
            // RatchetState here is replaced by the real secret tree at the end.
            val state = GroupState(context, tree, ownIndex, EpochSecrets(joiner, welcome, epoch), RatchetState(0, ByteArray(0)),
                input.readVector(), input.readVector(), input.readVector(), input.readVector(), null, null, null, null, null, null, null, null, 0)
            // Clearing first leaves only the stored node keys in the map.
            state.nodeKeys.clear()
            repeat(input.readUint32()) { state.nodeKeys[input.readUint32()] = input.readVector() }
            state.active = input.readUint8() == 1
            repeat(input.readUint32()) { state.pendingProposals.add(Proposal.read(TlsReader(input.readVector()))) }
            // The leaf count comes first, as encode wrote it; the maps are then filled into this
            // tree.
            val secretTree = RatchetState(input.readUint32(), ByteArray(0))
            repeat(input.readUint32()) { (secretTree.treeSecrets as MutableMap<Any?, Any?>)[input.readUint32()] = input.readVector() }
            repeat(input.readUint32()) {
                (secretTree.chainStates as MutableMap<Any?, Any?>)[input.readUint32()] =
                    ChainState(input.readVector(), input.readUint32(), input.readVector(), input.readUint32())
            }
            repeat(input.readUint32()) {
                val sender = input.readUint32()
                (secretTree.consumedGenerations as MutableMap<Any?, Any?>)[sender] = LinkedHashSet((0 until input.readUint32()).map { input.readUint32() })
            }
            repeat(input.readUint32()) {
                (secretTree.skippedKeys as MutableMap<Any?, Any?>)[LeafGeneration(input.readUint32(), input.readUint32())] = input.readVector()
            }
            // The state only gets its secret tree once every map of the tree has been read.
            state.secretTree = secretTree
            return state
        }
    }
}
