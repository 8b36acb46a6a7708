/*
 * Hosts five unrelated two-argument suspend bodies in one class, with stateIndex fixed by the
 * constructor used. Body 0 looks up a chat and builds an entry label, and body 1 runs an items or
 * list search and shows a status message or a retry prompt. Body 2 can snap an animation to 0,
 * then animates it to 1 and clears the host's animating flag. Body 3 animates to 1 or 0 and then
 * calls a callback, and body 4 turns a pending press into a release or cancel event and clears it.
 * The fields holder, scope, flag and value mean different things in each body. invoke calls s to
 * build a fresh copy, which then runs invokeSuspend.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SearchSuspend : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 starts a body. Bodies 0, 1 and 2 use labels up to 2 and bodies 3 and 4 use labels up to 1;
     * any higher value reaches the illegal-state branch.
     */
    @JvmField var resumeLabel: Int = 0
    @JvmField val stateIndex: Int
    /**
     * By body, this holds the TextResources saved across a suspension (0), the SearchController
     * (1), the AnimationHost (2), the AnimatedFloat (3) and the press state saved across a
     * suspension (4).
     */
    @JvmField var holder: Any? = null
    /**
     * Set by every constructor: the ChatService, the SearchRequest, the ValueListener, the
     * onFinished callback or the nullable InteractionSink.
     */
    @JvmField val scope: Any?
    @JvmField var flag: Boolean = false
    /**
     * Holds the chat id (0), the MotionSpec (2), the TransitionSpec (3) or the press state (4);
     * body 1 clears it.
     */
    @JvmField var value: Any? = null

    constructor(
        animated: AnimatedFloat,
        visible: Boolean,
        spec: TransitionSpec,
        onFinished: Function0<Any?>,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        stateIndex = 3
        holder = animated
        flag = visible
        value = spec
        scope = onFinished
    }

    constructor(
        service: ChatService,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        stateIndex = 0
        scope = service
    }

    constructor(
        controller: SearchController,
        request: SearchRequest,
        option: Boolean,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        stateIndex = 1
        holder = controller
        scope = request
        flag = option
    }

    constructor(
        pressState: MutableValue,
        released: Boolean,
        sink: InteractionSink?,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        stateIndex = 4
        value = pressState
        flag = released
        scope = sink
    }

    constructor(
        snapFirst: Boolean,
        host: AnimationHost,
        spec: MotionSpec,
        listener: ValueListener,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        stateIndex = 2
        flag = snapFirst
        holder = host
        value = spec
        scope = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (stateIndex) {
        // Body 0 takes a String chat id as its first argument, and all other bodies take a
        // CoroutineScope.
        0 -> (s(second as Continuation<Any?>, first as String) as SearchSuspend).invokeSuspend(Unit)
        1 -> (s(second as Continuation<Any?>, first as CoroutineScope) as SearchSuspend).invokeSuspend(Unit)
        else -> (s(second as Continuation<Any?>, first as CoroutineScope) as SearchSuspend).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun s(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> = when (stateIndex) {
        // Only bodies 0 and 1 keep invoke's argument; bodies 2 to 4 already carry everything they
        // need in their fields.
        0 -> SearchSuspend(scope as ChatService, continuation).also { it.value = value }
        1 -> SearchSuspend(holder as SearchController, scope as SearchRequest, flag, continuation).also { it.value = value }
        2 -> SearchSuspend(flag, holder as AnimationHost, this.value as MotionSpec, scope as ValueListener, continuation)
        3 -> SearchSuspend(holder as AnimatedFloat, flag, this.value as TransitionSpec, scope as Function0<Any?>, continuation)
        else -> SearchSuspend(this.value as MutableValue, flag, scope as InteractionSink?, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit

        when (stateIndex) {
            0 -> {
                val chatService = scope as ChatService
                val chatId = value as String?
                val strings: TextResources
                val found: Boolean
                var name: String? = null
                val label = resumeLabel
                // Resuming after resolveName restores found and strings, which were saved in flag
                // and holder before the suspension.
                if (label == 2) {
                    found = flag
                    strings = holder as TextResources
                    ResultKt.throwOnFailure(result)
                    name = result as String?
                } else {
                    val lookupResult: Any?
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        lookupResult = result
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(result)
                        value = null
                        resumeLabel = 1
                        // chatId may be null and is passed to findChat unchanged.
                        lookupResult = (chatService.messages.store as MessageStore).findChat(chatId, this)
                        if (lookupResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null lookup ends the body with null instead of a label string.
                    val lookup = lookupResult as ChatLookup? ?: return null
                    strings = TextResources.instance
                    found = lookup.found
                    val reference = lookup.reference
                    // Without a reference, name stays null, so the unnamed text is used even when
                    // the chat was found.
                    if (reference != null) {
                        value = null
                        holder = strings
                        flag = found
                        resumeLabel = 2
                        // found and strings are saved into flag and holder first because this call
                        // may suspend, after which only the fields remain.
                        val resolved = chatService.resolveName(reference, this)
                        if (resolved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        name = resolved as String?
                    }
                }
                // For example, found true with a name gives namedEntry with that name, and found
                // false or a null name gives unnamedEntry.
                return if (found && name != null) {
                    Strings.namedEntry.resolve(name)
                } else {
                    Strings.unnamedEntry.resolve()
                }
            }

            1 -> {
                val controller = holder as SearchController
                val searcher = controller.searcher
                val request = scope as SearchRequest
                val label = resumeLabel
                // An ItemsRequest resumes at label 1, and a ListRequest resumes at label 2. Any
                // other request type throws, and the catch turns that into a ResultFailure, which
                // is then reported as not searched.
                val searchOutcome: Any? = if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val option = flag
                    try {
                        if (request is ItemsRequest) {
                            val items = request.items
                            value = null
                            resumeLabel = 1
                            val searched = searcher.searchItems(option, ItemQuery(items, 0), this)
                            if (searched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            searched as SearchResult
                        } else {
                            if (request !is ListRequest) {
                                throw UnmatchedBranchException(0)
                            }
                            val list = request.list
                            val query = request.query
                            value = null
                            resumeLabel = 2
                            val searched = searcher.searchList(list, query, option, this)
                            if (searched === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            searched as SearchResult
                        }
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else if (label == 1 || label == 2) {
                    try {
                        ResultKt.throwOnFailure(result)
                        result as SearchResult
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                } else {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // A failed search is reported as not searched
                val searchResult = (if (ResultValues.exceptionOrNull(searchOutcome) != null) {
                    SearchResult(SearchStatus.NOT_SEARCHED, null, 6)
                } else {
                    searchOutcome
                }) as SearchResult
                val status = searchResult.status
                val prompt = controller.prompt
                // NO_LIST_FOUND shows a retry prompt for the same request and returns without a
                // message; every other status clears the prompt.
                if (status == SearchStatus.NO_LIST_FOUND) {
                    val retry = RetryPrompt(request, false)
                    prompt.update(null, retry)
                    return unit
                }
                prompt.set(null)
                val messenger = controller.messenger
                val names = searchResult.names
                val currentStatus = searchResult.status
                // Ordinals 0 and 1 pick text by request kind, ordinal 2 reports the matches,
                // ordinals 3 to 6 each have their own string and all others use statusOtherText.
                val ordinal = currentStatus.ordinal
                val text: String
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        val otherOrdinal = currentStatus.ordinal
                        text = if (otherOrdinal != 3) {
                            if (otherOrdinal != 4) {
                                if (otherOrdinal != 5) {
                                    if (otherOrdinal != 6) {
                                        Strings.statusOtherText.resolve()
                                    } else {
                                        Strings.statusSixText.resolve()
                                    }
                                } else {
                                    Strings.statusFiveText.resolve()
                                }
                            } else {
                                Strings.statusFourText.resolve()
                            }
                        } else {
                            Strings.statusThreeText.resolve()
                        }
                    } else if (!names.isEmpty()) {
                        // For example, ordinal 2 with names a and b shows matchesFound with the
                        // joined names, and ordinal 2 with no names shows noMatches.
                        text = Strings.matchesFound.resolve(TextLists.join(names))
                    } else {
                        text = Strings.noMatches.resolve()
                    }
                } else if (request is ItemsRequest) {
                    // The searched-items text uses the result's detail; when there are names, they
                    // are appended after a single space.
                    var itemsText = Strings.itemsSearched.resolve(searchResult.detail)
                    if (!names.isEmpty()) {
                        itemsText = Texts.concat(itemsText, " ", TextLists.join(names))
                    }
                    text = itemsText
                } else {
                    if (request !is ListRequest) {
                        Errors.noWhenBranch()
                        return null
                    }
                    // For a list request, the text names the list by its title.
                    text = Strings.listSearched.resolve(request.list.title)
                }
                messenger.show(text)
                return unit
            }

            2 -> {
                val host = holder as AnimationHost
                val label = resumeLabel
                // Labels are checked up front, so the try below only covers valid states.
                if (label != 0 && label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                }
                try {
                    // Label 2 resumes after animateTo. Label 1 resumes after snapTo and then
                    // continues into animateTo.
                    if (label == 2) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        if (label == 1) {
                            ResultKt.throwOnFailure(result)
                        } else if (flag) {
                            val animatable = host.animatable
                            resumeLabel = 1
                            if (animatable.snapTo(this, 0.0f) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        val animatable = host.animatable
                        val spec = value as MotionSpec
                        // Progress updates during the animation go through AnimationUpdate to the
                        // listener and the host.
                        val update = AnimationUpdate(scope as ValueListener, host, 0)
                        resumeLabel = 2
                        if (AnimatedFloat.animateTo(animatable, 1.0f, spec, update, this, 4) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // The animating flag is cleared on failure, including cancellation, before the
                    // exception propagates; the normal path clears it below.
                    host.setAnimating(false)
                    throw e
                }
                host.setAnimating(false)
                return unit
            }

            3 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val animated = holder as AnimatedFloat
                        // visible animates to 1 and hidden animates to 0.
                        val target = if (flag) 1.0f else 0.0f
                        val spec = value as TransitionSpec
                        resumeLabel = 1
                        if (AnimatedFloat.animateTo(animated, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (scope as Function0<*>).invoke()
                return unit
            }

            else -> {
                var pressState = value as MutableValue
                when (resumeLabel) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // With no pending press, the body returns without emitting or changing the
                        // state.
                        val current = pressState.value as PressEvent? ?: return unit
                        val sink = scope as InteractionSink?
                        val next: InteractionEvent = if (flag) {
                            ReleaseEvent(current)
                        } else {
                            CancelEvent(current)
                        }
                        // With a null sink, nothing is emitted, but the press is still cleared
                        // below.
                        if (sink != null) {
                            // The state is kept in holder because the resume branch reads it from
                            // there.
                            holder = pressState
                            resumeLabel = 1
                            if (sink.emit(next, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> {
                        pressState = holder as MutableValue
                        ResultKt.throwOnFailure(result)
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The pending press is cleared after the event is emitted, or straight away when
                // there is no sink.
                pressState.value = null
                return unit
            }
        }
    }
}
