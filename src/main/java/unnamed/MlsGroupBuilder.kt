/*
 * Builds the starting state of a one-member MLS group and standalone key packages for a user
 * account. Both builders first call buildExtensions, which makes a fresh signing key pair and
 * wraps an attestation into a leaf-node extension. buildGroupState then validates the group id and
 * relay list, packs group metadata into a TLV extension, builds a one-leaf ratchet tree and an
 * epoch-0 context, and derives the first key schedule. buildKeyPackage instead signs a KeyPackage
 * with new HPKE keys and returns the private halves with it.
 */
package unnamed

object MlsGroupBuilder {
  @JvmField
  @Volatile
  var relayUrls: List<String> = emptyList()

  @JvmField
  val supportedExtensions: List<Int> = listOf(
    1, 32769, 32770, 32775, 32771, 32772, 32773, 32777, 32779, 32780,
    32781, 32774,
  )

  /**
   * Validation runs after buildExtensions, so a rejected group id or relay list still costs one
   * signer call for the attestation. The groupId argument only goes into the routing extension;
   * the group id in the context is a separate random 32 bytes.
   */
  @Throws(MlsException::class)
  suspend fun buildGroupState(
    account: UserAccount,
    groupId: ByteArray,
    relays: List<String>,
    profile: GroupProfile?,
    admins: List<String>,
    signer: SignerProvider,
    extra: List<String>,
  ): GroupState {
    val identity = HexCodec.decode(account.publicKeyHex as String)
    val material = buildExtensions(account, signer, extra)
    val policy = AdminPolicy.fromMembers(listOf(identity) + admins)
    val relayList = vh0.K0(vh0.k0(relays))

    if (groupId.size != 32) {
      Checks.invalid("nostr_group_id must be 32 bytes, was ${groupId.size}")
    }

    if (relayList.isEmpty()) {
      Checks.fail("Nostr routing relay list must not be empty")
    }

    if (relayList.size > 16) {
      Checks.fail("Nostr routing relay list exceeds 16 entries")
    }

    // Each relay must be a ws:// or wss:// URL with a host and without fragment or credentials.
    for (relay in relayList) {
      val bytes = relay.encodeToByteArray()
      if (bytes.isEmpty()) {
        Checks.fail("relay URL must not be empty")
      }
      if (bytes.size > 512) {
        Checks.fail("relay URL exceeds 512 bytes")
      }
      var scheme = "wss://"
      if (!relay.startsWith("wss://")) {
        scheme = "ws://"
        if (!relay.startsWith("ws://")) {
          Checks.fail("relay URL scheme must be ws or wss: $relay")
        }
      }
      if ('#' in relay) {
        Checks.invalid("relay URL must not carry a fragment: $relay")
      }
      var host = relay.substring(scheme.length)
      for (index in host.indices) {
        val c = host[index]
        if (c == '/' || c == '?') {
          host = host.substring(0, index)
          break
        }
      }
      if (host.isEmpty()) {
        Checks.invalid("relay URL must have a host: $relay")
      }
      if ('@' in host) {
        Checks.invalid("relay URL must not carry a username or password: $relay")
      }
    }

    // The relay list must be strictly ascending.
    for (index in 1 until relayList.size) {
      if (relayList[index - 1] == relayList[index]) {
        Checks.fail("Nostr routing relay list contains a duplicate")
      }
      if (relayList[index - 1] >= relayList[index]) {
        Checks.fail("Nostr routing relay list must be sorted")
      }
    }

    // Collects the extension types present in the group-data TLV set; it is a LinkedHashSet, so
    // the list written under type 1 keeps insertion order.
    val set: MutableSet<Int> = mutableSetOf(32777, 32771)
    set.addAll(emptyList())

    var tlv = TlvSet.EMPTY.with(32771, policy.encode())

    profile?.let {
      set.add(32769)
      val profileWriter = ByteWriter('\u0000', 3)
      profileWriter.writeOpaque(it.name.encodeToByteArray())
      profileWriter.writeOpaque(it.description.encodeToByteArray())
      tlv = tlv.with(32769, profileWriter.toBytes())
    }

    set.add(32772)
    val relayWriter = ByteWriter('\u0000', 3)
    relayList.forEach { relayWriter.writeOpaque(it.encodeToByteArray()) }

    val routingWriter = ByteWriter('\u0000', 3)
    // groupId is written raw, with no length prefix, which relies on the 32-byte check above; the
    // relay list follows as one opaque field of opaque URLs.
    routingWriter.writeRaw(groupId)
    routingWriter.writeOpaque(relayWriter.toBytes())

    val tlvWithRelays = tlv.with(32772, routingWriter.toBytes())
    set.add(32780)
    // Type 1 is added last so that its list includes every type put into set, 32780 among them.
    val groupData = tlvWithRelays.with(32780, byteArrayOf(0)).with(1, ListEncoding.encode(set))

    val signingKey = material.keyPair.privateKey
    val extensions = listOf(groupData.toExtension())
    val leafExtensions = material.extensions
    val suite = DefaultCipherSuite
    val capabilities = Capabilities(19, listOf(6, 62190, 62161), listOf(8, 10))

    // Required-capabilities payload: three opaque lists of uint16 values, namely extension types
    // [6], proposal types [8] and credential types [1], wrapped as extension type 3.
    val required = ByteWriter('\u0000', 3)
    val extensionTypes = ByteWriter('\u0000', 3)
    for (type in listOf(6)) {
      extensionTypes.writeUint16(type)
    }
    required.writeOpaque(extensionTypes.toBytes())
    val proposalTypes = ByteWriter('\u0000', 3)
    for (type in listOf(8)) {
      proposalTypes.writeUint16(type)
    }
    required.writeOpaque(proposalTypes.toBytes())
    val credentialTypes = ByteWriter('\u0000', 3)
    credentialTypes.writeUint16(1)
    required.writeOpaque(credentialTypes.toBytes())
    val requiredCapabilities = MlsExtension(3, required.toBytes())

    val publicKey = SignatureKeys.publicKeyOf(signingKey)
    val encryptionKeys = HpkeKeys.generate()
    val mlsGroupId = RandomBytes.next(32)
    val leafCapabilities = LeafNodes.capabilities(suite, capabilities)
    val leaf = LeafNodes.create(encryptionKeys.publicKey, publicKey, identity, LeafNodeSource.KEY_PACKAGE, signingKey, null, null, null, leafCapabilities, leafExtensions, null, 3296)
    // A single-leaf tree with the creator at index 0; its hash goes into the epoch-0 context along
    // with an empty confirmed transcript hash.
    val tree = RatchetTree(1)
    tree.setLeaf(0, leaf)
    val treeHash = tree.treeHash()
    val contextExtensions = listOf(requiredCapabilities)
    ExtensionRules.validate(contextExtensions + extensions, ExtensionContext.GROUP_CONTEXT)
    val context = GroupContext(1, 1, mlsGroupId, 0L, treeHash, ByteArray(0), contextExtensions + extensions)
    val commitSecret = ByteArray(32)
    val initSecret = RandomBytes.next(32)
    // The key schedule is derived over the encoded context with a random 32-byte init secret, and
    // its encryption secret seeds a secret tree sized for one leaf.
    val secrets = KeySchedule(context.encode()).derive(initSecret, commitSecret, ByteArray(32))
    val encryptionSecret = secrets.encryptionSecret
    val secretTree = SecretTree(1, encryptionSecret)

    return GroupState(
      context, tree, 0, secrets, secretTree, secrets.epochSecret, signingKey, encryptionKeys.privateKey,
      ByteArray(0), null, null, null, null, null, suite, null, null, 982528,
    )
  }

  @Throws(MlsException::class)
  suspend fun buildKeyPackage(
    account: UserAccount,
    withMarker: Boolean,
    signer: SignerProvider,
    list: List<String>,
  ): KeyPackageBundle {
    val identity = HexCodec.decode(account.publicKeyHex as String)
    val material = buildExtensions(account, signer, list)
    // withMarker adds one extension holding a type-4 TLV entry with an empty value; otherwise the
    // key package carries no extensions.
    val extensions: List<Any> = if (withMarker) listOf(TlvSet(listOf(TlvEntry(4, ByteArray(0)))).toExtension()) else emptyList()

    val suite = DefaultCipherSuite
    var keyPair = material.keyPair
    val leafExtensions = material.extensions
    val capabilities = Capabilities(19, listOf(6, 62190, 62161), listOf(8, 10))

    val initKeys = HpkeKeys.generate()
    val encryptionKeys = HpkeKeys.generate()

    if (keyPair == null) {
      keyPair = SignatureKeys.generate()
    }

    val signingKey = keyPair.privateKey
    val encryptionKey = encryptionKeys.publicKey
    val publicKey = keyPair.publicKey
    val leafCapabilities = LeafNodes.capabilities(suite, capabilities)
    val leaf = LeafNodes.create(encryptionKey, publicKey, identity, LeafNodeSource.KEY_PACKAGE, signingKey, null, null, null, leafCapabilities, leafExtensions, null, 2272)
    val initKey = initKeys.publicKey
    // The signed content is two uint16 values of 1, the init public key, the leaf node and the
    // extension list, the same fields later passed to KeyPackage.
    val tbs = ByteWriter('\u0000', 3)
    tbs.writeUint16(1)
    tbs.writeUint16(1)
    tbs.writeOpaque(initKey)
    leaf.writeTo(tbs)
    tbs.writeList(extensions)

    val signature = MlsCrypto.signWithLabel("KeyPackageTBS", signingKey, tbs.toBytes())
    val keyPackage = KeyPackage(1, 1, initKey, leaf, extensions, signature)

    return KeyPackageBundle(keyPackage, initKeys.privateKey, encryptionKeys.privateKey, signingKey)
  }

  @Throws(MlsException::class)
  suspend fun buildExtensions(
    account: UserAccount,
    signer: SignerProvider,
    list: List<String>,
  ): SigningMaterial {
    // A new key pair is made on each call, so every group or key package built here gets its own
    // signing key.
    val keyPair = SignatureKeys.generate()
    val attestation = Attestations.create(account, signer, keyPair.publicKey, Timestamps.now())

    // Three TLV entries: 1 holds list, 2 an empty list, and 32777 the attestation's subject, issue
    // time and proof written back to back.
    val entries = arrayOfNulls<TlvEntry>(3)
    entries[0] = TlvEntry(1, ListEncoding.encode(list))
    entries[1] = TlvEntry(2, ListEncoding.encode(emptyList()))
    val writer = ByteWriter('\u0000', 3)
    writer.writeRaw(attestation.subject)
    writer.writeInteger(attestation.issuedAt)
    writer.writeRaw(attestation.proof)
    entries[2] = TlvEntry(32777, writer.toBytes())

    val extensions = listOf(TlvSet(listOf(*entries)).toExtension())
    return SigningMaterial(keyPair, extensions)
  }
}
