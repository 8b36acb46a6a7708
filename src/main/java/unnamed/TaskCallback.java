/*
 * One-argument callback whose behaviour is chosen by kind from 17 branches: cases 0 to 15 plus a
 * default. The constructor captures two values, first and second, and accept combines them with
 * the argument it receives. Several branches write a captured entity through a writer using the
 * Connector argument; others update state holders, build accessibility descriptions, reset
 * animation state or register a lifecycle observer. Any Throwable thrown by a branch leaves accept
 * unchanged, checked exceptions included, through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref.BooleanRef;

// Single-argument callbacks, selected by kind.
public final class TaskCallback implements ActionHandler2 {
    /**
     * Selects the branch in accept. Any value outside 0 to 15, including negatives, runs the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object accept(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ActionHandler2 onErrorHandler = (ActionHandler2) this.first;
                    ResultHandler onSuccessHandler = (ResultHandler) this.second;
                    Payload response = (Payload) arg;
                    // getClass serves as a null check: a null payload throws NullPointerException
                    // before either handler runs. The first handler is always called before the
                    // second.
                    response.getClass();
                    onErrorHandler.accept(response);
                    onSuccessHandler.accept(response);
                    return Unit.INSTANCE;
                }
                case 1: {
                    Repository repository = (Repository) this.first;
                    Entry sequenceEntry = (Entry) this.second;
                    Connector db = (Connector) arg;
                    db.getClass();
                    // The Connector argument is the connection used to write the captured entry
                    // through the repository's writer.
                    repository.writer.write(db, sequenceEntry);
                    return Unit.INSTANCE;
                }
                case 2: {
                    Syncer syncer = (Syncer) this.first;
                    ProfileRow pendingList = (ProfileRow) this.second;
                    Connector db = (Connector) arg;
                    db.getClass();
                    syncer.writer.write(db, pendingList);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MapEditor displayData = (MapEditor) this.first;
                    MutableState pinData = (MutableState) this.second;
                    String title = (String) arg;
                    title.getClass();
                    Entries currentData = (Entries) pinData.getValue();
                    currentData.getClass();
                    // MapsKt.plus builds a new map and leaves the current one untouched. An
                    // existing key is overwritten, so {A→"x"} plus (A, "y") gives {A→"y"}. The
                    // state then receives a new Entries object instead of a changed one.
                    Map updatedData = MapsKt.plus(currentData.entries, new kotlin.Pair(displayData, title));
                    pinData.setValue(new Entries(updatedData));
                    return Unit.INSTANCE;
                }
                case 4: {
                    EntryResolver buffer = (EntryResolver) this.first;
                    ReactionRow pendingData = (ReactionRow) this.second;
                    Connector db = (Connector) arg;
                    db.getClass();
                    buffer.getRing().write(db, pendingData);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Subscriber subscription = (Subscriber) this.first;
                    ValueListener entity = (ValueListener) this.second;
                    // The argument is always published first; the listener also gets it only when
                    // one was captured.
                    subscription.publish(arg);
                    if (entity != null) {
                        entity.accept(arg);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Coordinator coordinator = (Coordinator) this.first;
                    Throwable latch = (Throwable) this.second;
                    Throwable it = (Throwable) arg;
                    // Both the error and the shutdown phase are written while coordinator.lock is
                    // held, so other code taking that lock sees them together.
                    synchronized (coordinator.lock) {
                        // With no captured error, error becomes null whatever arrives. Otherwise a
                        // non-cancellation argument is added to the captured error as suppressed.
                        // For example, an IOException latch with a CancellationException argument
                        // stores the IOException without a suppressed entry.
                        if (latch != null) {
                            if (it != null) {
                                if (it instanceof CancellationException) {
                                    it = null;
                                }
                                if (it != null) {
                                    AppUtils.addSuppressedCompat(latch, it);
                                }
                            }
                        } else {
                            latch = null;
                        }
                        coordinator.error = latch;
                        StateHolder state = coordinator.state;
                        vj4 phase = vj4.ShutDown;
                        state.getClass();
                        // The phase is set to ShutDown in every path through this case, whether or
                        // not an error was stored.
                        state.set(null, phase);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    TaskNode node = (TaskNode) this.first;
                    TaskNode child = (TaskNode) this.second;
                    Throwable it = (Throwable) arg;
                    // The Throwable argument is ignored; the child is cancelled through the
                    // parent's cleanup.
                    node.cleanup.cancel(child);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Spring spring = (Spring) this.first;
                    BooleanRef deduplicator = (BooleanRef) this.second;
                    Elapsed elapsed = (Elapsed) arg;
                    // The elapsed argument is ignored; this zeroes the spring's velocity and
                    // clears the shared flag.
                    spring.velocity = 0.0f;
                    deduplicator.element = false;
                    return Unit.INSTANCE;
                }
                case 9: {
                    UpdateChecker2 checker = (UpdateChecker2) this.first;
                    ApkInfo info = (ApkInfo) this.second;
                    String text = (String) arg;
                    // The status message is emitted before the state is replaced.
                    checker.progressFlow.emit(new StatusMessage(ChatStrings.statusLabel.get(), AvailabilityStatus.INFO));
                    StateHolder stateFlow = checker.stateFlow;
                    Object value = stateFlow.getValue();
                    DownloadState oldState;
                    // Byte counts carry over only from a previous DownloadState; any other value
                    // starts them at 0. A previous state of 500 of 1000 yields a new state with
                    // info, 500, 1000 and the text.
                    if (value instanceof DownloadState) {
                        oldState = (DownloadState) value;
                    } else {
                        oldState = null;
                    }
                    stateFlow.set(null, new DownloadState(info, oldState != null ? oldState.downloaded : 0L, oldState != null ? oldState.total : 0L, text));
                    return Unit.INSTANCE;
                }
                case 10: {
                    LifecycleOwner owner = (LifecycleOwner) this.first;
                    UpdateChecker2 checker = (UpdateChecker2) this.second;
                    Marker marker = (Marker) arg;
                    marker.getClass();
                    // This is the only case that returns something other than Unit: a Cleanup
                    // holding the owner and the observer that was just added.
                    ro3 observer = new ro3(2, checker);
                    owner.getLifecycle().addObserver(observer);
                    return new Cleanup(15, owner, observer);
                }
                case 11: {
                    SourceHolder pendingState = (SourceHolder) this.first;
                    MemberUi members = (MemberUi) this.second;
                    Event2 event = (Event2) arg;
                    event.getClass();
                    String profileName;
                    // The name comes from members when present, otherwise from the abbreviated
                    // pubkey. " (you)" is appended first, and muted takes precedence over
                    // speaking. For example, self and muted gives "name (you), muted".
                    if (members != null) {
                        profileName = members.name;
                    } else {
                        String userId = pendingState.pubkey;
                        userId.getClass();
                        profileName = Exceptions.abbreviatePubkey(userId);
                    }
                    if (pendingState.self) {
                        profileName = profileName.concat(" (you)");
                    }
                    if (pendingState.muted) {
                        profileName = profileName.concat(", muted");
                    } else if (pendingState.speaking) {
                        profileName = profileName.concat(", speaking");
                    }
                    AccessibilityUtils.setDescription(event, profileName);
                    return Unit.INSTANCE;
                }
                case 12: {
                    String clause = (String) this.first;
                    SourceHolder list = (SourceHolder) this.second;
                    Event2 metadata = (Event2) arg;
                    metadata.getClass();
                    String profileName;
                    // Applies the same muted or speaking suffix to the captured clause, with no "
                    // (you)" step.
                    if (list.muted) {
                        profileName = clause.concat(", muted");
                    } else if (list.speaking) {
                        profileName = clause.concat(", speaking");
                    } else {
                        profileName = clause;
                    }
                    AccessibilityUtils.setDescription(metadata, profileName);
                    return Unit.INSTANCE;
                }
                case 13: {
                    Listener2 position = (Listener2) this.first;
                    Listener2 radius = (Listener2) this.second;
                    GradientBuilder animatedObject = (GradientBuilder) arg;
                    animatedObject.getClass();
                    // x and y both come from the position animation's offset, so the point lies on
                    // the diagonal; radius comes from the second animation.
                    animatedObject.setX(((Number) position.animation.offset.getValue()).floatValue());
                    animatedObject.setY(((Number) position.animation.offset.getValue()).floatValue());
                    animatedObject.setRadius(((Number) radius.animation.offset.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
                case 14: {
                    EventMapper data = (EventMapper) this.first;
                    ArrayList pendingData = (ArrayList) this.second;
                    Connector db = (Connector) arg;
                    db.getClass();
                    // The whole captured list is written in one writeAll call on the given
                    // connection.
                    data.writer.writeAll(db, pendingData);
                    return Unit.INSTANCE;
                }
                case 15: {
                    String handler = (String) this.first;
                    List idsChunk = (List) this.second;
                    Connector conn = (Connector) arg;
                    conn.getClass();
                    // The first capture is the statement text; each id is bound as a string
                    // parameter in order, starting at index 1, so ["a", "b"] fills parameters 1
                    // and 2.
                    SqliteCursor stmt = conn.open(handler);
                    try {
                        int i = 1;
                        for (Object keyData : idsChunk) {
                            stmt.bindString(i, (String) keyData);
                            i++;
                        }
                        stmt.execute();
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or executing throws.
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    WalletDao dao = (WalletDao) this.first;
                    WalletEventEntity entity = (WalletEventEntity) this.second;
                    Connector conn = (Connector) arg;
                    conn.getClass();
                    // Unmatched kinds write the captured wallet event through the DAO's writer on
                    // the given connection.
                    dao.writer.write(conn, entity);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions pass through without wrapping; rethrow itself throws,
            // so this throw only serves to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from callees unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable object is thrown without
        // a checked-exception declaration.
        throw (T) thrown;
    }
}
