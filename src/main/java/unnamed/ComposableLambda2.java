/*
 * Runs one of seventeen behaviours inside g, chosen by kind: kinds 0–15 each have a case, and any
 * other value takes the default branch. Most cases treat g's arguments as a composer and an
 * Integer of change flags. They either forward the four slots to another composable or emit rows,
 * columns and boxes inline, caching handler objects in the composer's remembered slots. Case 11
 * instead takes an error code and a message and drives LoginController's unlock and retry. The
 * constructors only fill kind and the slots, so each slot's runtime type must match what the
 * chosen case casts it to, or g throws ClassCastException.
 */
package unnamed;

import android.app.KeyguardManager;
import android.os.SystemClock;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.ixvedex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Composable bodies and callbacks selected by {@link #kind}; the four slots hold the captured values. */
public class ComposableLambda2 implements uq1 {
    /**
     * Chooses the branch of g. The String/List constructor always sets 1, and the other
     * constructors take it from an argument.
     */
    public final int kind;
    /**
     * Slot contents differ per kind. For example, kind 4 reads a state in first, a state in
     * second, a ChatViewModel in third and a chat id String in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    /**
     * Always builds kind 1 and stores the String in second and the List in first, because case 1
     * reads them back in that order; the trailing int is ignored.
     */
    public ComposableLambda2(String chatViewModel, List mutableState, qq1 mutableState2, fq1 mutableState3, int i) {
        this.kind = 1;
        this.second = chatViewModel;
        this.first = mutableState;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }
    
    
    /**
     * The result is always hu5.a. In composable cases obj is the composer and obj2 the Integer
     * change flags; in case 11 obj is an Integer error code and obj2 the message.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        int intFlags;
        switch (this.kind) {
            case 0:
                // Cases 0, 1, 5, 8, 9, 10, 14, 15 and default only forward the slots plus the
                // composer, with a fixed flag value passed through xa3.e0.
                i83.y((List) this.first, (Map) this.second, (vq1) this.third, (fq1) this.fourth, (qr1) obj, xa3.e0(3073));
                return hu5.a;
            case 1:
                v9.b((String) this.second, (List) this.first, (qq1) this.third, (fq1) this.fourth, (qr1) obj, xa3.e0(3073));
                return hu5.a;
            case 2:
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                String str = (String) this.second;
                vm3 mutableState = (vm3) this.third;
                vm3 mutableState2 = (vm3) this.fourth;
                qr1 composer = (qr1) obj;
                // R decides from the low flag bits whether the body must run. When it returns
                // false, U() skips the group and keeps the earlier output. The same guard opens
                // every inline composable case.
                if (composer.R((intFlags = (Integer) obj2) & 1, (intFlags & 3) != 2)) {
                    // A single | is used rather than ||, so both h and f run and each input is
                    // recorded every time, even after the first one reports a change.
                    boolean changed = composer.h(chatViewModel) | composer.f(str);
                    Object rememberedTask = composer.O();
                    // The task is rebuilt only when the view model or chat id changed, or when the
                    // slot still holds lm0.a. Otherwise the remembered instance is reused, so the
                    // callback object stays the same across recompositions.
                    if (changed || rememberedTask == lm0.a) {
                        rememberedTask = new CoroutineTask(chatViewModel, str, mutableState, mutableState2, 2);
                        composer.k0(rememberedTask);
                    }
                    i83.s((fq1) rememberedTask, null, false, 0L, la2.o, composer, 24576, 14);
                } else {
                    composer.U();
                }
                return hu5.a;
            case 3:
                String str2 = (String) this.first;
                qq1 actionHandler2 = (qq1) this.second;
                kb5 mutableState3 = (vm3) this.third;
                vm3 mutableState4 = (vm3) this.fourth;
                qr1 composer2 = (qr1) obj;
                int intFlags2 = (Integer) obj2;
                if (composer2.R(intFlags2 & 1, (intFlags2 & 3) != 2)) {
                    // The target is keyed only on the chat id and the group flag, so a change to
                    // other DmState fields reuses the remembered target.
                    DmState headerState = (DmState) mutableState3.getValue();
                    Boolean isGroup = headerState != null ? Boolean.valueOf(headerState.isGroup) : null;
                    boolean changed2 = composer2.f(str2) | composer2.f(isGroup);
                    Object rememberedTarget = composer2.O();
                    DmInvalid dmInvalid = DmInvalid.INSTANCE;
                    // Null state gives DmInvalid and a group gives DmNone; otherwise the key taken
                    // after "dm:" must be 64 characters. For example, "dm:" plus 64 characters
                    // yields DmPubkey of those 64, while a 10-character key, or an id ad5.l0
                    // rejects, yields DmInvalid.
                    if (changed2 || rememberedTarget == lm0.a) {
                        DmState targetState = (DmState) mutableState3.getValue();
                        if (targetState == null) {
                            rememberedTarget = dmInvalid;
                        } else if (targetState.isGroup) {
                            rememberedTarget = DmNone.INSTANCE;
                        } else {
                            String dmChatId = ad5.l0(str2, "dm:", false) ? str2 : null;
                            String peerKey = dmChatId != null ? tc5.K0(dmChatId, "dm:") : null;
                            // Only a 64-character key after the "dm:" prefix names a peer
                            if (peerKey != null && peerKey.length() != 64) {
                                peerKey = null;
                            }
                            if (peerKey != null) {
                                rememberedTarget = new DmPubkey(peerKey);
                            } else {
                                rememberedTarget = dmInvalid;
                            }
                        }
                        composer2.k0(rememberedTarget);
                    }
                    DmTarget dmTarget = (DmTarget) rememberedTarget;
                    // The click handler is keyed on the resolved target and actionHandler2;
                    // mutableState4 is captured but is not a key.
                    boolean changed3 = composer2.h(dmTarget) | composer2.f(actionHandler2);
                    Object rememberedClick = composer2.O();
                    if (changed3 || rememberedClick == lm0.a) {
                        rememberedClick = new StateMachine(dmTarget, actionHandler2, mutableState4, 8);
                        composer2.k0(rememberedClick);
                    }
                    fq1 actionCallback = (fq1) rememberedClick;
                    qs verticalAlignment = us4.u;
                    // Only DmInvalid disables the click, so a group header (DmNone) stays
                    // clickable and carries the group details label.
                    boolean clickEnabled = !la2.B0(dmTarget, dmInvalid);
                    DmState labelState = (DmState) mutableState3.getValue();
                    // The label uses the group text only when a state exists and isGroup is true;
                    // a null state falls back to the contact text.
                    ek3 headerModifier = androidx.compose.foundation.a.f(bk3.f, clickEnabled, (labelState == null || !labelState.isGroup) ? ChatStrings.contactDetails.text() : ChatStrings.groupDetails.text(), null, actionCallback, 4);
                    wr4 rowPolicy = vr4.a(i83.a_2, verticalAlignment, composer2, 48);
                    int keyHash = ei0.G(composer2);
                    k74 localMap = composer2.l();
                    ek3 rowModifier = aj0.W(composer2, headerModifier);
                    im0.c.getClass();
                    fn0 nodeFactory = hm0.b;
                    // Opens the row node. When S is set, a new node comes from nodeFactory;
                    // otherwise n0 reuses the current one. Measure policy, locals, key hash and
                    // modifier are then applied in that order, and the matching p(true) closes the
                    // node.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    // These setters are kept in locals and reused when the inner column node is
                    // set up.
                    le setMeasurePolicy = hm0.f;
                    zb3.d0(setMeasurePolicy, composer2, rowPolicy);
                    le setLocalMap = hm0.e;
                    zb3.d0(setLocalMap, composer2, localMap);
                    le setKeyHash = hm0.g;
                    // The key hash is written only when S is set or the stored value differs,
                    // which avoids a repeated update on recomposition.
                    if (composer2.S || !la2.B0(composer2.O(), keyHash)) {
                        df1.A(keyHash, composer2, keyHash, setKeyHash);
                    }
                    le setModifier = hm0.d;
                    zb3.d0(setModifier, composer2, rowModifier);
                    DmState avatarState = (DmState) mutableState3.getValue();
                    // Each branch opens a group with its own a0 key and closes it with p(false),
                    // so the avatar-present and avatar-absent layouts never share slots.
                    if (avatarState == null) {
                        composer2.a0(1257047315);
                        composer2.p(false);
                    } else {
                        composer2.a0(1257047316);
                        String str3 = avatarState.name;
                        String str4 = avatarState.picture;
                        // The avatar key is the part after "dm:" when one can be derived;
                        // otherwise it is the whole chat id.
                        String str5 = ad5.l0(str2, "dm:", false) ? str2 : null;
                        String avatarKey = str5 != null ? tc5.K0(str5, "dm:") : null;
                        if (avatarKey == null) {
                            avatarKey = str2;
                        }
                        LazyFactory.Avatar(str3, str4, avatarKey, 40.0f, null, composer2, 3072, 16);
                        composer2.p(false);
                    }
                    // The text column is padded by 10 through a.p, then set up with the same four
                    // setters as the row.
                    ek3 columnPadding = androidx.compose.foundation.layout.a.p(bk3.f, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    vi0 columnPolicy = ti0.a(i83.c_2, us4.w, composer2, 0);
                    int columnKeyHash = ei0.G(composer2);
                    k74 columnLocalMap = composer2.l();
                    ek3 columnModifier = aj0.W(composer2, columnPadding);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.n0();
                    }
                    zb3.d0(setMeasurePolicy, composer2, columnPolicy);
                    zb3.d0(setLocalMap, composer2, columnLocalMap);
                    if (composer2.S || !la2.B0(composer2.O(), columnKeyHash)) {
                        df1.A(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                    }
                    zb3.d0(setModifier, composer2, columnModifier);
                    // When a key can be derived, aj0.g draws the title and also receives the key;
                    // otherwise km5.b draws the name alone. Both show "…" while the state is null.
                    String titleChatId = ad5.l0(str2, "dm:", false) ? str2 : null;
                    String titleKey = titleChatId != null ? tc5.K0(titleChatId, "dm:") : null;
                    if (titleKey != null) {
                        composer2.a0(-1008240251);
                        DmState titleState = (DmState) mutableState3.getValue();
                        aj0.g(titleState != null ? titleState.name : "…", titleKey, ((xs5) composer2.j(zs5.a)).h, null, 0L, vn1.k, 0, null, null, composer2, 196608, 472);
                        composer2.p(false);
                    } else {
                        composer2.a0(-1007827765);
                        DmState plainTitleState = (DmState) mutableState3.getValue();
                        String str6 = plainTitleState != null ? plainTitleState.name : "…";
                        gn5 titleStyle = ((xs5) composer2.j(zs5.a)).h;
                        km5.b(str6, null, 0L, 0L, null, vn1.k, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer2, 196608, 3120, 55262);
                        composer2.p(false);
                    }
                    DmState subtitleState = (DmState) mutableState3.getValue();
                    String subtitle;
                    // A null state or null subtitle becomes "", so the tc5.D0 test alone decides
                    // whether the subtitle line is drawn. The empty branch still opens and closes
                    // its own keyed group.
                    if (subtitleState == null || (subtitle = subtitleState.subtitle) == null) {
                        subtitle = "";
                    }
                    if (!tc5.D0(subtitle)) {
                        composer2.a0(-1007283963);
                        gn5 subtitleStyle = ((xs5) composer2.j(zs5.a)).o;
                        km5.b(subtitle, null, ((ki0) composer2.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer2, 0, 3120, 55290);
                        composer2.p(false);
                    } else {
                        composer2.a0(-1006892867);
                        composer2.p(false);
                    }
                    // Closes the column first and then the row, the reverse of the order they were
                    // opened.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return hu5.a;
            case 4:
                kb5 mutableState5 = (vm3) this.first;
                // Declared as kb5 but read as the nullable ListState that drives the list block.
                kb5 flagState = (kb5) this.second;
                ChatViewModel chatViewModel2 = (ChatViewModel) this.third;
                String str7 = (String) this.fourth;
                qr1 composer3 = (qr1) obj;
                int intFlags3 = (Integer) obj2;
                if (composer3.R(intFlags3 & 1, (intFlags3 & 3) != 2)) {
                    vi0 sheetColumnPolicy = ti0.a(i83.c_2, us4.w, composer3, 0);
                    int sheetKeyHash = ei0.G(composer3);
                    k74 sheetLocalMap = composer3.l();
                    ek3 sheetModifier = aj0.W(composer3, bk3.f);
                    im0.c.getClass();
                    fn0 sheetNodeFactory = hm0.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(sheetNodeFactory);
                    } else {
                        composer3.n0();
                    }
                    zb3.d0(hm0.f, composer3, sheetColumnPolicy);
                    zb3.d0(hm0.e, composer3, sheetLocalMap);
                    le sheetSetKeyHash = hm0.g;
                    if (composer3.S || !la2.B0(composer3.O(), sheetKeyHash)) {
                        df1.A(sheetKeyHash, composer3, sheetKeyHash, sheetSetKeyHash);
                    }
                    zb3.d0(hm0.d, composer3, sheetModifier);
                    DmState listSource = (DmState) mutableState5.getValue();
                    List items = listSource != null ? listSource.items : null;
                    // Falls back to jd1.f when either the state or its items are null.
                    la2.F(items == null ? jd1.f : items, androidx.compose.foundation.layout.a.m(bk3.f, 16.0f, 8.0f), composer3, 48);
                    ListState listState = (ListState) flagState.getValue();
                    // With no ListState the block draws nothing but still opens and closes its own
                    // keyed group, matching the other branch's structure.
                    if (listState == null) {
                        composer3.a0(-1809410919);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1809410918);
                        // All three handlers share the same keys, the view model and the chat id.
                        // The two DismissHandler instances differ only in their kind argument, 7
                        // versus 8, and go to la2.w0 as separate callbacks.
                        boolean changed4 = composer3.h(chatViewModel2) | composer3.f(str7);
                        Object rememberedSelect = composer3.O();
                        if (changed4 || rememberedSelect == lm0.a) {
                            rememberedSelect = new SelectHandler(chatViewModel2, str7, 2);
                            composer3.k0(rememberedSelect);
                        }
                        fq1 actionCallback2 = (fq1) rememberedSelect;
                        boolean changed5 = composer3.h(chatViewModel2) | composer3.f(str7);
                        Object rememberedFirstDismiss = composer3.O();
                        if (changed5 || rememberedFirstDismiss == lm0.a) {
                            rememberedFirstDismiss = new DismissHandler(chatViewModel2, str7, 7);
                            composer3.k0(rememberedFirstDismiss);
                        }
                        qq1 actionHandler22 = (qq1) rememberedFirstDismiss;
                        boolean changed6 = composer3.h(chatViewModel2) | composer3.f(str7);
                        Object rememberedSecondDismiss = composer3.O();
                        if (changed6 || rememberedSecondDismiss == lm0.a) {
                            rememberedSecondDismiss = new DismissHandler(chatViewModel2, str7, 8);
                            composer3.k0(rememberedSecondDismiss);
                        }
                        la2.w0(listState, actionCallback2, actionHandler22, (qq1) rememberedSecondDismiss, androidx.compose.foundation.layout.a.n(bk3.f, 16.0f, 0.0f, 2), composer3, 24584);
                        composer3.p(false);
                    }
                    String footerText = ChatStrings.footerNote.text();
                    long footerColor = ((ki0) composer3.j(li0.a)).s;
                    km5.b(footerText, androidx.compose.foundation.layout.a.l(ComposeUiHelpers.withInnerPadding(androidx.compose.foundation.layout.c.d(bk3.f, 1.0f)), 16.0f), footerColor, 0L, null, null, null, 0L, new sh5(3), 0L, 0, false, 0, 0, null, composer3, 0, 0, 130552);
                    // Closes the sheet column opened at the start of this case.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return hu5.a;
            case 5:
                // Fourth is passed before third because the String constructor with two callbacks
                // stores its first callback in fourth; the callbacks reach WalletBalanceLine in
                // constructor order. Case 14 relies on the same swap.
                WalletBalanceSection.WalletBalanceLine((String) this.first, (WalletBalance) this.second, (fq1) this.fourth, (fq1) this.third, (qr1) obj, xa3.e0(1));
                return hu5.a;
            case 6:
                ItemSet itemSet = (ItemSet) this.first;
                vm3 mutableState6 = (vm3) this.second;
                kb5 mutableState7 = (vm3) this.third;
                kb5 mutableState8 = (vm3) this.fourth;
                qr1 composer4 = (qr1) obj;
                int intFlags4 = (Integer) obj2;
                if (composer4.R(intFlags4 & 1, (intFlags4 & 3) != 2)) {
                    Object rememberedRefresh = composer4.O();
                    if (rememberedRefresh == lm0.a) {
                        // Remembered once with no keys, so the handler built around mutableState6
                        // is never rebuilt across recompositions.
                        rememberedRefresh = new RefreshHandler(mutableState6, 12);
                        composer4.k0(rememberedRefresh);
                    }
                    // The button is enabled only when tc5.D0 is false for the text in
                    // mutableState7, itemSet is non-empty and mutableState8 holds false. Any one
                    // of D0 being true, an empty set or a true flag disables it.
                    i83.s((fq1) rememberedRefresh, null, !tc5.D0((String) mutableState7.getValue()) && !itemSet.isEmpty() && !((Boolean) mutableState8.getValue()).booleanValue(), 0L, Keys.confirmButtonContent, composer4, 24582, 10);
                } else {
                    composer4.U();
                }
                return hu5.a;
            case 7:
                uq1 action = (uq1) this.first;
                ItemSet itemSet2 = (ItemSet) this.second;
                vm3 mutableState9 = (vm3) this.third;
                vm3 mutableState10 = (vm3) this.fourth;
                qr1 composer5 = (qr1) obj;
                int intFlags5 = (Integer) obj2;
                if (composer5.R(intFlags5 & 1, (intFlags5 & 3) != 2)) {
                    boolean changed7 = composer5.f(action);
                    Object rememberedAction = composer5.O();
                    if (changed7 || rememberedAction == lm0.a) {
                        // Keyed only on action. itemSet2 and the two states are captured at
                        // creation, so the task works with those same objects until action
                        // changes.
                        rememberedAction = new CoroutineTask(action, itemSet2, mutableState9, mutableState10, 5);
                        composer5.k0(rememberedAction);
                    }
                    i83.s((fq1) rememberedAction, null, false, 0L, Keys.actionButtonContent, composer5, 24576, 14);
                } else {
                    composer5.U();
                }
                return hu5.a;
            case 8:
                Layout2.EmojiPicker((EmojiSet) this.first, (uq1) this.second, (uq1) this.third, (fq1) this.fourth, (qr1) obj, xa3.e0(3073));
                return hu5.a;
            case 9:
                ComposeHelpers.renderChip((MuteListSyncer) this.first, (String) this.second, (qq1) this.third, (ek3) this.fourth, (qr1) obj, xa3.e0(385));
                return hu5.a;
            case 10:
                ComposeHelpers.renderListSection((List) this.first, (String) this.second, (qq1) this.third, (ek3) this.fourth, (qr1) obj, xa3.e0(385));
                return hu5.a;
            case 11:
                MainActivity mainActivity = (MainActivity) this.first;
                LoginController loginController = (LoginController) this.second;
                Request request = (Request) this.third;
                MainActivity mainActivity2 = (MainActivity) this.fourth;
                int errorCode = (Integer) obj;
                String errorMessage = (String) obj2;
                // Error code 14 on a device whose KeyguardManager is missing or reports no secure
                // lock unlocks directly. It calls setLocked(false) and launches an Invocation in
                // the controller's scope, with no retry prompt.
                if (errorCode == 14) {
                    KeyguardManager keyguardManager = (KeyguardManager) mainActivity.getSystemService(KeyguardManager.class);
                    if (keyguardManager == null || !keyguardManager.isDeviceSecure()) {
                        loginController.setLocked(false);
                        is5.z(loginController.scope, null, null, new Invocation(loginController, null, 1), 3);
                        return hu5.a;
                    }
                }
                // Every other case, including code 14 on a secured device, asks retryRequest using
                // the request id, the error and elapsedRealtime, a boot-relative clock unaffected
                // by wall-clock changes. A null answer shows no new prompt.
                Request retry = loginController.retryRequest(request.id, errorCode, errorMessage, SystemClock.elapsedRealtime());
                if (retry != null) {
                    LockScreen.showPrompt(mainActivity2, loginController, retry);
                }
                return hu5.a;
            case 12:
                ws4 navHost = (ws4) this.first;
                kb5 mutableState11 = (kb5) this.second;
                CallController callController = (CallController) this.third;
                MainActivity mainActivity3 = (MainActivity) this.fourth;
                qr1 composer6 = (qr1) obj;
                int intFlags6 = (Integer) obj2;
                int i = MainActivity.ZERO;
                if (composer6.R(intFlags6 & 1, (intFlags6 & 3) != 2)) {
                    // Only a stored FALSE shows the navigation host at "root"; both TRUE and null
                    // show the full-size lock box.
                    if (la2.B0((Boolean) mutableState11.getValue(), Boolean.FALSE)) {
                        composer6.a0(-1421906986);
                        navHost.b("root", tk0.W(535040113, new MainScreenLambda(callController, mainActivity3), composer6), composer6, 54);
                        composer6.p(false);
                    } else {
                        composer6.a0(-1421710818);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        p83 boxPolicy = rv.d(us4.k, false);
                        int boxKeyHash = ei0.G(composer6);
                        k74 boxLocalMap = composer6.l();
                        ek3 boxModifier = aj0.W(composer6, fillMaxSize);
                        im0.c.getClass();
                        fn0 boxNodeFactory = hm0.b;
                        composer6.e0();
                        if (composer6.S) {
                            composer6.k(boxNodeFactory);
                        } else {
                            composer6.n0();
                        }
                        zb3.d0(hm0.f, composer6, boxPolicy);
                        zb3.d0(hm0.e, composer6, boxLocalMap);
                        le boxSetKeyHash = hm0.g;
                        if (composer6.S || !la2.B0(composer6.O(), boxKeyHash)) {
                            df1.A(boxKeyHash, composer6, boxKeyHash, boxSetKeyHash);
                        }
                        zb3.d0(hm0.d, composer6, boxModifier);
                        // SessionStatus gets true only when the state holds TRUE, so a null state
                        // passes false.
                        LockScreen.SessionStatus(mainActivity3.getSessionMonitor(), la2.B0((Boolean) mutableState11.getValue(), Boolean.TRUE), composer6, 8);
                        // Reads callController.route through kf3.A; RouteOverlay is drawn only
                        // while the route is a LoggedInState.
                        RouteState routeState = (RouteState) kf3.A(callController.route, composer6).getValue();
                        if (routeState instanceof LoggedInState) {
                            composer6.a0(2019704272);
                            LockScreen.RouteOverlay(0, composer6);
                        } else {
                            // Each branch uses its own group key. The p(false) below closes
                            // whichever group was opened, then p(true) closes the box and the last
                            // p(false) closes the outer group.
                            composer6.a0(-1813662591);
                        }
                        composer6.p(false);
                        composer6.p(true);
                        composer6.p(false);
                    }
                } else {
                    composer6.U();
                }
                return hu5.a;
            case 13:
                vm3 mutableState12 = (vm3) this.first;
                String str8 = (String) this.second;
                String str9 = (String) this.third;
                fq1 actionCallback3 = (fq1) this.fourth;
                qr1 composer7 = (qr1) obj;
                int intFlags7 = (Integer) obj2;
                if (composer7.R(intFlags7 & 1, (intFlags7 & 3) != 2)) {
                    // Scale starts at 1.0 and offset at Elapsed(0). Both are remembered with no
                    // keys, so they persist across recompositions and are shared by the pointer,
                    // drag and layer handlers.
                    Object rememberedScale = composer7.O();
                    if (rememberedScale == lm0.a) {
                        rememberedScale = new AnimatedValue(1.0f);
                        composer7.k0(rememberedScale);
                    }
                    AnimatedValue animatedValue = (AnimatedValue) rememberedScale;
                    Object rememberedOffset = composer7.O();
                    if (rememberedOffset == lm0.a) {
                        rememberedOffset = kf3.a0(new Elapsed(0L));
                        composer7.k0(rememberedOffset);
                    }
                    vm3 mutableState13 = (vm3) rememberedOffset;
                    FillElement fillElement = androidx.compose.foundation.layout.c.c;
                    ek3 background = androidx.compose.foundation.a.b(fillElement, bi0.b, uv0.C);
                    Object rememberedTransform = composer7.O();
                    if (rememberedTransform == lm0.a) {
                        rememberedTransform = new PointerHandler(3, animatedValue, mutableState13);
                        composer7.k0(rememberedTransform);
                    }
                    // Pointer handlers are chained on top of the background, the transform handler
                    // first and then the drag handler. Only the drag handler is rebuilt, and only
                    // when mutableState12 changes.
                    ek3 transformInput = gf5.a(background, hu5.a, (PointerInputEventHandler) rememberedTransform);
                    boolean changed8 = composer7.f(mutableState12);
                    Object rememberedDrag = composer7.O();
                    if (changed8 || rememberedDrag == lm0.a) {
                        rememberedDrag = new DragHandler(animatedValue, mutableState13, mutableState12);
                        composer7.k0(rememberedDrag);
                    }
                    ek3 dragInput = gf5.a(transformInput, hu5.a, (PointerInputEventHandler) rememberedDrag);
                    p83 viewerPolicy = rv.d(us4.k, false);
                    int viewerKeyHash = ei0.G(composer7);
                    k74 viewerLocalMap = composer7.l();
                    ek3 viewerModifier = aj0.W(composer7, dragInput);
                    im0.c.getClass();
                    fn0 viewerNodeFactory = hm0.b;
                    composer7.e0();
                    if (composer7.S) {
                        composer7.k(viewerNodeFactory);
                    } else {
                        composer7.n0();
                    }
                    zb3.d0(hm0.f, composer7, viewerPolicy);
                    zb3.d0(hm0.e, composer7, viewerLocalMap);
                    le viewerSetKeyHash = hm0.g;
                    if (composer7.S || !la2.B0(composer7.O(), viewerKeyHash)) {
                        df1.A(viewerKeyHash, composer7, viewerKeyHash, viewerSetKeyHash);
                    }
                    zb3.d0(hm0.d, composer7, viewerModifier);
                    // The layer lambda receives the same scale and offset objects as the two
                    // gesture handlers and is created only once.
                    Object rememberedLayer = composer7.O();
                    if (rememberedLayer == lm0.a) {
                        rememberedLayer = new SizeHandler(animatedValue, mutableState13, 0);
                        composer7.k0(rememberedLayer);
                    }
                    TypefaceProvider.renderLabeledValue(str8, str9, androidx.compose.ui.graphics.a.a(fillElement, (qq1) rememberedLayer), composer7, 384, 4088);
                    // The delete button is aligned by us4.m inside the box with 8 padding; p(true)
                    // then closes the box.
                    Exceptions.DeleteIconButton(actionCallback3, androidx.compose.foundation.layout.a.l(ComposeUiHelpers.withOuterPadding(androidx.compose.foundation.layout.b.a(bk3.f, us4.m)), 8.0f), false, null, oe2.h, composer7, 196608, 28);
                    composer7.p(true);
                } else {
                    composer7.U();
                }
                return hu5.a;
            case 14:
                tk0.c((String) this.first, (String) this.second, (fq1) this.fourth, (fq1) this.third, (qr1) obj, xa3.e0(385));
                return hu5.a;
            case 15:
                zb3.i((SheetContent) this.first, (SheetItem) this.second, (SheetCallbacks) this.third, (fq1) this.fourth, (qr1) obj, xa3.e0(1));
                return hu5.a;
            default:
                kf3.a((String) this.first, (ArrayList) this.second, (qq1) this.third, (qq1) this.fourth, (qr1) obj, xa3.e0(1));
                return hu5.a;
        }
    }
    /**
     * Generic constructor: kind comes from i2, i is ignored, and the slots are stored in argument
     * order.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Stores actionCallback in fourth and actionCallback2 in third, the reverse of argument order,
     * which cases 5 and 14 undo when forwarding; i is ignored.
     */
    public ComposableLambda2(String str, Object obj, fq1 actionCallback, fq1 actionCallback2, int i, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = obj;
        this.fourth = actionCallback;
        this.third = actionCallback2;
    }
    
    /**
     * Same as the six-argument generic constructor, except that kind is taken from the last
     * argument.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
