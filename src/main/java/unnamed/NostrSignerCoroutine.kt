/*
 * Runs one of four unrelated suspend tasks through a single invoke, with the task chosen by kind.
 * Each public constructor sets kind and fills only the fields its task reads, leaving the rest
 * null. The private primary constructor keeps kind and fields matched, which makes the non-null
 * assertions in each task hold. Signing first queries the signer's content provider and falls back
 * to an intent when the query gives no usable answer. The gesture task reports cancellation to the
 * drag node's channel, and the collection task never returns normally.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.NostrEvent2 as NostrEvent

/**
 * Coroutine body shared by four tasks, selected by [kind]:
 * 0 = NIP-04 decryption via the signer, 1 = event signing via the signer,
 * 2 = gesture loop of a drag node, 3 = collection of hub events.
 */
class NostrSignerCoroutine private constructor(
    private val kind: Int,
    private val accountApi: AccountApi? = null,
    private val payload: String? = null,
    private val peerKey: String? = null,
    private val event: NostrEvent? = null,
    private val dragNode: AbstractRelaySubscription? = null,
    private val pointerScope: PointerScope? = null,
    private val gestureTracker: GestureTracker? = null,
    private val gestureSettings: GestureSettings? = null,
    private val gestureStart: GestureCallback? = null,
    private val gestureEnd: GestureCallback? = null,
    private val gestureHandler: GestureHandler? = null,
    private val hub: EventHub? = null,
    private val requestMap: HashMap<*, *>? = null,
    private val requestList: List<*>? = null,
    private val key: String? = null,
    private val options: RequestOptions? = null,
    private val listener: RequestListener? = null,
    private val callback: RequestCallback? = null
) {

    /**
     * Sets only the fields that decryptWithNip04 dereferences.
     */
    constructor(accountApi: AccountApi, payload: String, peerKey: String) :
        this(0, accountApi = accountApi, payload = payload, peerKey = peerKey)

    constructor(accountApi: AccountApi, event: NostrEvent) :
        this(1, accountApi = accountApi, event = event)

    constructor(
        dragNode: AbstractRelaySubscription,
        pointerScope: PointerScope,
        gestureTracker: GestureTracker,
        gestureSettings: GestureSettings,
        gestureStart: GestureCallback,
        gestureEnd: GestureCallback,
        gestureHandler: GestureHandler
    ) : this(
        2,
        dragNode = dragNode,
        pointerScope = pointerScope,
        gestureTracker = gestureTracker,
        gestureSettings = gestureSettings,
        gestureStart = gestureStart,
        gestureEnd = gestureEnd,
        gestureHandler = gestureHandler
    )

    constructor(
        hub: EventHub,
        requestMap: HashMap<*, *>,
        requestList: List<*>,
        key: String,
        options: RequestOptions,
        listener: RequestListener,
        callback: RequestCallback
    ) : this(
        3,
        hub = hub,
        requestMap = requestMap,
        requestList = requestList,
        key = key,
        options = options,
        listener = listener,
        callback = callback
    )

    /**
     * Returns null before any query when no public key is stored; otherwise it returns whatever
     * the provider query yields for payload and peerKey.
     */
    private suspend fun decryptWithNip04(): Any? {
        val account = this.accountApi!!
        val user = account.loadPublicKey() ?: return null
        val signerPackage = account.loadSignerPackage()
        return SignerMethod.queryProviderString(
            account.app,
            "NIP04_DECRYPT",
            this.payload,
            this.peerKey,
            user,
            signerPackage
        )
    }

    /**
     * Returns null without contacting the signer when no public key is stored.
     */
    private suspend fun signEvent(): NostrEvent? {
        val account = this.accountApi!!
        val signEvent = this.event!!
        val user = account.loadPublicKey() ?: return null
        // The same JSON string is used by both the provider query and the intent URI.
        val eventJson = account.json.encode(NostrEvent.serializer(), signEvent)
        val signerPackage = account.loadSignerPackage()
        val signResult = querySignedEvent(account, signerPackage, eventJson, user)
        if (signResult != null) {
            val signedEvent = account.parseEvent(signEvent, signResult)
            if (signedEvent != null) {
                return signedEvent
            }
        }
        // The content provider gave no usable answer: ask the signer app through an intent.
        return requestSignIntent(account, signEvent, eventJson, user)
    }

    /**
     * Returns null when the cursor is null or empty, when it has a rejected column, or when any
     * exception is thrown. A missing event or result column only leaves that field of the
     * SignResult null.
     */
    private fun querySignedEvent(
        account: AccountApi,
        signerPackage: String,
        eventJson: String,
        user: String
    ): SignResult? {
        return try {
            // The authority is built from the signer package. The event JSON, an empty string and
            // the user go in the projection argument.
            account.app.contentResolver.query(
                Uri.parse("content://" + signerPackage + ".SIGN_EVENT"),
                arrayOf(eventJson, "", user),
                null,
                null,
                null
            )?.use {
                // The mere presence of a rejected column counts as refusal, whatever its value.
                if (!it.moveToFirst() || it.getColumnIndex("rejected") >= 0) {
                    return@use null
                }
                val eventIndex: Int = it.getColumnIndex("event")
                val resultIndex: Int = it.getColumnIndex("result")
                return@use SignResult(if (eventIndex >= 0) it.getString(eventIndex) else null,
                    if (resultIndex >= 0) it.getString(resultIndex) else null)
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun requestSignIntent(
        account: AccountApi,
        signEvent: NostrEvent,
        eventJson: String,
        user: String
    ): NostrEvent? {
        // The same random id is put into the intent and passed to requestIntent.
        val id = UUID.randomUUID().toString()
        // The event JSON is carried raw in the nostrsigner: URI, and the request type and user go
        // in the extras.
        val intent = Intent(
            "android.intent.action.VIEW",
            Uri.parse("nostrsigner:" + eventJson)
        )
        intent.putExtra("type", "sign_event")
        intent.putExtra("id", id)
        intent.putExtra("current_user", user)
        val response = account.requestIntent(id, intent) ?: return null
        val responseEvent = response.getStringExtra("event")
        // result is preferred, and signature is read only when result is absent. A reply with
        // neither field and no event yields null without calling parseEvent.
        val result = response.getStringExtra("result") ?: response.getStringExtra("signature")
        return if (responseEvent == null && result == null) {
            null
        } else {
            account.parseEvent(
                signEvent,
                SignResult(responseEvent, result)
            )
        }
    }

    private suspend fun runGesture(scope: CoroutineScope) {
        val node = this.dragNode!!
        try {
            // The orientation is read once, so updateState changes do not reach a loop that is
            // already running.
            val axis = node.orientation
            val session = DragSession()
            runGestureLoop(
                this.pointerScope!!,
                GestureLoop(
                    this.gestureEnd!!,
                    session,
                    axis,
                    this.gestureTracker!!,
                    this.gestureHandler!!,
                    this.gestureStart!!,
                    this.gestureSettings!!,
                    null
                )
            )
        } catch (e: CancellationException) {
            // Posts GestureCancelled with the non-suspending offer, if a channel is set. A
            // cancelled coroutine cannot complete a suspending send.
            node.channel?.offer(GestureCancelled)
            // Cancellation of the gesture alone is swallowed; cancellation of the scope is passed on.
            if (!scope.isActive) {
                throw e
            }
        }
    }

    /**
     * Declared as returning Nothing, so events.collect never completes normally and this task ends
     * only by an exception such as cancellation.
     */
    private suspend fun collectEvents(scope: CoroutineScope): Nothing {
        val owner = this.hub!!
        owner.events.collect(
            EventCollector(
                this.requestMap!!,
                scope,
                owner,
                this.requestList!!,
                this.key!!,
                this.options!!,
                this.listener!!,
                this.callback!!
            )
        )
    }

    /**
     * Any kind other than 0, 1 or 2 runs collectEvents. Because the primary constructor is
     * private, each kind arrives with exactly the fields its branch asserts.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> decryptWithNip04()
        1 -> signEvent()
        2 -> runGesture(scope)
        else -> collectEvents(scope)
    }
}
