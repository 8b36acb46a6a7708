/*
 * Coroutine body whose kind field picks one of four actions on a DmCallController. Kind 0 returns
 * the queued events and then clears them while resetting holdState to false; kind 1 does the same
 * for effectQueue; kind 2 stops VoiceService; any other kind flips recordingState and applies the
 * new value to the peer audio track and the call's mute setting. g builds a fresh instance through
 * s with the same controller and kind, then runs its u with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;

import dev.ixvedex.app.voice.VoiceService;

import java.util.List;
import kotlin.Unit;

public final class VoiceControlCoroutine extends ef5 implements uq1 {
    public final int kind;
    public final DmCallController controller;

    /**
     * kind selects the branch in g, s and u; any value other than 0, 1 or 2 takes the default
     * branch, and s stores it as 3.
     */
    public VoiceControlCoroutine(DmCallController controller, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        Unit unit = hu5.a;
        wr0 coroutineScope = (wr0) scope;
        Continuation continuation = (Continuation) completion;
        // Kinds 0 and 1 return what u returns, the drained lists; kind 2 and the default branch
        // ignore u's result and return Unit.
        switch (this.kind) {
            case 0:
                return ((VoiceControlCoroutine) s(continuation, coroutineScope)).u(unit);
            case 1:
                return ((VoiceControlCoroutine) s(continuation, coroutineScope)).u(unit);
            case 2:
                ((VoiceControlCoroutine) s(continuation, coroutineScope)).u(unit);
                return unit;
            default:
                ((VoiceControlCoroutine) s(continuation, coroutineScope)).u(unit);
                return unit;
        }
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                return new VoiceControlCoroutine(this.controller, completion, 0);
            case 1:
                return new VoiceControlCoroutine(this.controller, completion, 1);
            case 2:
                VoiceControlCoroutine coroutine = new VoiceControlCoroutine(this.controller, completion, 2);
                return coroutine;
            default:
                return new VoiceControlCoroutine(this.controller, completion, 3);
        }
    }

    @Override
    public final Object u(Object result) {
        boolean toggled;
        switch (this.kind) {
            case 0:
                AppUtilKt.throwIfFailed(result);
                // Order matters: the queue is read through vh0.S0 before clear() runs.
                List copyList = vh0.S0(this.controller.queuedEvents);
                this.controller.queuedEvents.clear();
                this.controller.holdState.setValue(null, Boolean.FALSE);
                return copyList;
            case 1:
                AppUtilKt.throwIfFailed(result);
                List copyList2 = vh0.S0(this.controller.effectQueue);
                this.controller.effectQueue.clear();
                return copyList2;
            case 2:
                AppUtilKt.throwIfFailed(result);
                // Reading the field initializes the service class.
                int flags = VoiceService.defaultFlags;
                Context context = this.controller.context;
                Intent intent = new Intent(context, VoiceService.class);
                // Stops the service through an explicit intent naming VoiceService in the
                // controller's context.
                context.stopService(intent);
                return hu5.a;
            default:
                AppUtilKt.throwIfFailed(result);
                // recordingState must hold a Boolean, or the cast fails.
                boolean current = ((Boolean) this.controller.recordingState.getValue()).booleanValue();
                toggled = !current;
                this.controller.recordingState.setValue(null, Boolean.valueOf(toggled));
                DmPeerSession peerSession = this.controller.peerSession;
                if (peerSession != null && !peerSession.closed) {
                    // The track gets the old value: when recording was false, the state becomes
                    // true, the track is disabled and the call is muted.
                    peerSession.audioTrack.setEnabled(current);
                }
                VoiceCall callSession = this.controller.callSession;
                if (callSession != null) {
                    callSession.setMuted(toggled);
                }
                return hu5.a;
        }
    }
}
