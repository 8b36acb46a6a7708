/*
 * Runs one of many two-argument bodies chosen by switchId, using the two values captured at
 * construction. Most branches treat the first call argument as a qr1 composer and the second as an
 * Integer of change flags. They either emit UI through the composer or forward to another function
 * with fixed flags. Branches 7, 8 and 15 work on plain data instead. Composable branches cache
 * callbacks and effects through the composer's O and k0 calls, checked against the lm0.a sentinel,
 * and every branch returns hu5.a.
 */
package unnamed;

import android.app.KeyguardManager;

import dev.ixvedex.app.ui.call.CallActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/**
 * Several composable and callback lambdas merged into one class; {@code switchId} selects the body.
 */
public final class ComposeContentLambda implements uq1 {
    /**
     * Picks the branch in g. Values 0 to 28 have their own cases, and any other value, negative
     * ones included, goes to the default branch.
     */
    public final int switchId;
    /**
     * Cast to a branch-specific type inside g, so a value of the wrong type for the chosen
     * switchId fails with ClassCastException when g runs, not when the object is built.
     */
    public final Object arg1;
    public final Object arg2;

    public ComposeContentLambda(int tag, int switchId, Object arg1, Object arg2) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public ComposeContentLambda(int switchId, Object arg1, Object arg2) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds the branch-8 instance: the rd0 goes into arg2 and the key string into arg1, matching
     * the casts that case 8 makes.
     */
    public ComposeContentLambda(rd0 arg2, String arg1) {
        this.switchId = 8;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object g(Object param, Object param2) {
        int variant = this.switchId;
        // Base modifier that cases 0, 3, 17, 21 and 23 build on.
        bk3 modifiers = bk3.f;
        // Compared by reference with what O returns. A match means nothing usable is cached, so
        // the branch builds a new value and stores it with k0.
        ib empty = lm0.a;
        // False arm of the skip tests in cases 10, 14, 17 and 22; it is never reassigned.
        boolean alwaysFalse = false;
        // Starts true and is cleared only in case 5, when the KeyguardManager is missing or not
        // locked.
        boolean keyguardLocked = true;
        Unit unit = hu5.a;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (variant) {
            case 0: {
                String title = (String) arg1;
                String subtitle = (String) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                // R gets the low bit of changed and whether its two low bits differ from 2:
                // changed = 2 gives (0, false) and changed = 3 gives (1, true). Only when R
                // returns true is the content built; otherwise U is called. The other R-guarded
                // branches use the same test.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    vi0 measurePolicy = ti0.a(i83.c_2, us4.w, composer, 0);
                    int compositeHash = ei0.G(composer);
                    k74 localMap = composer.l();
                    ek3 modifier = aj0.W(composer, modifiers);
                    im0.c.getClass();

                    fn0 factory = hm0.b;

                    // e0 is paired with p(true) at the end of this branch, with the node setup and
                    // both texts between them, so new content belongs inside that pair.
                    composer.e0();

                    // When S is set the factory is passed to k, otherwise n0 is called; the d0
                    // writes that follow run in both cases.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }

                    zb3.d0(hm0.f, composer, measurePolicy);
                    zb3.d0(hm0.e, composer, localMap);

                    le setCompositeHash = hm0.g;

                    // The composite hash is written only when S is set or the value O returns is
                    // not equal to it under B0, so an unchanged hash is not written again.
                    if (composer.S || !la2.B0(composer.O(), compositeHash)) {
                        df1.A(compositeHash, composer, compositeHash, setCompositeHash);
                    }

                    zb3.d0(hm0.d, composer, modifier);
                    yb5 typographyLocal = zs5.a;

                    // The title uses the k style of the xs5 read from zs5.a; the subtitle below
                    // uses style o and color s from li0.a.
                    km5.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((xs5) composer.j(typographyLocal)).k, composer, 0, 0, 65534);

                    gn5 subtitleStyle = ((xs5) composer.j(typographyLocal)).o;

                    km5.b(subtitle, null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);

                    composer.p(true);

                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Float value = (Float) arg1;
                ek3 modifier = (ek3) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                // param2 is only null-checked above, since getClass throws on null; i83.n gets
                // fixed flags from xa3.e0 instead of the passed value. Most forwarding branches
                // below follow this pattern.
                i83.n(value, modifier, composer, xa3.e0(49));

                return unit;
            }
            case 2: {
                ek3 modifier = (ek3) arg1;
                sk0 content = (sk0) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                i83.c(xa3.e0(49), content, composer, modifier);

                return unit;
            }
            case 3: {
                j34 padding = (j34) arg1;
                vq1 content = (vq1) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ib arrangement = i83.d;
                    qs alignment = us4.u;

                    ((gy) composer.j(fy.d)).getClass();

                    // The 64 by 44 size from c.a is applied to the base modifier first, and the
                    // captured padding is added to that result through a.k.
                    ek3 modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a(modifiers,
                            64.0F, 44.0F), padding);

                    wr4 measurePolicy = vr4.a(arrangement, alignment, composer, 54);

                    int compositeHash = ei0.G(composer);
                    k74 localMap = composer.l();
                    ek3 materialized = aj0.W(composer, modifier);

                    im0.c.getClass();

                    fn0 factory = hm0.b;

                    composer.e0();

                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }

                    zb3.d0(hm0.f, composer, measurePolicy);
                    zb3.d0(hm0.e, composer, localMap);

                    le setCompositeHash = hm0.g;

                    if (composer.S || !la2.B0(composer.O(), compositeHash)) {
                        df1.A(compositeHash, composer, compositeHash, setCompositeHash);
                    }

                    zb3.d0(hm0.d, composer, materialized);

                    // The captured content runs inside the open node, given yr4.a and fixed flags
                    // 6.
                    content.e(yr4.a, composer, 6);

                    composer.p(true);

                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                qg0 holder = (qg0) arg1;
                sk0 content = (sk0) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                holder.a(content, composer, xa3.e0(7));

                return unit;
            }
            case 5: {
                t21 controller = (t21) arg1;
                CallActivity activity = (CallActivity) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;
                int flags = CallActivity.defaultFlags;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // o, q and u are read as states. The values of q and u are later unboxed as
                    // Boolean, so a null in either would throw NullPointerException.
                    vm3 callState = kf3.A(controller.o, composer);
                    kb5 recordingState = kf3.A(controller.q, composer);
                    kb5 holdState = kf3.A(controller.u, composer);

                    boolean controllerChanged = composer.h(controller);
                    // Each O call returns a different cached value, so this branch's caches are
                    // matched by position. Adding, removing or reordering these blocks changes
                    // which stored value each one reads.
                    Object cachedAction = composer.O();
                    if (controllerChanged || cachedAction == empty) {
                        cachedAction = new v10(controller, 0);
                        composer.k0(cachedAction);
                    }
                    // The v10 action with index 0 is rebuilt only when h reports a changed
                    // controller, then passed through ok0.i0; the result is what the effect and
                    // ok0.e receive.
                    fq1 updatedAction = ok0.i0((fq1) cachedAction, composer);

                    MutableState2 pendingCallId = activity.pendingCallId;
                    String callId = (String) pendingCallId.getValue();
                    CallStateValue: {
                    }
                    j31 currentState = (j31) callState.getValue();

                    // The non-short-circuit | evaluates all four f and h checks on every run, even
                    // after an earlier one has already reported a change.
                    boolean effectChanged = composer.f(pendingCallId) | composer.f(callState) | composer.h(activity) | composer.f(updatedAction);
                    Object cachedEffect = composer.O();
                    Object callEffect;
                    fq1 action;
                    // Both paths leave action equal to updatedAction; they differ only in whether
                    // callEffect is the cached un or a newly built one.
                    if (!effectChanged && cachedEffect != empty) {
                        callEffect = cachedEffect;
                        action = updatedAction;
                    } else {
                        callEffect = new un(activity, action = updatedAction, pendingCallId, callState, null, 1);
                        composer.k0(callEffect);
                    }

                    // The pending call id and the current call state are the two values passed to
                    // ud6.h along with the effect.
                    ud6.h(callId, currentState, (uq1) callEffect, composer);

                    j31 stateForEffect = (j31) callState.getValue();
                    // The ll effect is rebuilt when callState or the activity changes, and ud6.g
                    // receives the current call state value alongside it.
                    boolean stateEffectChanged = composer.f(callState) | composer.h(activity);
                    Object stateEffect = composer.O();
                    if (stateEffectChanged || stateEffect == empty) {
                        stateEffect = new ll(activity, callState, null, 1);
                        composer.k0(stateEffect);
                    }

                    ud6.g((uq1) stateEffect, composer, stateForEffect);

                    boolean controllerEffectChanged = composer.h(controller) | composer.h(activity);
                    Object controllerEffect = composer.O();
                    if (controllerEffectChanged || controllerEffect == empty) {
                        controllerEffect = new q(controller, activity, null, 16);
                        composer.k0(controllerEffect);
                    }

                    // The q effect is rebuilt when the controller or the activity changes, and the
                    // controller itself is passed to ud6.g.
                    ud6.g(controllerEffect, composer, controller);

                    Object cachedManager = composer.O();
                    // There is no change check here, so the KeyguardManager is looked up once and
                    // reused. A null from getSystemService is cached too and handled at the lock
                    // check.
                    if (cachedManager == empty) {
                        cachedManager = (KeyguardManager) activity.getSystemService(KeyguardManager.class);
                        composer.k0(cachedManager);
                    }

                    KeyguardManager keyguardManager = (KeyguardManager) cachedManager;

                    j31 screenState = (j31) callState.getValue();
                    boolean recording = (Boolean) recordingState.getValue();
                    boolean onHold = (Boolean) holdState.getValue();

                    // Three v10 actions with indices 1, 2 and 3, each rebuilt only when the
                    // controller changes. Each keeps its own cached slot even though they share
                    // the same check.
                    boolean firstChanged = composer.h(controller);
                    Object firstCached = composer.O();
                    if (firstChanged || firstCached == empty) {
                        firstCached = new v10(controller, 1);
                        composer.k0(firstCached);
                    }
                    fq1 firstControllerAction = (fq1) firstCached;

                    boolean secondChanged = composer.h(controller);
                    Object secondCached = composer.O();
                    if (secondChanged || secondCached == empty) {
                        secondCached = new v10(controller, 2);
                        composer.k0(secondCached);
                    }
                    fq1 secondControllerAction = (fq1) secondCached;

                    boolean thirdChanged = composer.h(controller);
                    Object thirdCached = composer.O();
                    if (thirdChanged || thirdCached == empty) {
                        thirdCached = new v10(controller, 3);
                        composer.k0(thirdCached);
                    }
                    fq1 thirdControllerAction = (fq1) thirdCached;

                    // Two w10 actions with indices 0 and 1, rebuilt when the activity or callState
                    // changes.
                    boolean firstActivityChanged = composer.h(activity) | composer.f(callState);
                    Object firstActivityCached = composer.O();
                    if (firstActivityChanged || firstActivityCached == empty) {
                        firstActivityCached = new w10(activity, callState, 0);
                        composer.k0(firstActivityCached);
                    }
                    fq1 firstActivityAction = (fq1) firstActivityCached;

                    boolean secondActivityChanged = composer.h(activity) | composer.f(callState);
                    Object secondActivityCached = composer.O();
                    if (secondActivityChanged || secondActivityCached == empty) {
                        secondActivityCached = new w10(activity, callState, 1);
                        composer.k0(secondActivityCached);
                    }

                    // ok0.e gets the screen state, the two Boolean flags and the six actions in a
                    // fixed order.
                    ok0.e(screenState, recording, onHold, action, firstControllerAction, secondControllerAction,
                            thirdControllerAction, firstActivityAction, (fq1) secondActivityCached, composer, 0, 0);

                    // keyguardLocked stays true only if the manager exists and reports the
                    // keyguard locked; a null manager, for example, gives false.
                    if (keyguardManager == null || !keyguardManager.isKeyguardLocked()) {
                        keyguardLocked = false;
                    }

                    // ck(12) is stored once with no key and reused on every later run, then passed
                    // to is5.b together with the lock flag.
                    Object backAction = composer.O();
                    if (backAction == empty) {
                        backAction = new ck(12);
                        composer.k0(backAction);
                    }

                    is5.b(keyguardLocked, (fq1) backAction, composer, 48, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                vm3 firstState = (vm3) arg1;
                vm3 secondState = (vm3) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Only firstState is checked, so a new secondState on its own does not rebuild
                    // the b30 click handler.
                    boolean stateChanged = composer.f(firstState);
                    Object onClick = composer.O();
                    if (stateChanged || onClick == empty) {
                        onClick = new b30(secondState, firstState, 0);
                        composer.k0(onClick);
                    }

                    i83.s((fq1) onClick, null, false, 0L, v9.f, composer, 24576, 14);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                MiniAppViewModel viewModel = (MiniAppViewModel) arg1;
                vm3 state = (vm3) arg2;
                String text = (String) param;
                List list = (List) param2;
                // Both call arguments are null-checked first, so a null text or list throws before
                // ob is built or is5.z is called.
                text.getClass();
                list.getClass();

                // The q4 built on state is passed to ob along with the view model, the text and
                // the list, and is5.z receives that ob together with uv0.s(viewModel).
                q4 onDone = new q4(state, 2);

                is5.z(uv0.s(viewModel), null, null, new ob(viewModel, text, list, onDone, null, 9), 3);
                return unit;
            }
            case 8: {
                rd0 target = (rd0) arg2;
                String key = (String) arg1;
                // Both Floats are null-checked but only the first is stored. For example, key "w"
                // called with (0.5, 1.0) puts 0.5 under "w" in target.d.
                Float value = (Float) param;
                value.getClass();
                ((Float) param2).getClass();
                target.d.put(key, value);
                return unit;
            }
            case 9: {
                List list = (List) arg1;
                Collection collection = (Collection) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                hi0.i(list, collection, composer, xa3.e0(1));

                return unit;
            }
            case 10: {
                gb1 dialog = (gb1) arg1;
                ua1 options = (ua1) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    boolean dialogChanged = composer.h(dialog);
                    Object onDismiss = composer.O();
                    if (dialogChanged || onDismiss == empty) {
                        // The w8 is rebuilt only when h reports a changed dialog, and it is stored
                        // with k0 before being used as onDismiss.
                        w8 dismissReference = new w8(0, dialog, gb1.class, "dismiss", "dismiss()V", 0, 0, 10);
                        composer.k0(dismissReference);
                        onDismiss = dismissReference;
                    }

                    // The third argument is the negation of options.c, so c = true passes false.
                    i83.s((fq1) (fr1) onDismiss, null, !options.c, 0L, ud6.f, composer, 24576, 10);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 11: {
                gb1 dialog = (gb1) arg1;
                fq1 action = (fq1) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                hi0.d(dialog, action, composer, xa3.e0(49));
                return unit;
            }
            case 12: {
                bu0 item = (bu0) arg1;
                ek3 modifier = (ek3) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                oj0.b(item, modifier, composer, xa3.e0(49));
                return unit;
            }
            case 13: {
                ArrayList list = (ArrayList) arg1;
                qq1 callback = (qq1) arg2;
                qr1 composer = (qr1) param;

                ((Integer) param2).getClass();

                oj0.p(list, callback, composer, xa3.e0(1));
                return unit;
            }
            case 14: {
                n95 items = (n95) arg1;
                kb5 textState = (vm3) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    // The text shown is fs4.b6.a applied to the tc5.b1 form of textState's string
                    // and to the item count.
                    km5.b(fs4.b6.a(tc5.b1((String) textState.getValue()).toString(), items.size()), null, 0L, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 15: {
                os1 observers = (os1) arg1;
                t75 slots = (t75) arg2;
                // param is unboxed as the slot index, so a null param throws NullPointerException.
                int index = (Integer) param;
                // Checks run in the order xl0, dq4, ur1, tj4. An object of several of these types
                // takes only the first matching path, and a dq4 or any unlisted type does nothing.
                if (param2 instanceof xl0) {
                    xl0 node = (xl0) param2;
                    ((an3) observers.f).b(node);
                } else if (!(param2 instanceof dq4)) {
                    if (param2 instanceof ur1) {
                        // ur1 and tj4 values are first passed to f0 with slots and the index, then
                        // handed to observers.d or to their own c().
                        oe2.f0(slots, index, param2);
                        observers.d((ur1) param2);
                    } else if (param2 instanceof tj4) {
                        oe2.f0(slots, index, param2);
                        ((tj4) param2).c();
                    }
                }
                return unit;
            }
            case 16: {
                nw1 source = (nw1) arg1;
                qq1 callback = (qq1) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                ni0.j(source, callback, composer, xa3.e0(1));
                return unit;
            }
            case 17: {
                ue source = (ue) arg1;
                sk0 content = (sk0) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    // The base modifier is passed to c.d with 0.9 before the layer block is added.
                    ek3 modifier = androidx.compose.foundation.layout.c.d(modifiers, 0.9F);
                    boolean sourceChanged = composer.h(source);
                    Object layerBlock = composer.O();
                    if (sourceChanged || layerBlock == empty) {
                        // yx with index 3 is rebuilt only when source changes, then applied to the
                        // modifier through graphics.a.a.
                        layerBlock = new yx(source, 3);
                        composer.k0(layerBlock);
                    }
                    // tk0.W gets a fixed key and a new xw around the captured content on every
                    // run.
                    i83.q(androidx.compose.ui.graphics.a.a(modifier, (qq1) layerBlock), null, null, false, 0L, 0L, null, 0.0F,
                            0.0F, 0L, null, null, null, tk0.W(88679700, new xw(content, 2), composer), composer, 0, 24582, 15358);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                rn3 source = (rn3) arg1;
                qq1 callback = (qq1) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                oj0.g(source, callback, composer, xa3.e0(1));
                return unit;
            }
            case 19: {
                kt2 source = (kt2) arg1;
                vm3 state = (vm3) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                aj0.h(source, state, composer, xa3.e0(9));
                return unit;
            }
            case 20: {
                qq1 onConfirm = (qq1) arg1;
                vm3 textState = (vm3) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Only onConfirm is checked, so the j93 built with textState is reused for as
                    // long as onConfirm stays the same.
                    boolean callbackChanged = composer.f(onConfirm);
                    Object onClick = composer.O();

                    if (callbackChanged || onClick == empty) {
                        onClick = new j93(onConfirm, textState, 0);
                        composer.k0(onClick);
                    }
                    fq1 action = (fq1) onClick;

                    xk4 shapes = as3.a;

                    // The third argument is true only when dy1.j(40, text) has at least one
                    // character; if it yields "", false is passed.
                    i83.e(action, null, dy1.j(40, (String) textState.getValue()).length() > 0, null, null, i83.E, composer, 196608,
                            26);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 21: {
                String label = (String) arg1;
                vm3 textState = (vm3) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;

                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    vi0 measurePolicy = ti0.a(i83.c_2, us4.w, composer, 0);
                    int compositeHash = ei0.G(composer);
                    k74 localMap = composer.l();
                    ek3 modifier = aj0.W(composer, modifiers);
                    im0.c.getClass();
                    fn0 factory = hm0.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }

                    zb3.d0(hm0.f, composer, measurePolicy);
                    zb3.d0(hm0.e, composer, localMap);
                    le setCompositeHash = hm0.g;
                    if (composer.S || !la2.B0(composer.O(), compositeHash)) {
                        df1.A(compositeHash, composer, compositeHash, setCompositeHash);
                    }
                    zb3.d0(hm0.d, composer, modifier);
                    xk4 shapes = as3.a;

                    km5.b(fs4.T.a(label), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            131070);

                    // uf3.m receives c.f(modifiers, 12.0F), placed between the label text and the
                    // field.
                    uf3.m(composer, androidx.compose.foundation.layout.c.f(modifiers, 12.0F));

                    String value = (String) textState.getValue();

                    ek3 fieldModifier = androidx.compose.foundation.layout.c.d(modifiers, 1.0F);

                    // Stored once with no key, so later runs reuse the q4 built with the first
                    // textState.
                    Object onValueChange = composer.O();
                    if (onValueChange == empty) {
                        onValueChange = new q4(textState, 10);
                        composer.k0(onValueChange);
                    }

                    // The label also feeds the m4 passed through tk0.W with a fixed key.
                    i83.v(value, (qq1) onValueChange, fieldModifier, false, null, null, tk0.W(1029273218, new m4(label, 15), composer), null, null,
                            null, false, null, null, null, true, 0, 0, composer, 12583344, 12582912, 917368);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                nk4 target = (nk4) arg1;
                vm3 state = (vm3) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    // A new us2 is built on every run, with no caching.
                    i83.e(new us2(3, target, state), null, false, null, null, i83.x, composer, 196608, 30);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 23: {
                AppBundle item = (AppBundle) arg1;
                fq1 onClick = (fq1) arg2;
                qr1 composer = (qr1) param;
                int changed = (Integer) param2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    String itemName = item.name;
                    // Falls back to fs4.W.a() when the item has no name; a null name, for example,
                    // shows that text instead.
                    String text = itemName == null ? fs4.W.a() : itemName;
                    gn5 style = ((xs5) composer.j(zs5.a)).h;
                    vn1 weight = vn1.k;
                    String clickLabel = fs4.g2.a();
                    // o63(21) is stored once with no key and reused afterwards.
                    Object secondHandler = composer.O();
                    if (secondHandler == empty) {
                        secondHandler = new o63(21);
                        composer.k0(secondHandler);
                    }
                    // The captured onClick and the cached handler are attached to the base
                    // modifier with clickLabel through foundation.a.i.
                    km5.b(text, androidx.compose.foundation.a.i(modifiers, clickLabel, onClick, (fq1) secondHandler, 101), 0L, 0L, null, weight, null, 0L,
                            null, 0L, 2, false, 1, 0, style, composer, 196608, 3120, 55260);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 24: {
                String text = (String) arg1;
                qq1 callback = (qq1) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                ya3.c(text, callback, composer, xa3.e0(49));
                return unit;
            }
            case 25: {
                ws4 source = (ws4) arg1;
                sk0 content = (sk0) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                zb3.l(source, content, composer, xa3.e0(1));
                return unit;
            }
            case 26: {
                cu0 source = (cu0) arg1;
                qq1 callback = (qq1) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                zb3.b(source, callback, composer, xa3.e0(1));
                return unit;
            }
            case 27: {
                vw3 source = (vw3) arg1;
                ek3 modifier = (ek3) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                lf3.b(source, modifier, composer, xa3.e0(9));
                return unit;
            }
            case 28: {
                qq1 firstCallback = (qq1) arg1;
                qq1 secondCallback = (qq1) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();
                ya3.a(firstCallback, secondCallback, composer, xa3.e0(49));
                return unit;
            }
            // Any switchId without its own case, negative values included, ends up here.
            default: {
                vv0 source = (vv0) arg1;
                List list = (List) arg2;
                qr1 composer = (qr1) param;
                ((Integer) param2).getClass();

                p93.i(source, list, composer, xa3.e0(1));

                return unit;
            }
        }
    }

}
