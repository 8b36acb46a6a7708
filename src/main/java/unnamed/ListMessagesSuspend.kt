/*
 * Runs one of two flow-producing bodies, chosen by stateIndex, as a three-argument suspend lambda
 * whose first argument is a FlowCollector and whose second is the body's input. Body 0 takes a
 * list and emits either a constant empty result or the mapped responses of one transport request.
 * Body 1 takes a chat id and builds observed message and chat-state flows and a settings entry
 * keyed by that id. It merges them with the status and activity preference flows into the
 * collector. invoke always creates a fresh instance, stores the collector and input in scope and
 * input, and then runs invokeSuspend.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import java.util.Collections
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * stateIndex is fixed at construction and selects the body; service supplies the api, preferences
 * and messages that both bodies read.
 */
class ListMessagesSuspend(
    @JvmField val stateIndex: Int,
    @JvmField val service: ChatService,
    continuation: Continuation<Any?>?,
) : SuspendLambda(
    3,
    continuation,
), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 means the body has not started and 1 means it is resuming after emitAll or combineAll
     * suspended; any other value leads to the illegal-state branch.
     */
    @JvmField var resumeLabel: Int = 0
    /**
     * Holds the collector passed to invoke until the body starts.
     */
    @JvmField var scope: FlowCollector? = null
    /**
     * Holds invoke's second argument: a List for body 0 and a chat id String for body 1.
     */
    @JvmField var input: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, scopeValue: Any?, cont: Any?): Any? {
        val collector = value as FlowCollector
        val completion = cont as Continuation<Any?>
        // Any stateIndex other than 0 becomes 1 in the new instance, so only two bodies can ever
        // run.
        return when (stateIndex) {
            0 -> ListMessagesSuspend(0, service, completion).also { continuation ->
                continuation.scope = collector
                continuation.input = scopeValue
            }.invokeSuspend(Unit)

            else -> ListMessagesSuspend(1, service, completion).also { continuation ->
                continuation.scope = collector
                continuation.input = scopeValue
            }.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val service = service

        if (stateIndex == 0) {
            val collector = scope
            val members = input
            when (resumeLabel) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val list = members as List<*>
                    val api = service.api
                    // An empty list emits EmptyItems without calling the transport; for example,
                    // an empty member list never produces a request.
                    val publisher: Flow = if (list.isEmpty()) {
                        ConstantFlow(1, EmptyItems.instance)
                    } else {
                        // A non-empty list is sent in a single RequestSpec that carries the whole
                        // list under the key "e".
                        val responses = RequestTransport.send(
                            api.transport as RequestTransport,
                            Lists.of(RequestSpec(null, null, Lists.of(9321), Objects.requireNonNull(Collections.singletonMap("e", list)), null, null, 115)),
                        )
                        ComposedFlow(2, MappedFlow(responses, 9), FlowLambdas(3, null, 4))
                    }
                    // scope and input are cleared before the possible suspension, so the waiting
                    // continuation no longer holds the collector or the list.
                    scope = null
                    input = null
                    resumeLabel = 1
                    // If emitAll suspends, the marker is returned to the caller; on resumption
                    // invokeSuspend re-enters with resumeLabel 1.
                    if (FlowOps.emitAll(collector, publisher, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // On resume, the only remaining work is to rethrow a failure from emitAll.
                1 -> ResultKt.throwOnFailure(result)

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return unit
        }

        // Body 1 expects input to be a String chat id; the cast fails for any other type.
        val preferences = service.preferences
        val messages = service.messages
        val collector = scope
        val chatId = input
        when (resumeLabel) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val id = chatId as String
                val latest = messages.messagesFlow()
                val all = FlowFactory.observe((messages.store as MessageStore).database.handle().db, arrayOf("messages"), QueryCallable(23))
                val store = messages.store as MessageStore
                val handle = store.database.handle()
                // The id is lowercased with Locale.ROOT, so the chat_state query key does not
                // depend on the device's default locale.
                val key = id.lowercase(Locale.ROOT)
                // This is the only observed query given both "messages" and "chat_state", and it
                // is keyed by the lowercased id.
                val chatState = FlowFactory.observe(handle.db, arrayOf("messages", "chat_state"), KeyedQuery(key, 10))
                val pending = FlowFactory.observe((messages.store as MessageStore).database.handle().db, arrayOf("messages"), QueryCallable(25))
                val summary = messages.stateFlow()
                val combiner = MessagesCombiner(0, null)
                // The five sources are passed to MessagesCombiner in this order: latest, all,
                // chatState, pending, summary.
                val sources = arrayOf<Flow>(latest, all, chatState, pending, summary)
                val composed = ComposedFlow(5, sources, combiner)
                val data = (preferences.settings.dataStore as PreferencesStore).getData()
                val keyed = KeyedFlow(data, id, 4)
                val stateLambda = ChatStateLambda(service, id, null)
                // Joins the combined message data with the settings entry for this id, using
                // ChatStateLambda, which receives the service and the original id.
                val chatFlow = DerivedFlow(composed, keyed, stateLambda, 0)
                val statusFlow = preferences.statusFlow
                val activityFlow = preferences.activityFlow
                val pairLambda = FlowLambdas(3, null, 0)
                // Pairs the status and activity preference flows into one flow.
                val statusPair = DerivedFlow(statusFlow, activityFlow, pairLambda, 0)
                val transform = FlowLambdas(3, null, 1)
                scope = null
                input = null
                resumeLabel = 1
                // A collector that already failed rethrows its error instead of collecting
                if (collector is FailedCollector) {
                    throw collector.error
                }
                // chatFlow and statusPair are combined through CombineStep with the transform, and
                // the results are written into the collector.
                val flows = arrayOf<Flow>(chatFlow, statusPair)
                val step = CombineStep(transform, null, 4)
                var combined = FlowFactory.combineAll(this, collector, NullArrays.instance, step, flows)
                if (combined !== COROUTINE_SUSPENDED) {
                    combined = unit
                }
                if ((if (combined !== COROUTINE_SUSPENDED) unit else combined) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // On resume, the only remaining work is to rethrow a failure from combineAll.
            1 -> ResultKt.throwOnFailure(result)

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }
}
