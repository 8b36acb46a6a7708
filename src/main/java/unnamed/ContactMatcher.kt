/*
 * Collects unrelated helpers behind one class. A ContactMatcher instance, chosen by its type
 * value, answers interface calls such as installing a pipeline phase. The companion holds shared
 * alignment and density constants, a lazily built app container, Nostr tag and event helpers, MLS
 * framing, signing and MAC helpers, a ChaCha20 keystream cipher and a call-statistics summary. The
 * MLS helpers share buildSignatureInput and writeAuthData, so signing, verifying and membership
 * tagging all serialize the same byte layout. Account identity proofs are created by
 * createAccountIdentityProof and checked by verifyAuthorizationProof, and both take their tag set
 * from buildAuthProofTags.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import android.content.Context
import dev.ixvedex.app.IxvedexApp
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Mac
import kotlinx.coroutines.withContext

/**
 * Of the members shown, only e reads type. The value 3 takes its first branch and any other value
 * takes the phase-insertion branch.
 */
class ContactMatcher(@JvmField val type: Int) : og0, oi5, CoroutineContext.Key<CoroutineContext.Element>, wy {
    override fun a(content: sk0, composer: qr1, changed: Int) {
        // content.g runs between composer.a0 and composer.p(false), so any change here must keep
        // these three calls in this order.
        composer.a0(-1669748801)
        content.g(composer, 6)
        composer.p(false)
    }

    /**
     * Returns the shared nz0(1.0f, 1.0f) instance rather than creating a new one on each call.
     */
    override fun b(): mz0 {
        return UnitDensity
    }

    /**
     * For type 3 the handler is cast to uq1 and registered directly on client.m. For every other
     * type it is cast to vq1, the "ObservableContent" phase is inserted into client.j after h32.m
     * if it is absent, and the handler is then attached to that phase. A handler of the wrong
     * class fails the cast.
     */
    override fun e(client: g22, handler: ef5) {
        when (this.type) {
            3 -> {
                val hook = handler as uq1
                client.m.f(h32.i, l5(hook, null, 0))
                return
            }
            else -> {
                val hook = handler as vq1
                val phase = w30("ObservableContent", 4)
                val pipeline = client.j
                val after = h32.m
                val phases = pipeline.a
                // The phase is inserted only once. If pipeline.e already reports it, only the
                // handler registration at the end runs.
                if (!pipeline.e(phase)) {
                    var index = pipeline.c(after)
                    // c returns -1 when after is not registered, and then there is no insertion
                    // point, so ta2 is thrown rather than appending the phase anywhere.
                    if (index == -1) {
                        throw ta2("Phase $after was not registered for this pipeline")
                    }
                    // Skip past the phases that were already inserted after the same phase.
                    var position = index + 1
                    val last = phases.lastIndex
                    if (position <= last) {
                        // The scan walks forward from the entry after `after`. Each entry placed
                        // after the same phase moves index forward, so the new phase lands behind
                        // the earlier ones, in the order they were added.
                        while (true) {
                            // The scan stops at the first entry that is not a d84 or has no
                            // relation, or at the list end. A relation that is not an n84 neither
                            // stops the scan nor moves index.
                            val phaseContent = phases[position] as? d84 ?: break
                            val relation = phaseContent.b ?: break
                            val afterRelation = relation as? n84
                            if (afterRelation != null) {
                                val relativeTo = afterRelation.c
                                // The comparison uses identity (===), so only the very same
                                // `after` object counts, not an equal one.
                                if (relativeTo != null && relativeTo === after) {
                                    index = position
                                }
                            }
                            if (position == last) {
                                break
                            }
                            position++
                        }
                    }
                    // Example: phases [M, X after M, Y after M, Z] with M at 0. X and Y move index
                    // to 2, Z ends the scan, and the new phase is inserted at 3, between Y and Z.
                    index++
                    phases.add(index, d84(phase, n84(after)))
                }
                // This registration runs on every call, including when the phase already existed.
                pipeline.f(phase, m5(hook, null, 0))
                return
            }
        }
    }

    override fun f(): Long {
        return 9205357640488583168L
    }

    override val layoutDirection: jh2
        get() = DefaultLayoutDirection

    @Throws(SignerException::class)
    suspend fun createAccountIdentityProof(
        signer: NostrSigner, suite: SuiteDescriptor, signingKey: ByteArray,
        createdAt: Long
    ): NostrEvent2Proof {
        // Zero, negatives and values of 9007199254740992 or more are rejected before the signer is
        // called. Failures.fail is the last statement of a function that must return a value, so
        // it never returns normally.
        if (1L > createdAt || createdAt >= 9007199254740992L) {
            Failures.fail("account identity proof created_at must be in 1..9007199254740991")
        }
        val tags = buildAuthProofTags(suite, signingKey)
        val template = EventTemplate(createdAt, 450, tags, "Authorize this MLS leaf key for my Marmot account")
        // The signer builds its own event from the same fields as the template. Every part of the
        // returned event is therefore compared with the request below before it is turned into a
        // proof.
        val signed = signer.signEvent(createdAt, 450, tags, "Authorize this MLS leaf key for my Marmot account")
        // The event must be authored by the signer's own pubkey. A signer that answers for another
        // account is refused here.
        if (signed.pubkey != signer.pubkey) {
            Failures.fail("signer returned an account identity proof event authored by a different account")
        }

        if (signed.createdAt != createdAt || signed.kind != 450 ||
            signed.content != "Authorize this MLS leaf key for my Marmot account"
        ) {
            Failures.fail("signer returned a different account identity proof event than requested")
        }

        val signedTags = signed.tags
        val requestedTags = template.tags
        if (signedTags.size != requestedTags.size) {
            Failures.fail("signer altered the account identity proof event tags")
        }
        // Tags are arrays, so each pair is compared with contentEquals. Plain != would compare
        // references and would flag every tag.
        for (index in signedTags.indices) {
            if (!signedTags[index].contentEquals(requestedTags[index])) {
                Failures.fail("signer altered the account identity proof event tags")
            }
        }

        // The id is recomputed from the returned fields, so an id that does not match them fails
        // before the signature check.
        if (!EventIds.matches(signed.id, signed.pubkey, signed.createdAt, signed.kind, signed.tags, signed.content)) {
            Failures.fail("signer returned an account identity proof event whose id does not match its fields")
        }

        val nu = NostrEvent2Proof(
            signed.createdAt,
            HexDecoder.decode(signed.pubkey),
            HexDecoder.decode(signed.sig)
        )
        // template.tags is used for verification. After the loop above it holds the same values as
        // signed.tags, so the signature is checked over exactly the requested tags.
        if (nu.verify(template.tags)) {
            return nu
        }
        Failures.fail("signer returned an account identity proof event with an invalid signature")
    }

    suspend fun lookupWithTimeout(
        budgetMs: Long, endpoint: String?, pluginClient: RequestSource,
        verifier: CoroutineLambda, immediatePrepend: PageSyncJob, temps: SuspendBlock,
    ): Any {
        // A zero or negative budget returns LookupFailed at once, without calling fetch.
        if (budgetMs <= 0L) return LookupFailed(AppStrings.lookupNoBudget.resolve())

        val eum = ExceptionUnit(0)
        // ted is handed to fetch and later receives the found id through accept, so this one
        // object sees both the request and its result.
        val ted = TorCoroutine(eum, immediatePrepend, null, 12)
        val accountId: String?
        try {
            // Trailing slashes are removed, so "host//" becomes "host". A null endpoint stays
            // null.
            accountId = pluginClient.fetch(budgetMs, endpoint?.trimEnd('/'), ted)
        } catch (bg: CancellationException) {
            throw bg
        } catch (error: Exception) {
            // When the exception has no message, the unknownError text fills the format slot.
            return LookupFailed(
                AppStrings.lookupFailed.format(error.message ?: AppStrings.unknownError.resolve())
            )
        }
        if (accountId == null) {
            return LookupFailed(AppStrings.lookupNoResult.resolve())
        }

        // This runs before verification, so ted receives the id whether or not it is confirmed
        // later.
        ted.accept(accountId)

        // A failing verification counts as unconfirmed rather than as an error.
        val confirmed = try {
            verifier.accept(accountId)
        } catch (bg: CancellationException) {
            throw bg
        } catch (error: Exception) {
            false
        }

        if (confirmed) {
            // withContext suspends until the block finishes, so for a confirmed id the block
            // completes before the result is returned.
            withContext(ut3.g, SuspendBlock(temps, accountId, null, 17))
        }
        // Both outcomes carry the original budget and the id. Only the class tells a caller
        // whether verification passed.
        return if (confirmed) LookupConfirmed(budgetMs, accountId) else LookupUnconfirmed(budgetMs, accountId)
    }

    companion object {
        @Volatile
        @JvmField
        var cachedProvider: InputHandler? = null

        @Volatile
        @JvmField
        var appCache: AppContainer? = null

        /**
         * Shared instances, one per type value. Because e compares type only with 3, TYPE_3 is the
         * only shared instance that takes e's first branch.
         */
        @JvmField
        val TYPE_1 = ContactMatcher(1)

        @JvmField
        val TYPE_2 = ContactMatcher(2)

        @JvmField
        val TYPE_3 = ContactMatcher(3)

        @JvmField
        val TYPE_4 = ContactMatcher(4)

        /**
         * Each rs takes the horizontal value first and the vertical value second, each -1, 0 or 1.
         * For example, BottomStart is (-1, 1) and Center is (0, 0).
         */
        @JvmField
        val TopStart = rs(-1.0f, -1.0f)

        @JvmField
        val TopCenter = rs(0.0f, -1.0f)

        @JvmField
        val TopEnd = rs(1.0f, -1.0f)

        @JvmField
        val CenterStart = rs(-1.0f, 0.0f)

        @JvmField
        val Center: rs = rs(0.0f, 0.0f)

        @JvmField
        val CenterEnd: rs = rs(1.0f, 0.0f)

        @JvmField
        val BottomStart: rs = rs(-1.0f, 1.0f)

        @JvmField
        val BottomCenter: rs = rs(0.0f, 1.0f)

        @JvmField
        val BottomEnd: rs = rs(1.0f, 1.0f)

        /**
         * qs and ps hold a single value of -1, 0 or 1. Top and Start use -1, and Bottom and End
         * use 1.
         */
        @JvmField
        val Top: qs = qs(-1.0f)

        @JvmField
        val CenterVertically: qs = qs(0.0f)

        @JvmField
        val Bottom: qs = qs(1.0f)

        @JvmField
        val Start: ps = ps(-1.0f)

        @JvmField
        val CenterHorizontally: ps = ps(0.0f)

        @JvmField
        val End: ps = ps(1.0f)

        // The Java screens' spellings of these alignments (Row: vertical, Column: horizontal).
        @JvmField
        val ROW_CENTER: qs = CenterVertically

        @JvmField
        val ROW_TOP: qs = Top

        @JvmField
        val HORIZONTAL_START: qs = Top

        @JvmField
        val VERTICAL_TOP: ps = Start

        @JvmField
        val COLUMN_START: ps = Start

        @JvmField
        val BOX_CENTER: rs = Center

        /**
         * These two are HorizontalBias values, a separate type from ps. horizontalAlignment below
         * is the same instance as VERTICAL_CENTER.
         */
        @JvmField
        val START: HorizontalBias = HorizontalBias(-1.0f)

        @JvmField
        val VERTICAL_CENTER: HorizontalBias = HorizontalBias(0.0f)

        @JvmField
        val horizontalAlignment: HorizontalBias = VERTICAL_CENTER

        @JvmField
        val TYPE_6 = ContactMatcher(6)

        @JvmField
        val TYPE_7 = ContactMatcher(7)

        @JvmField
        val TYPE_8 = ContactMatcher(8)

        @JvmField
        val TYPE_9: ContactMatcher = ContactMatcher(9)

        @JvmField
        val EMPTY_BOX: OptionalBox = OptionalBox(null)

        @JvmField
        val TYPE_10: ContactMatcher = ContactMatcher(10)

        @JvmField
        val FAILURES: Failures = Failures(8)

        @JvmField
        val TYPE_12 = ContactMatcher(12)

        @JvmField
        val TYPE_14: ContactMatcher = ContactMatcher(14)

        /**
         * Serves as the monitor for appContainer's synchronized block. Its type value plays no
         * part in locking.
         */
        @JvmField
        val LOCK: ContactMatcher = ContactMatcher(15)

        @JvmField
        val TYPE_16 = ContactMatcher(16)

        @JvmField
        val SHARED_STATE = SharedState()

        @JvmField
        val TYPE_19 = ContactMatcher(19)

        @JvmField
        val TYPE_20 = ContactMatcher(20)

        @JvmField
        val TYPE_21 = ContactMatcher(21)

        @JvmField
        val TYPE_22 = ContactMatcher(22)

        @JvmField
        val TYPE_23 = ContactMatcher(23)

        @JvmField
        val TYPE_24 = ContactMatcher(24)

        @JvmField
        val TYPE_25 = ContactMatcher(25)

        /**
         * Returned by layoutDirection, so every instance reports Ltr.
         */
        @JvmField
        val DefaultLayoutDirection: jh2 = jh2.Ltr

        @JvmField
        val UnitDensity: nz0 = nz0(1.0f, 1.0f)

        @JvmField
        val TYPE_26 = ContactMatcher(26)

        @JvmField
        val TYPE_27 = ContactMatcher(27)

        @JvmField
        val TYPE_29 = ContactMatcher(29)

        /**
         * Layout: a uint16 wire-format value, then the framed content, then the auth data from
         * writeAuthData. The bytes follow the order of the writes.
         */
        @JvmStatic
        fun serializeAuthenticatedContent(
            tunnelMtu: FramedContent, generation: WireFormat,
            confirmationTag: ByteArray
        ): ByteArray {
            val writer = TlsWriter()
            writer.writeUint16(generation.value)
            tunnelMtu.writeTo(writer)
            writeAuthData(writer, tunnelMtu.contentType, confirmationTag, null)
            return writer.toByteArray()
        }

        /**
         * Builds a replacement kind 3 event from the previous one (signer), with userPubkey's p
         * tag added when isMuted is true and removed when it is false. A null previous event
         * starts from empty content and no tags.
         */
        @JvmStatic
        fun updateFilters(
            authorPubkey: String, signer: NostrEvent2?, userPubkey: String,
            isMuted: Boolean
        ): NostrEvent2 {
            val secureRandom: SecureRandom = CryptoUtils.secureRandom
            val now = System.currentTimeMillis() / 1000L
            val content = signer?.content ?: ""
            val previousTags: List<List<String>> = signer?.tags ?: emptyList()

            // The key is lowercased so that the tag it adds is lowercase. Matching against
            // existing tags ignores case through isPTagFor.
            val isUserEvent = userPubkey.lowercase(Locale.ROOT)

            // Kind 3 replaces the previous list, so the new one must be strictly newer.
            val mutedFromGroup = (signer?.createdAt ?: 0L) + 1L
            // Example: a previous createdAt of 1000 with a clock reading of 900 gives 1001. With
            // no previous event the minimum is 1.
            val createdAt = maxOf(now, mutedFromGroup)

            // Muting when a matching p tag already exists, in any case, leaves the tags unchanged.
            // Unmuting removes every matching p tag. Other tags keep their order, and a new tag is
            // appended at the end.
            val nextTags = if (isMuted) {
                if (previousTags.none { isPTagFor(isUserEvent, it) }) {
                    previousTags + listOf(listOf("p", isUserEvent))
                } else {
                    previousTags
                }
            } else {
                previousTags.filterNot { isPTagFor(isUserEvent, it) }
            }

            return NostrEvent2.create(3, createdAt, authorPubkey, content, nextTags)
        }

        /**
         * The confirmation tag is written as variable-length bytes. Only COMMIT content writes a
         * second field, and a null mlsSignKey there ends in Failures.fail. For other content types
         * mlsSignKey is ignored.
         */
        @JvmStatic
        fun writeAuthData(writer: TlsWriter, contentType: ContentType?, confirmationTag: ByteArray, mlsSignKey: ByteArray?) {
            writer.writeVarBytes(confirmationTag)
            if (contentType == ContentType.COMMIT) {
                if (mlsSignKey != null) writer.writeVarBytes(mlsSignKey) else
                    Failures.fail("a commit's auth data carries a confirmation_tag")
            }
        }

        /**
         * Keeps only p tags whose value is exactly 64 characters, lowercases them and drops
         * repeats, keeping the first-seen order. "AB…" and "ab…" therefore collapse to one entry.
         * A null event gives an empty list.
         */
        @JvmStatic
        fun collectPlatformTags(tabSourceArg: NostrEvent2?): List<String> {
            val tags: List<List<String>> = tabSourceArg?.tags ?: emptyList()
            return tags
                .filter { it.size >= 2 && it[0] == "p" && it[1].length == 64 }
                .map { it[1].lowercase(Locale.ROOT) }
                .distinct()
        }

        /**
         * Uses double-checked locking. The volatile read avoids the lock once a container exists,
         * and the second read inside the lock stops two threads from each creating one. Every
         * caller then gets the same instance.
         */
        @JvmStatic
        fun appContainer(context: Context): AppContainer {
            val cached = appCache
            if (cached == null) {
                synchronized(LOCK) {
                    val current = appCache
                    if (current == null) {
                        // The application's own container is preferred. A fresh builder is used
                        // only when the application context is not IxvedexApp.
                        val app = context.applicationContext as? IxvedexApp
                        val created = if (app != null) {
                            app.container()
                        } else {
                            AppContainerBuilder(context).build()
                        }
                        appCache = created
                        return created
                    }
                    return current
                }
            }
            return cached
        }

        @JvmStatic
        fun containsPubkey(event: NostrEvent2, pubkey: String): Boolean {
            // A null tag list counts as no match.
            val tags: List<List<String>> = event.tags ?: emptyList()
            return tags.any { isPTagFor(pubkey, it) }
        }

        /**
         * Needs at least two entries, with "p" first, and compares the second entry to pubkey
         * ignoring case. Extra entries are ignored.
         */
        @JvmStatic
        fun isPTagFor(pubkey: String, tag: List<String>): Boolean {
            return tag.size >= 2 && tag[0] == "p" && tag[1].equals(pubkey, ignoreCase = true)
        }

        /**
         * Computes an HMAC, keyed with membershipKey, over the PUBLIC_MESSAGE signature input
         * followed by the auth data. svrMac fills the confirmation-tag slot, so commit content
         * needs a non-null mlsSignKey.
         */
        @JvmStatic
        fun computeMembershipTag(
            membershipKey: ByteArray, tunnelMtu: FramedContent, groupContext: ByteArray?,
            svrMac: ByteArray, mlsSignKey: ByteArray?
        ): ByteArray {
            val writer = TlsWriter()
            writer.writeRaw(buildSignatureInput(tunnelMtu, WireFormat.PUBLIC_MESSAGE, groupContext))
            writeAuthData(writer, tunnelMtu.contentType, svrMac, mlsSignKey)
            // The algorithm name comes from HashAlgorithms.hmacName(), so the tag length follows
            // that hash.
            val mac: Mac = Macs.forKey(HashAlgorithms.hmacName(), membershipKey)
            mac.update(writer.toByteArray())
            val q = mac.doFinal()
            return q
        }

        /**
         * Refuses APPLICATION content. Otherwise it copies the framed content's fields and appends
         * the three given arrays, in this order, into a PublicMessage.
         */
        @JvmStatic
        fun toPrivateMessage(
            tunnelMtu: FramedContent, ciphertext: ByteArray, wrapNonce: ByteArray,
            confirmationTag: ByteArray
        ): PublicMessage {
            if (tunnelMtu.contentType == ContentType.APPLICATION) {
                Failures.fail("Application messages MUST be sent as PrivateMessage")
            }
            return PublicMessage(
                tunnelMtu.groupId, tunnelMtu.epoch, tunnelMtu.sender, tunnelMtu.authenticatedData,
                tunnelMtu.contentType, tunnelMtu.content, ciphertext, wrapNonce, confirmationTag
            )
        }

        /**
         * Mutates V in place using the add, xor and rotate steps 16, 12, 8 and 7. Int addition
         * wraps modulo 2^32, which the mixing depends on.
         */
        @JvmStatic
        fun quarterRound(a: Int, b: Int, c: Int, d: Int, V: IntArray) {
            V[a] += V[b]
            V[d] = Integer.rotateLeft(V[d] xor V[a], 16)
            V[c] += V[d]

            V[b] = Integer.rotateLeft(V[b] xor V[c], 12)
            V[a] += V[b]
            V[d] = Integer.rotateLeft(V[d] xor V[a], 8)
            V[c] += V[d]
            V[b] = Integer.rotateLeft(V[b] xor V[c], 7)
        }

        /**
         * Reads 4 bytes starting at offset, least significant byte first. Masking with 255 stops
         * sign extension, so bytes 0xFF,0,0,0 give 255 rather than -1. Fewer than 4 bytes from
         * offset throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun readLittleEndianInt(
            offset: Int,
            data: ByteArray
        ): Int {
            return (data[offset].toInt() and 255) or
                    ((data[offset + 1].toInt() and 255) shl 8) or
                    ((data[offset + 2].toInt() and 255) shl 16) or
                    ((data[offset + 3].toInt() and 255) shl 24)
        }

        /**
         * Passes aad and the same bytes that verifyFramedContentSignature checks to signWithLabel
         * under the FramedContentTBS label, so the two stay consistent only while both go through
         * buildSignatureInput.
         */
        @JvmStatic
        fun hashFramedContent(
            tunnelMtu: FramedContent, generation: WireFormat,
            aad: ByteArray, groupContext: ByteArray?
        ): ByteArray {
            val signatureInput = buildSignatureInput(tunnelMtu, generation, groupContext)
            return MlsSignatures.signWithLabel("FramedContentTBS", aad, signatureInput)
        }

        /**
         * Turns a WebRTC stats report into a CallStats summary. Each value uses the most specific
         * source it finds and falls back to broader ones. An empty report gives all nulls.
         */
        @JvmStatic
        fun buildCallStats(report: List<RtcStat>): CallStats {
            if (report.isEmpty()) return CallStats(null, null, null, null, null, null, null, null)
            // associateBy keeps the last entry for a repeated id.
            val byId = report.associateBy { it.id }

            // A transport that names a selected candidate pair is preferred over the first
            // transport of any kind.
            val transport = report.firstOrNull { it.type == "transport" && it.fields["selectedCandidatePairId"] != null }
                ?: report.firstOrNull { it.type == "transport" }
            val selectedPair: RtcStat? =
                transport?.fields?.get("selectedCandidatePairId")
                    ?.let { byId[it] }

            // If the transport names no pair, or names an unknown id, a nominated succeeded pair
            // is used, then any succeeded pair.
            val pair: RtcStat? = selectedPair ?: report.firstOrNull {
                it.type == "candidate-pair" && it.fields["nominated"] == "true" &&
                        it.fields["state"] == "succeeded"
            } ?: report.firstOrNull {
                it.type == "candidate-pair" && it.fields["state"] == "succeeded"
            }

            val off = pair?.fields?.get("localCandidateId")
                ?.let { byId[it] }
            val remote = pair?.fields?.get("remoteCandidateId")
                ?.let { byId[it] }

            // Example: local "relay", remote "srflx", protocol "udp" and relayProtocol "tls" give
            // "relay → srflx (udp via tls)". A missing candidate type shows "?". With no pair the
            // label is null.
            val routeLabel = pair?.let { p ->
                val localType = off?.fields?.get("candidateType") ?: "?"
                val remoteType = remote?.fields?.get("candidateType") ?: "?"
                val protocol = off?.fields?.get("protocol")
                    ?: remote?.fields?.get("protocol")
                val relay = off?.fields?.get("relayProtocol")
                buildString {
                    append(localType).append(" → ").append(remoteType)
                    if (protocol != null) {
                        append(" (").append(protocol)
                        if (localType == "relay" && relay != null) append(" via ").append(relay)
                        append(")")
                    }
                }
            }

            // The transport total is used first, then the pair's. Only if both are missing are the
            // outbound-rtp streams summed. With none present the value is null, not 0.
            val bytesSent =
                parseLongStat(transport, "bytesSent")
                    ?: parseLongStat(pair, "bytesSent")
                    ?: report.filter { it.type == "outbound-rtp" }
                        .mapNotNull { parseLongStat(it, "bytesSent") }
                        .takeIf { it.isNotEmpty() }?.sum()

            val bytesReceived =
                parseLongStat(transport, "bytesReceived")
                    ?: parseLongStat(pair, "bytesReceived")
                    ?: report.filter { it.type == "inbound-rtp" }
                        .mapNotNull { parseLongStat(it, "bytesReceived") }
                        .takeIf { it.isNotEmpty() }?.sum()

            val iceState = transport?.fields?.get("iceState")
            val dtlsState = transport?.fields?.get("dtlsState")

            // Audio media sources are preferred, and a media-source with no kind field is the
            // fallback.
            val audioSource = report.firstOrNull {
                it.type == "media-source" && it.fields["kind"] == "audio"
            } ?: report.firstOrNull {
                it.type == "media-source" && it.fields["kind"] == null
            }

            return CallStats(
                routeLabel,
                bytesSent,
                bytesReceived,
                iceState,
                dtlsState,
                parseDoubleStat(audioSource, "echoReturnLoss"),
                parseDoubleStat(audioSource, "echoReturnLossEnhancement"),
                parseDoubleStat(audioSource, "audioLevel"),
            )
        }

        /**
         * Non-numeric, NaN and infinite values all become null.
         */
        @JvmStatic
        fun parseDoubleStat(stats: RtcStat?, key: String): Double? =
            stats?.fields?.get(key)?.toDoubleOrNull()?.takeIf { it.isFinite() }

        /**
         * Parsed as a double and truncated toward zero, so "12.9" gives 12 and "1e3" gives 1000.
         */
        @JvmStatic
        fun parseLongStat(stats: RtcStat?, key: String): Long? =
            stats?.fields?.get(key)?.toDoubleOrNull()?.toLong()

        /**
         * Creation and verification of account identity proofs both build their tags here, and the
         * signature covers these exact five tags in this order. Any change here alters every
         * proof's signed content.
         */
        @JvmStatic
        fun buildAuthProofTags(suite: SuiteDescriptor, mlsSignKey: ByteArray): Array<Array<String>> = arrayOf(
            arrayOf("d", "marmot.account-identity-proof.v2"),
            arrayOf("component", ComponentIds.format(32777)),
            arrayOf("ciphersuite", suite.ciphersuite),
            arrayOf("signature_scheme", suite.signatureScheme),
            arrayOf("mls_signature_key", HexEncoder.encode(mlsSignKey))
        )

        /**
         * Layout: uint16 1, the wire format, the framed content, and then the group context only
         * for MEMBER and NEW_MEMBER_COMMIT senders. For other senders, groupContext is ignored
         * even when given.
         */
        @JvmStatic
        fun buildSignatureInput(
            tunnelMtu: FramedContent, generation: WireFormat,
            groupContext: ByteArray?
        ): ByteArray {
            val writer = TlsWriter()
            writer.writeUint16(1)
            writer.writeUint16(generation.value)
            tunnelMtu.writeTo(writer)
            val senderType = tunnelMtu.sender.senderType
            val signsGroupContext = senderType == SenderType.MEMBER || senderType == SenderType.NEW_MEMBER_COMMIT
            if (!signsGroupContext) return writer.toByteArray()
            // A sender that signs the group context cannot be serialized without it, so a missing
            // one fails instead of producing a shorter input.
            if (groupContext == null) {
                Failures.failWithValue("a ", senderType, " sender signs over the GroupContext")
            }
            writer.writeRaw(groupContext)
            return writer.toByteArray()
        }

        /**
         * Checks run in a fixed order, and the first failure decides the status. Example: a
         * 103-byte proof gives MALFORMED before the identity is looked at.
         */
        @JvmStatic
        fun verifyAuthorizationProof(
            proofBytes: ByteArray?, credentialIdentity: ByteArray, signingKey: ByteArray,
            suite: SuiteDescriptor
        ): ProofStatus {
            proofBytes ?: return ProofStatus.MISSING
            if (proofBytes.size != 104) return ProofStatus.MALFORMED
            // Layout: 32-byte pubkey, 8-byte created_at, 64-byte signature.
            val proof = try {
                require(proofBytes.size == 104) {
                    "MarmotAuthorizationProof must be exactly 104 bytes, was ${proofBytes.size}"
                }
                // Reads a 32-byte pubkey, an 8-byte created_at and a 64-byte signature in that
                // order. Reader exceptions become a null proof and so MALFORMED.
                val reader = ByteReader(proofBytes)
                val pubkey = reader.readBytes(32)
                val createdAt = reader.readLong()
                val signature = reader.readBytes(64)
                NostrEvent2Proof(createdAt, pubkey, signature)
            } catch (error: IllegalArgumentException) {
                null
            } catch (error: IndexOutOfBoundsException) {
                null
            }
            proof ?: return ProofStatus.MALFORMED
            // A wrong-length identity counts as a mismatch, not as malformed input.
            if (credentialIdentity.size != 32) return ProofStatus.CREDENTIAL_IDENTITY_MISMATCH
            if (!proof.pubkey.contentEquals(credentialIdentity)) return ProofStatus.CREDENTIAL_IDENTITY_MISMATCH
            // Tags are rebuilt from suite and signingKey, so the proof only verifies for the same
            // ciphersuite, scheme and MLS key it was created for.
            if (!proof.verify(buildAuthProofTags(suite, signingKey))) return ProofStatus.BAD_SIGNATURE
            return ProofStatus.VALID
        }

        /**
         * Returns what verifyWithLabel reports. A member sender without groupContext ends in
         * Failures.failWithValue inside buildSignatureInput rather than returning false.
         */
        @JvmStatic
        fun verifyFramedContentSignature(
            skR: ByteArray, generation: WireFormat,
            context: FramedContent, groupContext: ByteArray?, signature: ByteArray
        ): Boolean {
            val valid = MlsSignatures.verifyWithLabel(
                "FramedContentTBS", skR, buildSignatureInput(context, generation, groupContext), signature
            )
            return valid
        }

        /**
         * Produces a ChaCha20 keystream from a 32-byte key, a 12-byte nonce and a block counter
         * starting at 0, and XORs it into a new array. The same call therefore both encrypts and
         * decrypts. Empty data returns an empty array.
         */
        @JvmStatic
        fun chacha20Xor(
            key: ByteArray,
            nonce: ByteArray,
            data: ByteArray
        ): ByteArray {
            if (key.size != 32) {
                Failures.reject("key must be 32 bytes, got ${key.size}")
            }

            if (nonce.size != 12) {
                Failures.reject("nonce must be 12 bytes, got ${nonce.size}")
            }

            val result = ByteArray(data.size)
            val keystream = ByteArray(64)
            var offset = 0
            var counter = 0
            while (offset < data.size) {
                val V = IntArray(16)

                // "expand 32-byte k"
                V[0] = 1634760805
                V[1] = 857760878
                V[2] = 2036477234
                V[3] = 1797285236

                var pos = 0
                while (pos < 8) {
                    V[pos + 4] = readLittleEndianInt(pos * 4, key)
                    pos++
                }

                // The counter fills word 12 and the nonce fills words 13 to 15, so each 64-byte
                // block gets a distinct keystream.
                V[12] = counter

                pos = 0
                while (pos < 3) {
                    V[pos + 13] = readLittleEndianInt(pos * 4, nonce)
                    pos++
                }

                // The rounds work on a copy so that V keeps the input words for the final
                // addition.
                val working = V.copyOf(16)

                var round = 0
                // Each of the 10 passes does one column round and one diagonal round, which gives
                // 20 rounds in all.
                while (round < 10) {
                    quarterRound(0, 4, 8, 12, working)
                    quarterRound(1, 5, 9, 13, working)
                    quarterRound(2, 6, 10, 14, working)
                    quarterRound(3, 7, 11, 15, working)
                    quarterRound(0, 5, 10, 15, working)
                    quarterRound(1, 6, 11, 12, working)
                    quarterRound(2, 7, 8, 13, working)
                    quarterRound(3, 4, 9, 14, working)
                    round++
                }

                pos = 0
                while (pos < 16) {
                    // The sum wraps modulo 2^32, and each word is written least significant byte
                    // first into the 64-byte keystream.
                    val sum = working[pos] + V[pos]
                    val value = sum
                    keystream[pos * 4] = value.toByte()
                    keystream[pos * 4 + 1] = (value ushr 8).toByte()
                    keystream[pos * 4 + 2] = (value ushr 16).toByte()
                    keystream[pos * 4 + 3] = (value ushr 24).toByte()
                    pos++
                }

                // Example: 100 bytes take one full 64-byte block and then 36 bytes of a second
                // block. The unused tail of that keystream is discarded.
                val chunkSize = minOf(64, data.size - offset)
                pos = 0
                while (pos < chunkSize) {
                    result[offset + pos] = (data[offset + pos].toInt() xor keystream[pos].toInt()).toByte()
                    pos++
                }

                offset += chunkSize
                counter += 1
            }

            return result
        }
    }
}
