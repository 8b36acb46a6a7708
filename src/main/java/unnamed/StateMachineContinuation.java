/*
 * A single suspend-lambda class runs many unrelated coroutine bodies, chosen by the int label set
 * when an instance is built. Labels 0 to 19 each have their own body, and any other label runs a
 * default body whose instances are built with 20. invoke casts its first argument to the receiver
 * type for that label and calls create to build a fresh instance with the same label and captured
 * values. It then runs that instance's invokeSuspend with Unit. invokeSuspend switches on the
 * label once; each body first passes the incoming result to AppUtilKt.throwIfFailed and then does
 * its work. Any throwable a body raises leaves through rethrow without being wrapped.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import dev.ixvedex.app.MainActivity;
import dev.ixvedex.app.ui.call.CallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

public final class StateMachineContinuation extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body that invoke, create and invokeSuspend run. It is copied into every instance
     * that create builds.
     */
    public final int label;
    /**
     * The main captured value. Each label's body casts it to its own type, for example a
     * MutableState, a callback, a job slot or a settings object.
     */
    public final Object arg;
    /**
     * The second captured value. For labels 4, 5, 6, 10, 11, 13, 17, 18, 19 and the default,
     * create instead stores the receiver passed to invoke here.
     */
    public Object state;

    /**
     * Constructor for label 2. arg is the Boolean state the body reads, and state is the state it
     * clears.
     */
    public StateMachineContinuation(MutableState flagState, MutableState targetState, Continuation completion) {
        super(2, completion);
        this.label = 2;
        this.arg = flagState;
        this.state = targetState;
    }

    /**
     * Every label builds a new instance through create, with p2 as the completion and p1 as the
     * value, and runs it. Labels 4, 5, 6, 10, 15, 19 and the default return the body's result; all
     * the other labels return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 0:
                {
                    // The cast only checks the receiver's type; a receiver of any other type fails
                    // here with ClassCastException before a body runs.
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                }
            case 5:
                {
                    Connector connector = (Connector) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, connector)).invokeSuspend(unit);
                }
            case 6:
                {
                    LeveledNode node = (LeveledNode) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, node)).invokeSuspend(unit);
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                }
            case 11:
                {
                    PreferenceEditor editor = (PreferenceEditor) p1;
                    ((StateMachineContinuation) create((Continuation) p2, editor)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    Branch branch = (Branch) p1;
                    ((StateMachineContinuation) create((Continuation) p2, branch)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                }
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    PreferenceEditor editor = (PreferenceEditor) p1;
                    ((StateMachineContinuation) create((Continuation) p2, editor)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    PreferenceEditor editor = (PreferenceEditor) p1;
                    ((StateMachineContinuation) create((Continuation) p2, editor)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) p1;
                    return ((StateMachineContinuation) create((Continuation) p2, scope)).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Labels that capture two values pass state and arg back into the four-argument
        // constructor and ignore value. Labels whose body needs the invoke receiver pass only arg
        // and then put value into state.
        int label = this.label;
        Object arg = this.arg;
        switch (label) {
            case 0:
                return new StateMachineContinuation((ChatViewModel) this.state, (MutableState) arg, continuation, 0);
            case 1:
                return new StateMachineContinuation((CallActivity) this.state, (MutableState) arg, continuation, 1);
            case 2:
                // The label-2 constructor stores its first argument in arg and its second in
                // state, so the pair keeps the same roles in the new instance.
                return new StateMachineContinuation((MutableState) arg, (MutableState) this.state, continuation);
            case 3:
                return new StateMachineContinuation((Callback1) this.state, (CallbackPayload) arg, continuation, 3);
            case 4:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((JobSlot) arg, continuation, 4);
                    lambda.state = value;
                    return lambda;
                }
            case 5:
                {
                    // Label 5 has a dedicated constructor that sets the label itself.
                    StateMachineContinuation lambda = new StateMachineContinuation(continuation, (Callback1) arg);
                    lambda.state = value;
                    return lambda;
                }
            case 6:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((LeveledNode) arg, continuation, 6);
                    lambda.state = value;
                    return lambda;
                }
            case 7:
                return new StateMachineContinuation((DmCallController) this.state, (CallEventWrapper) arg, continuation, 7);
            case 8:
                return new StateMachineContinuation((DmCallController) this.state, (String) arg, continuation, 8);
            case 9:
                return new StateMachineContinuation((CallState) this.state, (DragCallback) arg, continuation, 9);
            case 10:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((DispatchTask2) arg, continuation, 10);
                    lambda.state = value;
                    return lambda;
                }
            case 11:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((StoredSettings) arg, continuation, 11);
                    lambda.state = value;
                    return lambda;
                }
            case 12:
                return new StateMachineContinuation((MainActivity) this.state, (MutableState) arg, continuation, 12);
            case 13:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((Collector) arg, continuation, 13);
                    lambda.state = value;
                    return lambda;
                }
            case 14:
                return new StateMachineContinuation((List) this.state, (ActionCallback) arg, continuation, 14);
            case 15:
                return new StateMachineContinuation((ProfileSearch) this.state, (String) arg, continuation, 15);
            case 16:
                return new StateMachineContinuation((Handle2) this.state, (MutableState) arg, continuation, 16);
            case 17:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((PageInfo) arg, continuation, 17);
                    lambda.state = value;
                    return lambda;
                }
            case 18:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((Selection) arg, continuation, 18);
                    lambda.state = value;
                    return lambda;
                }
            case 19:
                {
                    StateMachineContinuation lambda = new StateMachineContinuation((Manager) arg, continuation, 19);
                    lambda.state = value;
                    return lambda;
                }
            default:
                {
                    // Any label outside 0 to 19 is rebuilt with 20, so it keeps running this same
                    // default body.
                    StateMachineContinuation lambda = new StateMachineContinuation((UpdateChecker2) arg, continuation, 20);
                    lambda.state = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int label = this.label;
            boolean success = false;
            Object resultValue = null;
            Unit unit = Unit.INSTANCE;
            Object arg = this.arg;
            switch (label) {
                // Asks the chat model to reload only when the list held in arg is non-empty.
                case 0:
                    AppUtilKt.throwIfFailed(result);
                    if (!((List) ((MutableState) arg).getValue()).isEmpty()) {
                        ((ChatViewModel) this.state).reloadChats();
                    }
                    return unit;
                // Finishes the call activity once the observed call state is a FinishedCallState;
                // any other state leaves the activity open.
                case 1:
                    {
                        AppUtilKt.throwIfFailed(result);
                        ReadableState callState = (MutableState) arg;
                        if ((CallState) callState.getValue() instanceof FinishedCallState) {
                            ((CallActivity) this.state).finish();
                        }
                        return unit;
                    }
                // Clears the target state to null whenever the flag state reads false.
                case 2:
                    AppUtilKt.throwIfFailed(result);
                    if (!(Boolean) ((MutableState) arg).getValue()) {
                        ((MutableState) this.state).setValue(null);
                    }
                    return unit;
                // Delivers the captured payload to the callback held in state.
                case 3:
                    {
                        AppUtilKt.throwIfFailed(result);
                        ((Callback1) this.state).invoke((CallbackPayload) arg);
                        return unit;
                    }
                // Takes the previous job out of the slot and leaves the slot null. It then
                // launches a ReplaceJobTask that receives the previous job and the slot, and tries
                // to publish the new job.
                case 4:
                    {
                        AppUtilKt.throwIfFailed(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        JobSlot slot = (JobSlot) arg;
                        AtomicReference current = slot.currentJob;
                        Job previous = (Job) current.getAndSet(null);
                        Job job = SharedUtils.launch(scope, null, null, new ReplaceJobTask(previous, slot, null, 5), 3);
                        // store the new job unless another one was stored in the meantime
                        while (true) {
                            // Returns true when the slot was still null and the new job was
                            // stored. If the compareAndSet fails but the slot now reads null, it
                            // retries. If another job is already stored, it returns false and
                            // leaves that job in place.
                            if (current.compareAndSet(null, job)) {
                                success = true;
                            } else if (current.get() == null) {
                                continue;
                            }
                            return success;
                        }
                    }
                // Opens a connection from the receiver, which must be a DefaultConnector, and
                // returns the callback's result for that connection.
                case 5:
                    {
                        AppUtilKt.throwIfFailed(result);
                        Connector connector = (Connector) this.state;
                        Connection connection = ((DefaultConnector) connector).connection();
                        return ((Callback1) arg).invoke(connection);
                    }
                // Gives true when the receiver is a ThresholdNode whose level is at most the
                // captured node's level, and false otherwise. For example, a receiver at level 2
                // against a captured level of 3 gives true, and against a captured level of 1
                // gives false.
                case 6:
                    {
                        AppUtilKt.throwIfFailed(result);
                        LeveledNode node = (LeveledNode) this.state;
                        return node instanceof ThresholdNode && node.level <= ((LeveledNode) arg).level ? true : success;
                    }
                // Queues the event and raises pendingFlag only when there is a current call, its
                // id equals the event's call id, and it is not a ClosedCallState. Events for
                // another call, or arriving when there is no call, are dropped.
                case 7:
                    {
                        CallEventWrapper wrapper = (CallEventWrapper) arg;
                        AppUtilKt.throwIfFailed(result);
                        DmCallController controller = (DmCallController) this.state;
                        CallRecord session = controller.currentCall;
                        CallState callState;
                        if (session != null) {
                            callState = session.state;
                        } else {
                            callState = null;
                        }
                        if (callState != null && ObjectUtils.areEqual(callState.callId(), wrapper.event.callId)
                                && !(callState instanceof ClosedCallState)) {
                            controller.queuedEvents.add(wrapper.event);
                            MutableFlow pending = controller.pendingFlag;
                            Boolean flag = Boolean.TRUE;
                            pending.updateState(null, flag);
                        }
                        return unit;
                    }
                // Shows a notification whose text is the captured string run through the
                // controller's messageFormatter, with the resolved call label.
                case 8:
                    {
                        AppUtilKt.throwIfFailed(result);
                        DmCallController controller = (DmCallController) this.state;
                        Notifier.show(controller.context, (String) controller.messageFormatter.invoke((String) arg),
                                ChatStrings.callLabel.resolve());
                        return unit;
                    }
                // Runs the drag callback only when the state is a CallStateWithTarget with a
                // non-null target. Other states, and null targets, skip it.
                case 9:
                    {
                        AppUtilKt.throwIfFailed(result);
                        CallState callState = (CallState) this.state;
                        CallStateWithTarget withTarget;
                        if (callState instanceof CallStateWithTarget) {
                            withTarget = (CallStateWithTarget) callState;
                        } else {
                            withTarget = null;
                        }
                        if ((withTarget != null ? withTarget.target : resultValue) != null) {
                            ((DragCallback) arg).invoke();
                        }
                        return unit;
                    }
                // Runs the captured task synchronously on the current thread and returns its
                // result.
                case 10:
                    {
                        CoroutineScope scope = (CoroutineScope) this.state;
                        AppUtilKt.throwIfFailed(result);
                        CoroutineContext context = scope.getCoroutineContext();
                        DispatchTask2 task = (DispatchTask2) arg;
                        // runs the task on this thread, interruptible through the scope's job
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleState threadState = new InterruptibleState();
                            // Registers the state as a completion handler on the context's current
                            // job, and keeps the returned handle in the state.
                            threadState.handle = ComposeHelpers.invokeOnCompletion(ComposeHelpers.getCurrentJob(context), true, threadState);
                            AtomicIntegerFieldUpdater updater = InterruptibleState.STATE_UPDATER;
                            // A state of 0 is confirmed by a compareAndSet to 0, and the task
                            // runs. States 2 and 3 also run the task. Any other value goes to
                            // invalidState, and no task runs.
                            while (true) {
                                int current = updater.get(threadState);
                                if (current != 0) {
                                    if (current != 2 && current != 3) {
                                        InterruptibleState.invalidState(current);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(threadState, current, 0)) {
                                    continue;
                                }
                                try {
                                    return task.execute();
                                } finally {
                                    threadState.release();
                                }
                            }
                        } catch (InterruptedException e) {
                            // The interrupt is turned into a CancellationException with the
                            // InterruptedException as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                // Copies the captured settings into preferences. Each long is written when present
                // and its key is removed when it is null. Both extra values are written as they
                // are.
                case 11:
                    {
                        PreferenceKey secondKey = SharedUtils.SECOND_LONG_KEY;
                        PreferenceKey firstKey = SharedUtils.FIRST_LONG_KEY;
                        PreferenceEditor editor = (PreferenceEditor) this.state;
                        AppUtilKt.throwIfFailed(result);
                        StoredSettings settings = (StoredSettings) arg;
                        Number first = settings.firstLong;
                        if (first != null) {
                            long longValue = first.longValue();
                            editor.set(firstKey, new Long(longValue));
                        } else {
                            editor.remove(firstKey);
                        }
                        Number second = settings.secondLong;
                        if (second != null) {
                            long longValue = second.longValue();
                            editor.set(secondKey, new Long(longValue));
                        } else {
                            editor.remove(secondKey);
                        }
                        editor.set(SharedUtils.FIRST_EXTRA_KEY, settings.firstExtra);
                        editor.set(SharedUtils.SECOND_EXTRA_KEY, settings.secondExtra);
                        return unit;
                    }
                case 12:
                    AppUtilKt.throwIfFailed(result);
                    // setRecentsScreenshotEnabled exists only from API 33, so older versions skip
                    // this step. Screenshots are turned off while the hidden flag is true and back
                    // on when it is false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Activity activity = (MainActivity) this.state;
                        ReadableState hidden = (MutableState) arg;
                        activity.setRecentsScreenshotEnabled(!(Boolean) hidden.getValue());
                    }
                    return unit;
                // For each commit id in the branch, this may log a warning and then tells the
                // collector's listener, if there is one, that the group lost its branch selection
                // for that commit.
                case 13:
                    {
                        Branch branch = (Branch) this.state;
                        AppUtilKt.throwIfFailed(result);
                        Iterable commitIds = branch.commitIds;
                        String groupId = branch.groupId;
                        Collector collector = (Collector) arg;
                        for (String commitId : (Iterable<String>) commitIds) {
                            LogLevel minLevel = LogConfig.minLevel;
                            LogLevel warn = LogLevel.WARN;
                            // The message is built only when minLevel is at or before WARN in
                            // LogLevel's order.
                            if (minLevel.compareTo(warn) <= 0) {
                                // Both ids are shortened with take(8, ...) and followed by an
                                // ellipsis.
                                String message = StringConcat.concat("own commit ", StringSlicing.take(8, commitId),
                                        "\u2026 lost branch selection in group ", StringSlicing.take(8, groupId), "\u2026");
                                LogWriter.log(warn, "MarmotManager", message, null);
                            }
                            BranchListener listener = collector.branchListener;
                            if (listener != null) {
                                listener.onBranchSelectionLost(groupId, commitId);
                            }
                        }
                        return unit;
                    }
                // Invokes the callback only when the list held in state is empty.
                case 14:
                    AppUtilKt.throwIfFailed(result);
                    if (((List) this.state).isEmpty()) {
                        ((ActionCallback) arg).invoke();
                    }
                    return unit;
                // Returns the ProfileRecord stored under the given name, or null. A missing file
                // gives null, and so does any Exception thrown while reading or decoding.
                case 15:
                    {
                        AppUtilKt.throwIfFailed(result);
                        ProfileSearch search = (ProfileSearch) this.state;
                        FilePath path = ProfileSearch.pathFor(search, (String) arg);
                        FileStore fileSystem = search.fileSystem;
                        if (fileSystem.exists(path)) {
                            try {
                                kotlinx.serialization.json.Json json = search.json;
                                BufferedFileSource source = IoUtils.buffer(fileSystem.source(path));
                                String text;
                                Throwable failure;
                                // Reads the whole source as one UTF-8 string, and the source is
                                // closed on both paths. A read failure also closes the source and
                                // attaches any close error as suppressed. A close failure after a
                                // successful read becomes the failure.
                                read: {
                                    try {
                                        DataBuffer buffer = source.buffer;
                                        buffer.writeAll(source.upstream);
                                        text = buffer.readUtf8();
                                    } catch (Throwable e) {
                                        try {
                                            source.close();
                                        } catch (Throwable closeError) {
                                            ExceptionUtils.addSuppressed(e, closeError);
                                        }
                                        failure = e;
                                        text = null;
                                        break read;
                                    }
                                    try {
                                        source.close();
                                        failure = null;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                // A stored Exception is caught below and gives null; an Error
                                // escapes to the outer rethrow.
                                if (failure != null) {
                                    throw failure;
                                }
                                resultValue = (ProfileRecord) json.decodeFromString(
                                        (Deserializer) ProfileRecord.Companion.serializer(), text);
                            } catch (Exception e) {
                                // an unreadable or invalid entry yields null
                            }
                        }
                        return resultValue;
                    }
                // Requests the camera permission only while the captured state reads false.
                case 16:
                    AppUtilKt.throwIfFailed(result);
                    if (!(Boolean) ((MutableState) arg).getValue()) {
                        ((Handle2) this.state).requestPermission("android.permission.CAMERA");
                    }
                    return unit;
                // Replaces or adds the captured page in the stored list. It decodes the saved
                // list, drops every entry with the same id, appends the page at the end and writes
                // the re-encoded list back. For example, pages [A, B, C] updated with B' become
                // [A, C, B'].
                case 17:
                    {
                        PreferenceEditor editor = (PreferenceEditor) this.state;
                        AppUtilKt.throwIfFailed(result);
                        PreferenceKey pagesKey = PreferenceKeys.PAGES;
                        Iterable pages = PageStore.decodeList((String) editor.get(pagesKey));
                        PageInfo page = (PageInfo) arg;
                        ArrayList list = new ArrayList<>();
                        for (Object item : pages) {
                            if (!ObjectUtils.areEqual(((PageInfo) item).id, page.id)) {
                                list.add(item);
                            }
                        }
                        ArrayList updated = CollectionUtils.plus(list, page);
                        editor.putValue(pagesKey, PageStore.json.encodeToString(PageStore.LIST_SERIALIZER, updated));
                        return unit;
                    }
                // Stores the selected value and removes the dependent value within the same edit.
                case 18:
                    {
                        PreferenceEditor editor = (PreferenceEditor) this.state;
                        AppUtilKt.throwIfFailed(result);
                        editor.set(PreferenceKeys.SELECTED_VALUE, ((Selection) arg).value);
                        editor.remove(PreferenceKeys.DEPENDENT_VALUE);
                        return unit;
                    }
                // Launches two ManagerTask coroutines for the same manager on the scope, built
                // with 4 and 5 as their last argument. Only the second Job is returned.
                case 19:
                    {
                        AppUtilKt.throwIfFailed(result);
                        CoroutineScope scope = (CoroutineScope) this.state;
                        Manager manager;
                        SharedUtils.launch(scope, null, null, new ManagerTask(manager = (Manager) arg, null, 4), 3);
                        return SharedUtils.launch(scope, null, null, new ManagerTask(manager, null, 5), 3);
                    }
                // Fetches a value from the checker's source. A thrown exception becomes a
                // FailureResult. A FailureResult, whether it was caught here or returned by fetch,
                // yields null instead of a value.
                default:
                    {
                        AppUtilKt.throwIfFailed(result);
                        UpdateChecker2 checker = (UpdateChecker2) arg;
                        Object value;
                        try {
                            value = checker.source.fetch().value;
                        } catch (Throwable e) {
                            value = new FailureResult(e);
                        }
                        return !(value instanceof FailureResult) ? value : resultValue;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so checked exceptions pass through
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    public StateMachineContinuation(Continuation completion, Callback1 callback) {
        super(2, completion);
        this.label = 5;
        this.arg = callback;
    }

    /**
     * Used for labels whose receiver arrives later through create; state stays null until create
     * sets it.
     */
    public StateMachineContinuation(Object arg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.arg = arg;
    }

    /**
     * Used for labels that capture two values; label decides how invokeSuspend casts state and
     * arg.
     */
    public StateMachineContinuation(Object state, Object arg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.state = state;
        this.arg = arg;
    }

    /**
     * Throws the given Throwable unchanged; the generic type parameter makes the compiler treat it
     * as unchecked. The method never returns normally, and its declared return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
