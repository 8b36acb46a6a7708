/*
 * Builds a chat screen body as a composable lambda that captures state holders, a ChatViewModel,
 * handlers and flags, then reads them on each call to g. If the current ContentState has
 * injectLoader set, g passes ue5.a a lambda over the state, preview holder, listener and username,
 * and draws nothing else. Otherwise it starts a layout node and fills it in a fixed order: message
 * list, preview panel, error text, speaker panel, token list, pe4.b element, context menu and chat
 * input. Handlers handed to children are kept in composer slots and rebuilt only when their
 * captured inputs report a change.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements uq1 through g alone; every field is final and is only read there.
 */
public final class ContentComposable implements uq1 {
    /**
     * Main state holder; its value is read again before each section and may be null, so each read
     * is checked separately.
     */
    public final vm3 $contentState;
    public final kb5 $previewMessage$delegate;
    public final ChatViewModel $listener;
    public final String $username;
    public final String $errorMessage;
    public final Which $speaker;
    public final ActionCallback $onTokenClick;
    public final sm0 $imageLoader;
    public final az1 $navigator;
    public final vm3 $contextMenuMessage$delegate;
    public final wr0 $coroutineScope;
    /**
     * Captured by the submit handler and compared through composer.d, so a new index rebuilds that
     * handler.
     */
    public final int $index;
    public final rl2 $callbacks;
    public final ut2 $onFocus;
    public final ut2 $onUnfocus;
    public final boolean $playServicesDeclined;
    public final List $sections;
    public final zn $speakerOptions;
    public final kb5 $tokenList$delegate;
    public final vm3 $speakerDialog$delegate;
    public final kb5 $membersVisible$delegate;
    public final kb5 $memberList$delegate;
    public final kb5 $membersExpanded$delegate;
    public final kb5 $selfPubkey$delegate;
    /**
     * Retry, refresh and dismiss holders enter their handlers only while the slot still holds the
     * empty sentinel, so a later instance with different holders keeps the first ones.
     */
    public final vm3 $onRetry;
    public final vm3 $onRefresh;
    public final vm3 $onDismiss;

    /**
     * Stores each argument unchanged and checks none; in g, errorMessage, speaker and the values
     * of previewMessage, contextMenuMessage and selfPubkey may be null, while the holders
     * themselves and the Boolean values of membersVisible and membersExpanded must not be.
     */
    public ContentComposable(vm3 contentState, vm3 previewMessage, ChatViewModel listener, String username,
            String errorMessage, Which speaker, ActionCallback onTokenClick, sm0 imageLoader, az1 navigator,
            vm3 contextMenuMessage, wr0 coroutineScope, int index, rl2 callbacks, ut2 onFocus, ut2 onUnfocus,
            boolean playServicesDeclined, List sections, zn speakerOptions, vm3 tokenList, vm3 speakerDialog,
            vm3 membersVisible, vm3 memberList, vm3 membersExpanded, vm3 selfPubkey, vm3 onRetry, vm3 onRefresh,
            vm3 onDismiss) {
        this.$contentState = contentState;
        this.$previewMessage$delegate = previewMessage;
        this.$listener = listener;
        this.$username = username;
        this.$errorMessage = errorMessage;
        this.$speaker = speaker;
        this.$onTokenClick = onTokenClick;
        this.$imageLoader = imageLoader;
        this.$navigator = navigator;
        this.$contextMenuMessage$delegate = contextMenuMessage;
        this.$coroutineScope = coroutineScope;
        this.$index = index;
        this.$callbacks = callbacks;
        this.$onFocus = onFocus;
        this.$onUnfocus = onUnfocus;
        this.$playServicesDeclined = playServicesDeclined;
        this.$sections = sections;
        this.$speakerOptions = speakerOptions;
        this.$tokenList$delegate = tokenList;
        this.$speakerDialog$delegate = speakerDialog;
        this.$membersVisible$delegate = membersVisible;
        this.$memberList$delegate = memberList;
        this.$membersExpanded$delegate = membersExpanded;
        this.$selfPubkey$delegate = selfPubkey;
        this.$onRetry = onRetry;
        this.$onRefresh = onRefresh;
        this.$onDismiss = onDismiss;
    }

    /**
     * composerArg is the qr1 composer and changedArg an Integer bit set. Work runs only when
     * composer.R returns true for (changed & 1, (changed & 3) != 2): changed = 2 gives (0, false)
     * and changed = 3 gives (1, true). Otherwise composer.U() runs. Either way the result is
     * hu5.a.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            kb5 contentState = this.$contentState;
            ContentState state = (ContentState) contentState.getValue();
            bk3 companion = bk3.f;
            kb5 previewMessage = this.$previewMessage$delegate;
            ChatViewModel listener = this.$listener;
            String username = this.$username;
            // Loader path needs a non-null state with injectLoader true; a null state falls
            // through to the full layout.
            if (state != null && state.injectLoader) {
                composer.a0(1502842547);
                long color = ((Dimens) composer.j(DimensKey.descriptor)).descriptor;
                ue5.a(i83.F(54, 0, composer, companion), null, color, 0L, 0.0F, 0.0F,
                        tk0.W(1221344301, new d60(contentState, previewMessage, listener, username, 4), composer),
                        composer, 12582912, 122);
                composer.p(false);
            } else {
                // Full layout: the measure policy, composite key hash, local map and modifier are
                // all obtained before e0, then written into the node by the setters below.
                composer.a0(1504186676);
                vi0 measurePolicy = ti0.a(i83.c_2, us4.w, composer, 0);
                int compositeKeyHash = Exceptions2.getCurrentCompositeKey(composer);
                k74 localMap = composer.l();
                ek3 modifier = Finalizer.materializeModifier(composer, companion);
                Companion.INSTANCE.getClass();
                DefaultScopeSource factory = NodeFunctions.constructor;
                composer.e0();
                // composer.S chooses between k(factory) and n0(); the measure policy, local map
                // and modifier setters run after either one.
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                DescriptorBuilder.set(NodeFunctions.setMeasurePolicy, composer, measurePolicy);
                DescriptorBuilder.set(NodeFunctions.update, composer, localMap);
                Options setCompositeKeyHash = NodeFunctions.setCompositeKeyHash;
                // The key hash is written only when S is set or the slot value differs from
                // compositeKeyHash, so an equal hash skips df1.A.
                if (composer.S || !ComposeUiHelpers2.objectsEqual(composer.O(), compositeKeyHash)) {
                    df1.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                DescriptorBuilder.set(NodeFunctions.set, composer, modifier);
                ContentState messagesState = (ContentState) contentState.getValue();
                List messages;
                if (messagesState != null) {
                    messages = messagesState.msg;
                } else {
                    messages = null;
                }
                if (messages == null) {
                    composer.a0(2047121057);
                } else {
                    composer.a0(2047121058);
                    ComposeUiHelpers2.PlatformDialog(messages,
                            androidx.compose.foundation.layout.a.m(companion, 16.0F, 8.0F), composer, 48);
                }
                composer.p(false);
                // A null preview leaves out the panel; otherwise three handlers are resolved
                // before PreviewPanel is called.
                dh4 preview = (dh4) previewMessage.getValue();
                CommonHelper empty = PoolHolder2.emptyBox;
                if (preview == null) {
                    composer.a0(2047252435);
                    composer.p(false);
                } else {
                    composer.a0(2047252436);
                    // The single | evaluates both h(listener) and f(username) every time; the
                    // cached ob0 is replaced only if either reports a change or the slot still
                    // holds emptyBox.
                    boolean actionChanged = composer.h(listener) | composer.f(username);
                    Object action = composer.O();
                    if (actionChanged || action == empty) {
                        action = new ob0(listener, username, 0);
                        composer.k0(action);
                    }
                    ActionCallback onPreviewAction = (ActionCallback) action;
                    boolean changeChanged = composer.h(listener) | composer.f(username);
                    Object change = composer.O();
                    if (changeChanged || change == empty) {
                        // cb0 is built with 5 here and 6 below, so the change and result handlers
                        // are separate objects over the same listener and username.
                        change = new cb0(listener, username, 5);
                        composer.k0(change);
                    }
                    ActionHandler2 onPreviewChange = (ActionHandler2) change;
                    boolean resultChanged = composer.h(listener) | composer.f(username);
                    Object result = composer.O();
                    if (resultChanged || result == empty) {
                        result = new cb0(listener, username, 6);
                        composer.k0(result);
                    }
                    ComposeUiHelpers2.PreviewPanel(preview, onPreviewAction, onPreviewChange, (ActionHandler2) result,
                            androidx.compose.foundation.layout.a.n(companion, 16.0F, 0.0F, 2), composer, 24584);
                    composer.p(false);
                }
                // The member map is rebuilt on every call from memMsg; a null state yields
                // EmptyFlowValue.INSTANCE as the Map instead.
                ContentState membersState = (ContentState) contentState.getValue();
                Map membersByPubkey;
                if (membersState != null) {
                    // Index members by their pubkey, keeping list order
                    Iterable members = membersState.memMsg;
                    // Initial capacity is ku2.X of wh0.Y(members, 10), raised to 16 when smaller.
                    int capacity = ku2.X(wh0.Y(members, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    membersByPubkey = new LinkedHashMap<>(initialCapacity);
                    for (Object member : members) {
                        // Duplicate pubkeys keep one entry: the later member replaces the value
                        // but the key stays at its first position, so pubkeys a, b, a give two
                        // entries with a first, mapped to the third member. Each element must be a
                        // MemberUi or the cast throws.
                        membersByPubkey.put(((MemberUi) member).pubkey, member);
                    }
                } else {
                    membersByPubkey = EmptyFlowValue.INSTANCE;
                }
                String errorMessage = this.$errorMessage;
                // Error text reaches ok0.c only when errorMessage is non-null.
                if (errorMessage == null) {
                    composer.a0(2047920330);
                } else {
                    composer.a0(2047920331);
                    ok0.c(errorMessage, composer, 0);
                }
                composer.p(false);
                Which speaker = this.$speaker;
                // The speaker panel appears only for a non-null speaker, and a non-null speaker
                // also suppresses the token list further down.
                if (speaker == null) {
                    composer.a0(2048011222);
                    composer.p(false);
                } else {
                    composer.a0(2048011223);
                    // The tokenList holder's value is cast to AudioRouteUi; a value of any other
                    // type throws ClassCastException here.
                    AudioRouteUi tokenList = (AudioRouteUi) $tokenList$delegate.getValue();
                    boolean primaryChanged = composer.h(listener);
                    Object primary = composer.O();
                    if (primaryChanged || primary == empty) {
                        // al objects built with 3 and 4 both wrap the listener and are rebuilt
                        // only when h(listener) reports a change.
                        primary = new al(listener, 3);
                        composer.k0(primary);
                    }
                    ActionCallback onSpeakerPrimary = (ActionCallback) primary;
                    boolean secondaryChanged = composer.h(listener);
                    Object secondary = composer.O();
                    if (secondaryChanged || secondary == empty) {
                        secondary = new al(listener, 4);
                        composer.k0(secondary);
                    }
                    ActionCallback onSpeakerSecondary = (ActionCallback) secondary;
                    Object dialog = composer.O();
                    // Built only while the slot holds emptyBox, so this handler keeps the
                    // $speakerDialog$delegate of the first composition.
                    if (dialog == empty) {
                        dialog = new ClickLambda($speakerDialog$delegate, 27);
                        composer.k0(dialog);
                    }
                    ActionCallback onSpeakerDialog = (ActionCallback) dialog;
                    // Gets the member map built above, so a missing state reaches the panel as
                    // EmptyFlowValue.INSTANCE.
                    ComposeUiHelpers.eventSettersEnter(speaker, membersByPubkey, tokenList, $speakerOptions,
                            onSpeakerPrimary, onSpeakerSecondary, onSpeakerDialog, composer, 1572872);
                    composer.p(false);
                }
                kb5 membersVisible = this.$membersVisible$delegate;
                // The token list needs four conditions in order: no speaker, togAUDI set on a
                // non-null state, membersVisible true and at least one item in the memberList
                // value. Each failing case calls a0(2048896025) then p(false), the same pair in
                // all four places.
                if (speaker == null) {
                    ContentState tokenState = (ContentState) contentState.getValue();
                    if (tokenState != null && tokenState.togAUDI) {
                        ContentState fieldState = (ContentState) contentState.getValue();
                        if (fieldState != null) {
                            dv1 assoTextField = fieldState.assoTextField;
                        }
                        // Unboxing throws NullPointerException if membersVisible holds null.
                        if ((Boolean) membersVisible.getValue()) {
                            kb5 memberList = $memberList$delegate;
                            // The memberList value is dereferenced without a null check, so it
                            // must hold a TokenListState whenever the earlier conditions pass.
                            if (((TokenListState) memberList.getValue()).items.size() > 0) {
                                composer.a0(2048654814);
                                TokenListState tokens = (TokenListState) memberList.getValue();
                                ActionCallback onTokenClick = this.$onTokenClick;
                                // The GuardedSuspendCall wrapper is rebuilt when f(onTokenClick)
                                // reports a change or the slot still holds emptyBox.
                                boolean clickChanged = composer.f(onTokenClick);
                                Object click = composer.O();
                                if (clickChanged || click == empty) {
                                    click = new GuardedSuspendCall(0, onTokenClick);
                                    composer.k0(click);
                                }
                                ComposeUiHelpers.renderTokenList(tokens, membersByPubkey, (ActionCallback) click,
                                        composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(2048896025);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(2048896025);
                            composer.p(false);
                        }
                    } else {
                        composer.a0(2048896025);
                        composer.p(false);
                    }
                } else {
                    composer.a0(2048896025);
                    composer.p(false);
                }
                kb5 membersExpanded = $membersExpanded$delegate;
                // When membersExpanded is true, pe4.b is drawn with c.d(companion, 1.0F) as its
                // modifier; the same flag later disables the input.
                if ((Boolean) membersExpanded.getValue()) {
                    composer.a0(2048934713);
                    pe4.b(androidx.compose.foundation.layout.c.d(companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                    composer.p(false);
                } else {
                    composer.a0(2049026969);
                    composer.p(false);
                }
                vm3 contextMenuMessage = this.$contextMenuMessage$delegate;
                MessageUi message = (MessageUi) contextMenuMessage.getValue();
                kb5 selfPubkey = $selfPubkey$delegate;
                // The context menu appears only while contextMenuMessage holds a MessageUi.
                if (message == null) {
                    composer.a0(2049077653);
                    composer.p(false);
                } else {
                    composer.a0(2049077654);
                    uc2 formatter = do4.a;
                    String pubkey = message.pubkey;
                    String ownPubkey = (String) selfPubkey.getValue();
                    boolean messageChanged = composer.h(message);
                    Object nameLookup = composer.O();
                    // The name lookup is bound to this message and rebuilt when h(message) reports
                    // a different one.
                    if (messageChanged || nameLookup == empty) {
                        nameLookup = new FunctionDispatcher(6, message);
                        composer.k0(nameLookup);
                    }
                    ActionHandler2 displayName = (ActionHandler2) nameLookup;
                    // These getClass calls throw NullPointerException if the message pubkey or the
                    // lookup handler is null, before the title is chosen.
                    pubkey.getClass();
                    displayName.getClass();
                    // A case-insensitive match with the own pubkey takes fs4.b0.a(): pubkey AB12
                    // against own ab12 takes that branch, while a null own pubkey always uses the
                    // lookup.
                    String title = ownPubkey != null && pubkey.equalsIgnoreCase(ownPubkey) ? fs4.b0.a()
                            : (String) displayName.j(pubkey);
                    String content = message.content;
                    String contentType = message.contentType;
                    x83 attachment = message.attachment;
                    boolean hasAttachment = attachment != null;
                    // The attachment's c value is passed only when an attachment exists, and
                    // hasAttachment carries the same fact as a boolean.
                    String summary = do4.g(content, contentType, attachment != null ? attachment.c : null,
                            hasAttachment);
                    boolean dismissChanged = composer.f(contextMenuMessage);
                    Object dismiss = composer.O();
                    if (dismissChanged || dismiss == empty) {
                        // ClickLambda with 28 captures the contextMenuMessage holder itself and is
                        // rebuilt when f(contextMenuMessage) reports a change.
                        dismiss = new ClickLambda(contextMenuMessage, 28);
                        composer.k0(dismiss);
                    }
                    if3.g(title, summary, (ActionCallback) dismiss, composer, 0);
                    composer.p(false);
                }
                az1 navigator = this.$navigator;
                // Seven inputs decide whether wc0 is rebuilt; the chained | operators run every
                // check each time, even after an earlier one reports a change.
                boolean submitChanged = composer.h(navigator) | composer.h(listener) | composer.f(username)
                        | composer.f(contextMenuMessage);
                wr0 coroutineScope = this.$coroutineScope;
                boolean scopeChanged = submitChanged | composer.h(coroutineScope);
                int index = this.$index;
                boolean indexChanged = scopeChanged | composer.d(index);
                rl2 callbacks = this.$callbacks;
                boolean callbacksChanged = indexChanged | composer.f(callbacks);
                Object submit = composer.O();
                if (callbacksChanged || submit == empty) {
                    // The submit handler captures navigator, listener, username, coroutineScope,
                    // contextMenuMessage, index and callbacks in that order.
                    submit = new wc0(navigator, listener, username, coroutineScope, contextMenuMessage, index, callbacks);
                    composer.k0(submit);
                }
                ActionHandler2 onSubmit = (ActionHandler2) submit;
                ut2 onFocus = this.$onFocus;
                boolean focusChanged = composer.h(onFocus);
                Object focus = composer.O();
                if (focusChanged || focus == empty) {
                    // bb0 objects built with 1 and 2 wrap onFocus and onUnfocus, and each is
                    // rebuilt only when h() reports a change in its own ut2.
                    focus = new bb0(onFocus, 1);
                    composer.k0(focus);
                }
                ActionCallback onFocusAction = (ActionCallback) focus;
                ut2 onUnfocus = this.$onUnfocus;
                boolean unfocusChanged = composer.h(onUnfocus);
                Object unfocus = composer.O();
                if (unfocusChanged || unfocus == empty) {
                    unfocus = new bb0(onUnfocus, 2);
                    composer.k0(unfocus);
                }
                ActionCallback onUnfocusAction = (ActionCallback) unfocus;
                // The input is enabled only while membersExpanded is false.
                boolean enabled = !(Boolean) membersExpanded.getValue();
                Object retry = composer.O();
                // Retry, refresh and dismiss handlers have no input checks and are built once,
                // when their slot holds emptyBox.
                if (retry == empty) {
                    retry = new ClickLambda($onRetry, 13);
                    composer.k0(retry);
                }
                ActionCallback onRetryAction = (ActionCallback) retry;
                Object refresh = composer.O();
                if (refresh == empty) {
                    refresh = new ClickLambda($onRefresh, 17);
                    composer.k0(refresh);
                }
                ActionCallback onRefreshAction = (ActionCallback) refresh;
                Object dismissInput = composer.O();
                if (dismissInput == empty) {
                    dismissInput = new ClickLambda($onDismiss, 20);
                    composer.k0(dismissInput);
                }
                ActionCallback onDismissAction = (ActionCallback) dismissInput;
                ContentState firstFieldState = (ContentState) contentState.getValue();
                if (firstFieldState != null) {
                    dv1 assoTextField = firstFieldState.assoTextField;
                }
                ContentState secondFieldState = (ContentState) contentState.getValue();
                if (secondFieldState != null) {
                    dv1 assoTextField = secondFieldState.assoTextField;
                }
                ContentState completionState = (ContentState) contentState.getValue();
                // taskComplete is 1 only for a non-null state with taskComplete set; a null state
                // gives 0.
                int taskComplete = completionState != null && completionState.taskComplete ? 1 : 0;
                boolean membersShown = (Boolean) membersVisible.getValue();
                // The input stays visible unless the task is complete and the member list is hidden
                boolean inputVisible;
                // taskComplete 1 with membersShown false gives false; taskComplete 1 with
                // membersShown true, or taskComplete 0, gives true.
                if (taskComplete != 0 && !membersShown) {
                    inputVisible = false;
                } else {
                    inputVisible = true;
                }
                ContentState lastFieldState = (ContentState) contentState.getValue();
                if (lastFieldState != null) {
                    dv1 assoTextField = lastFieldState.assoTextField;
                }
                // The own pubkey may be null and is passed to ChatInput as is.
                String selfPubkeyValue = (String) selfPubkey.getValue();
                DescriptorBuilder.ChatInput(this.$imageLoader, onSubmit, onFocusAction, onUnfocusAction, enabled,
                        onRetryAction, onRefreshAction, $playServicesDeclined, onDismissAction, inputVisible, $sections,
                        selfPubkeyValue, composer, 102432768);
                // These two calls close, in reverse order, the node started at e0 and the a0 call
                // made before it for the non-loader branch.
                composer.p(true);
                composer.p(false);
            }
        } else {
            // Skipped path: only U() runs, and no handler is built or read.
            composer.U();
        }
        return hu5.a;
    }
}
