/*
 * Runs one of many no-argument actions on a bound receiver, picked by kind and cast to the type
 * that kind expects. Most kinds call a single method on the receiver and return Unit. Kind 0
 * returns a capture session wrapper or null, kind 1 returns the current ScopeHolder and kind 13
 * returns a settings value. Kind 12 pushes focus states to the listeners held by a search session
 * and then clears that session's node sets. Any Throwable raised inside invoke leaves through
 * sneakyThrow with its original type.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.Unit;

/**
 * The receiver is held by BoundFunctionRef; kind is the only state this class adds.
 */
public final class ContinuationDispatcher extends BoundFunctionRef implements ActionCallback {
    public final int kind;

    /**
     * The first seven arguments go unchanged to BoundFunctionRef, and kind comes last.
     */
    public ContinuationDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The try covers every kind, so a checked exception from any call leaves invoke without
        // being wrapped.
        try {
            Unit unit = VoidResult.INSTANCE;
            int kind = this.kind;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    View view = (View) receiver;
                    // The SDK level gates both steps. On 30 and up capture is enabled and a
                    // session is looked up; on 29 only the lookup runs; below 29 the result is
                    // null.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        ContentCaptureCompat.enableCapture(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession contentCaptureSession = ContentCaptureHelper.getContentCaptureSession(view);
                        // A null session gives null rather than an InputSession.
                        return contentCaptureSession != null ? new InputSession(15, contentCaptureSession, view) : null;
                    }
                    return null;
                case 1:
                    ((ScopeHolder) receiver).getClass();
                    // The receiver is only null-checked; the value comes from ScopeHolder.current.
                    return ScopeHolder.current();
                case 2:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 3:
                    ((SearchRequest) receiver).refresh();
                    return unit;
                case 4:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 5:
                    ((SearchRequest) receiver).refresh();
                    return unit;
                case 6:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 7:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 8:
                    ((SearchRequest) receiver).refresh();
                    return unit;
                case 9:
                    ((SearchRequest) receiver).clearResults();
                    return unit;
                case 10:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 11:
                    ((SearchRequest) receiver).cancel();
                    return unit;
                case 12:
                    SearchSession searchSession = (SearchSession) receiver;
                    // pending is only checked for the target and then cleared. active holds the
                    // FocusStateListener objects to be given a state, and each is removed once
                    // served.
                    NodeSet pendingNodes = searchSession.pending;
                    NodeSet activeNodes = searchSession.active;
                    FocusManagerState focusOwner = searchSession.owner;
                    TargetNode focusTargetNode = focusOwner.node;
                    // Inactive goes to every listener that the ancestor walk does not reach.
                    EventSink eventSink = EventSink.Inactive;
                    // With no target node, every listener in the active set becomes inactive. If a
                    // target exists but is not attached, neither branch runs and the sets are
                    // simply cleared below.
                    if (focusTargetNode == null) {
                        // Visits every occupied slot of the set's hash table.
                        Object[] objects = activeNodes.objects;
                        long[] metadata = activeNodes.metadata;
                        // Words 0 through metadata.length - 2 are scanned as groups; a metadata
                        // array shorter than two words skips the scan.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long word = metadata[groupIndex];
                                // When this word-level test fails, the group's slots are not
                                // examined.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // A group has eight slots except the last one. Below lastIndex
                                    // the shift yields 0, giving 8 slots; at lastIndex it yields
                                    // 1, so 7 slots are read and the loop then stops.
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        // A low byte below 128 marks an occupied slot, and the
                                        // word moves 8 bits per slot.
                                        if ((word & 255) < 128) {
                                            // Slot objects sit at groupIndex * 8 + slot, so group
                                            // 2, slot 3 is index 19.
                                            FocusStateListener listener = (FocusStateListener) objects[(groupIndex << 3) + slot];
                                            listener.attach(eventSink);
                                        }
                                        word >>= 8;
                                        slot++;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    } else if (focusTargetNode.isAttached) {
                        // Focus is cleared before the state is read, so listeners receive the
                        // state as it stands after clearing.
                        if (pendingNodes.contains(focusTargetNode)) {
                            focusTargetNode.clearFocus();
                        }
                        EventSink focusState = focusTargetNode.getFocusState();
                        // The walk needs the target's own chain node to be attached; otherwise
                        // fail is called with the message shown.
                        if (!focusTargetNode.node.isAttached) {
                            NodeChecks.fail("visitAncestors called on an unattached node");
                        }
                        ChainNode node = focusTargetNode.node;
                        LayoutTreeNode treeNode = NodeLookup.requireTreeNode(focusTargetNode);
                        int targetCount = 0;
                        while (treeNode != null) {
                            // A tree node whose chain tail has none of the 5120 bits is passed
                            // over without visiting its chain.
                            if ((treeNode.nodeChain.tail.aggregateMask & 5120) != 0) {
                                while (node != null) {
                                    int nodeKind = node.kindMask;
                                    if ((nodeKind & 5120) != 0) {
                                        // targetCount counts nodes with the 1024 bit seen so far,
                                        // the target's own node included if it has that bit.
                                        if ((nodeKind & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if ((node instanceof FocusStateListener) && activeNodes.contains(node)) {
                                            // Listeners seen while the count is at most 1 get the
                                            // target's state; after that they get ActiveParent.
                                            // For example, the target (count 1) followed by a
                                            // listener gives focusState, and a further 1024 node
                                            // raises the count to 2, so later listeners get
                                            // ActiveParent.
                                            if (targetCount <= 1) {
                                                ((FocusStateListener) node).attach(focusState);
                                            } else {
                                                ((FocusStateListener) node).attach(EventSink.ActiveParent);
                                            }
                                            // Removing a served listener keeps the sweep that
                                            // follows from marking it inactive.
                                            activeNodes.remove(node);
                                        }
                                    }
                                    node = node.child;
                                }
                            }
                            // After the first tree node, each parent's chain is walked from its
                            // head.
                            treeNode = treeNode.getParent();
                            ChainHolder nodeChain = treeNode == null ? null : treeNode.nodeChain;
                            node = nodeChain == null ? null : nodeChain.head;
                        }
                        // Nodes left in the set were not reached and become inactive.
                        Object[] objects = activeNodes.objects;
                        long[] metadata = activeNodes.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long word = metadata[groupIndex];
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        if ((word & 255) < 128) {
                                            FocusStateListener listener = (FocusStateListener) objects[(groupIndex << 3) + slot];
                                            listener.attach(eventSink);
                                        }
                                        word >>= 8;
                                        slot++;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                    // The owner is reset when there is no target, or when the target's state is
                    // now Inactive.
                    if (focusOwner.node == null || focusOwner.focusTarget.getFocusState() == eventSink) {
                        focusOwner.reset();
                    }
                    // Both sets and the dirty flag are reset on every run of this kind.
                    pendingNodes.clear();
                    activeNodes.clear();
                    searchSession.dirty = false;
                    return unit;
                case 13:
                    ((ConfigSource) receiver).getClass();
                    return PlatformConfig.defaultConfig.getSettings().value;
                case 14:
                    RelayStateHolder relayStateHolder = (RelayStateHolder) receiver;
                    Status status = ((RelayStateValue) relayStateHolder.stateRef.getValue()).status;
                    // Only the status mapped to case 1 acts; every other status leaves the task
                    // alone.
                    switch (StatusSwitchMap.$SwitchMap$unnamed$Status[status.ordinal()]) {
                        case 1:
                            ConnectionTask connectionTask = relayStateHolder.task;
                            // The task is flushed first and closed afterwards.
                            connectionTask.flush();
                            connectionTask.close();
                            break;
                        default:
                            break;
                    }
                    return unit;
                case 15:
                    ((Releasable) receiver).release();
                    return unit;
                case 16:
                    ((Releasable) receiver).release();
                    return unit;
                default:
                    // The scope is cancelled, resources are closed, then the connection is closed,
                    // in that order. A missing scope throws before anything is closed. A missing
                    // connectionManager throws after the scope is cancelled and resources are
                    // closed.
                    Database database = (Database) receiver;
                    AppScope appScope = database.scope;
                    if (appScope == null) {
                        ComposeUiHelpers.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    ScopeUtils.cancelScope(appScope, null);
                    database.closeResources();
                    ConnectionManager connectionManager = database.connectionManager;
                    if (connectionManager == null) {
                        ComposeUiHelpers.throwUninitialized("connectionManager");
                        throw null;
                    }
                    connectionManager.connection.close();
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
