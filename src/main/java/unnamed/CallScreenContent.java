package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;

public final class CallScreenContent implements ContentLambda4Base {
    // Selects which content block this instance renders.
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public CallScreenContent(UpdateController controller, MutableValue updateInfo, MutableValue updateStatus) {
        variant = 9;
        this.firstArg = controller;
        this.thirdArg = updateInfo;
        this.secondArg = updateStatus;
    }

    private final Object renderMemberList(Object scopeArg, Object composerArg, Object changedArg) {
        List members = (List) this.firstArg;
        ActionHandler2 onPrimary = (ActionHandler2) this.secondArg;
        ActionHandler2 onSecondary = (ActionHandler2) this.thirdArg;
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalAlign start = Alignments.COLUMN_START;
        VerticalArrangement columnArrangement = UiKit.COLUMN_ARRANGEMENT;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierBase base = ModifierBase.EMPTY;
            UiModifier padded = androidx.compose.foundation.layout.a.m(base, 12.0F, 8.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 0);
            int keyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Finalizer.materialize(composer, padded);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, columnPolicy);
            DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, materialized);
            String header = ChatStrings.membersHeader.get();
            TextStyleSpec titleStyle = ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).title;
            TextViews.text(header, androidx.compose.foundation.layout.a.p(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532);
            composer.startReplaceGroup(-1317405169);
            Iterator iterator = members.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                MemberEntry member = (MemberEntry) next;
                // A section label is shown only where the group key changes.
                sectionHeader: {
                    if (index != 0) {
                        index--;
                        if (ComposeUiHelpers2.areEqual(((MemberEntry) members.get(index)).groupKey, member.groupKey)) {
                            composer.startReplaceGroup(380370340);
                            composer.endGroup(false);
                            break sectionHeader;
                        }
                    }
                    if (member.showSection) {
                        composer.startReplaceGroup(380082567);
                        String sectionText = ChatStrings.sectionLabel.get(member.sectionName);
                        TextStyleSpec sectionStyle = ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).caption;
                        long warningColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).warning;
                        TextViews.text(sectionText, androidx.compose.foundation.layout.a.p(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), warningColor, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 48, 0, 65528);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(380370340);
                        composer.endGroup(false);
                    }
                }
                VerticalAlign centerVertically = Alignments.ROW_CENTER;
                UiModifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(base, 1.0F), 0.0F,
                        6.0F, 1);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(UiKit.ROW_ARRANGEMENT, centerVertically, composer, 48);
                int rowKeyHash = ComposeKeys.currentKeyHash(composer);
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                UiModifier rowMaterialized = Finalizer.materialize(composer, rowModifier);
                UiNodeHolder.COMPANION.getClass();
                NodeFactory rowFactory = LayoutNodes.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                DescriptorBuilder.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocals = LayoutNodes.SET_LOCALS;
                DescriptorBuilder.set(setLocals, composer, rowLocals);
                NodeSetter rowSetKeyHash = LayoutNodes.SET_KEY_HASH;
                if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    FormatUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                DescriptorBuilder.set(setModifier, composer, rowMaterialized);
                String name = member.name;
                boolean joined = member.joined;
                String adminName = member.adminName;
                AvatarViews.avatar(name, null, member.avatarData, 40.0F, null, composer, 3120, 16);
                UiModifier textColumnModifier = androidx.compose.foundation.layout.a.n(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 2);
                ColumnPolicy textColumnPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 0);
                int textKeyHash = ComposeKeys.currentKeyHash(composer);
                LocalMap textLocals = composer.currentCompositionLocalMap();
                UiModifier textMaterialized = Finalizer.materialize(composer, textColumnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                DescriptorBuilder.set(setMeasurePolicy, composer, textColumnPolicy);
                DescriptorBuilder.set(setLocals, composer, textLocals);
                if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), textKeyHash)) {
                    FormatUtils.applyKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                }
                DescriptorBuilder.set(setModifier, composer, textMaterialized);
                CompositionKey paletteKey = PaletteLocals.LOCAL_PALETTE;
                long mutedColor = ((AppPalette) composer.consume(paletteKey)).muted;
                AnnotatedBuilder builder = new AnnotatedBuilder();
                List parts = StringUtil.split(ChatStrings.memberLine.get("\u0001", member.sectionName), new String[]{"\u0001"}, 6);
                builder.append((String) parts.get(0));
                builder.append(member.name);
                builder.append(" ");
                SpanStyleSpec emphasisSpan = new SpanStyleSpec(mutedColor, 0L, FontWeights.EMPHASIS, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                SpanRange range = new SpanRange(emphasisSpan, builder.text.length(), 0, 12);
                ArrayList spanStyles = builder.spanStyles;
                spanStyles.add(range);
                builder.styleStack.add(range);
                spanStyles.size();
                builder.append(member.detail);
                builder.pop();
                builder.append((String) (1 < parts.size() ? parts.get(1) : ""));
                AnnotatedText annotated = builder.build();
                CompositionKey typographyKey = ThemeColorsKt.LOCAL_TYPOGRAPHY;
                TextStyleSpec bodyStyle = ((Theme) composer.consume(typographyKey)).body;
                TextViews.annotatedText(annotated, null, 0L, 0L, FontWeights.REGULAR, 0L, null, 0L, 2, false, 2, 0, null, null, bodyStyle, composer, 196608, 3120, 120798);
                kotlin.collections.builders.ListBuilder infoParts = CollectionUtil.newListBuilder();
                infoParts.add(member.memberCount + " members");
                if (adminName != null) {
                    String adminContact = member.adminContact;
                    if (adminContact == null) {
                        adminContact = "";
                    }
                    infoParts.add(StringUtil.trim("admin: " + adminName + " " + adminContact).toString());
                }
                String info = CollectionsExt.joinToString(CollectionUtil.build(infoParts), " \u00b7 ", null, null, null, 62);
                TextStyleSpec infoStyle = ((Theme) composer.consume(typographyKey)).caption;
                TextViews.text(info, null, ((AppPalette) composer.consume(paletteKey)).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 0, 0,
                        65530);
                if (joined && (adminName == null || member.approved)) {
                    composer.startReplaceGroup(-392575350);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-392866254);
                    String note = !joined ? ChatStrings.inactiveNote.get() : ChatStrings.pendingNote.get();
                    TextStyleSpec noteStyle = ((Theme) composer.consume(typographyKey)).caption;
                    TextViews.text(note, null, ((AppPalette) composer.consume(paletteKey)).warning, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0,
                            0, 65530);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                boolean primaryChanged = composer.changed(onPrimary) | composer.changedInstance(member);
                Object primaryAction = composer.rememberedValue();
                EmptyMarker empty = PoolHolder2.POOL;
                if (primaryChanged || primaryAction == empty) {
                    primaryAction = new MemberAction(onPrimary, member, 0);
                    composer.updateRememberedValue(primaryAction);
                }
                UiKit.textButton((ActionCallback) primaryAction, null, false, 0L, ComposeUtils.memberPrimaryLabel, composer, 24576, 14);
                boolean secondaryChanged = composer.changed(onSecondary) | composer.changedInstance(member);
                Object secondaryAction = composer.rememberedValue();
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = new MemberAction(onSecondary, member, 1);
                    composer.updateRememberedValue(secondaryAction);
                }
                UiKit.outlinedButton((ActionCallback) secondaryAction, null, false, null, new PaddingSpec(14.0F, 8.0F, 14.0F, 8.0F), ComposeUtils.memberSecondaryLabel, composer, 221184, 14);
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderLoadingIndicator(Object scopeArg, Object composerArg, Object changedArg) {
        ActionCallback onDismiss = (ActionCallback) this.firstArg;
        StateValue visible = (StateValue) this.secondArg;
        ActionCallback content = (ActionCallback) this.thirdArg;
        ScopeHolder scope = (ScopeHolder) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiKit.filledButton(onDismiss, null, false, false, 0L, ButtonLabels.dismissLabel, composer, 199680, 22);
            androidx.compose.animation.a.c(scope, (Boolean) visible.getValue(), null,
                    Transitions.scaleIn(ComposeUiHelpers2.spring(0.5F, 1500.0F, null, 4), 0.6F).plus(Transitions.fadeIn(ComposeUiHelpers2.spring(1.0F, 10000.0F, null, 4), 2)),
                    Transitions.scaleOut(ComposeUiHelpers2.spring(1.0F, 10000.0F, null, 4), 0.6F).plus(Transitions.fadeOut(ComposeUiHelpers2.spring(1.0F, 10000.0F, null, 4), 2)), null,
                    ComposableLambdas.lambda(517379113, new LambdaContent(0, content), composer), composer, dirty & 0xe | 0x180000);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderStatusIcon(Object paddingArg, Object composerArg, Object changedArg) {
        WebxdcView view = (WebxdcView) this.firstArg;
        ActionCallback onRetry = (ActionCallback) this.secondArg;
        StateValue loadState = (MutableValue) this.thirdArg;
        InsetsPadding padding = (InsetsPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlign messageAlign = Alignments.BOX_MESSAGE;
        padding.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            UiModifier boxModifier = androidx.compose.foundation.layout.a.k(fillMaxSize, padding);
            BoxPolicy boxPolicy = BoxSupport.boxPolicy(Alignments.BOX_TOP_START, false);
            int keyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Finalizer.materialize(composer, boxModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, boxPolicy);
            DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, materialized);
            boolean viewChanged = composer.changedInstance(view);
            Object viewFactory = composer.rememberedValue();
            if (viewChanged || viewFactory == PoolHolder2.POOL) {
                viewFactory = new ViewFactory(view, 1);
                composer.updateRememberedValue(viewFactory);
            }
            androidx.compose.ui.viewinterop.a.b((ActionHandler2) viewFactory, fillMaxSize, null, composer, 48);
            LoadState state = (LoadState) loadState.getValue();
            boolean failed = ComposeUiHelpers2.areEqual(state, LoadFailed.INSTANCE);
            ModifierBase base = ModifierBase.EMPTY;
            if (failed) {
                composer.startReplaceGroup(-1102512821);
                String message = ChatStrings.loadErrorMessage.get();
                String retryLabel = ChatStrings.retryLabel.get();
                UiKit.statusMessage(message, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.a(base, messageAlign), 16.0F),
                        "\u26a0\ufe0f", retryLabel, onRetry, composer, 384, 0);
                composer.endGroup(false);
            } else if (ComposeUiHelpers2.areEqual(state, LoadEmpty.INSTANCE)) {
                composer.startReplaceGroup(-1102167698);
                UiKit.statusMessage(ChatStrings.loadingMessage.get(),
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.a(base, messageAlign), 16.0F),
                        "\ud83d\udccb", null, null, composer, 384, 24);
                composer.endGroup(false);
            } else {
                if (state != null) {
                    composer.startReplaceGroup(795717808);
                    composer.endGroup(false);
                    Errors.noWhenBranchMatched();
                    return null;
                }
                composer.startReplaceGroup(795737665);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderNetworkRow(Object scopeArg, Object composerArg, Object changedArg) {
        ChannelState channel = (ChannelState) this.firstArg;
        boolean reconnecting = channel.reconnecting;
        NetworkSettings diagnostics = (NetworkSettings) this.secondArg;
        ActionCallback onTorAction = (ActionCallback) this.thirdArg;
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierBase base = ModifierBase.EMPTY;
            UiModifier padded = androidx.compose.foundation.layout.a.l(base, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(UiKit.COLUMN_ARRANGEMENT, Alignments.COLUMN_START, composer, 0);
            int keyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Finalizer.materialize(composer, padded);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
            DescriptorBuilder.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutNodes.SET_LOCALS;
            DescriptorBuilder.set(setLocals, composer, locals);
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
            DescriptorBuilder.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = Alignments.ROW_CENTER;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(UiKit.ROW_ARRANGEMENT, centerVertically, composer, 48);
            int rowKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowMaterialized = Finalizer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(setMeasurePolicy, composer, rowPolicy);
            DescriptorBuilder.set(setLocals, composer, rowLocals);
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                FormatUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            DescriptorBuilder.set(setModifier, composer, rowMaterialized);
            UiModifier dotModifier = androidx.compose.foundation.layout.c.l(base, 12.0F);
            boolean failed = channel.failed;
            NetworkMode off = NetworkMode.OFF;
            long dotColor;
            if (failed) {
                composer.startReplaceGroup(1042606078);
                dotColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).warning;
                composer.endGroup(false);
            } else if (reconnecting) {
                composer.startReplaceGroup(1042608223);
                dotColor = ((BrutalColors) composer.consume(BrutalColorsKt.LOCAL_COLORS)).accent;
                composer.endGroup(false);
            } else if (diagnostics.mode == off) {
                composer.startReplaceGroup(1042611392);
                dotColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).inactive;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1042613761);
                dotColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).active;
                composer.endGroup(false);
            }
            BoxSupport.box(UiKit.roundedClip(androidx.compose.foundation.a.b(dotModifier, dotColor, AppShapes.CIRCLE), null, composer, 1), composer, 0);
            SpacerKit.spacer(composer, androidx.compose.foundation.layout.c.p(base, 8.0F));
            String title = channel.title;
            String cursor;
            if (reconnecting) {
                composer.startReplaceGroup(1042621353);
                composer.startReplaceGroup(-1701366065);
                boolean reduceMotion = MotionPrefs.reduceMotion(composer);
                cursor = " \u25ae";
                if (reduceMotion) {
                    composer.endGroup(false);
                } else {
                    LoopingTransition transition = Animations.rememberInfinite("netCursor", composer, 0);
                    TimedSpec tween = ComposeUiHelpers2.tween(900, 0, Easings.LINEAR, 2);
                    // The cursor blinks: hidden during the second half of each phase.
                    if (!(((Number) Animations.animateFloat(transition, 1.0F, new LoopSpec(tween), "netCursorPhase", composer, 29112, 0).state.getValue())
                            .floatValue() < 0.5F)) {
                        cursor = "  ";
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2038455035);
                composer.endGroup(false);
                cursor = "";
            }
            String titleText = title.concat(cursor);
            CompositionKey typographyKey = ThemeColorsKt.LOCAL_TYPOGRAPHY;
            TextStyleSpec titleStyle = ((Theme) composer.consume(typographyKey)).title;
            FontWeights heavy = FontWeights.HEAVY;
            FontFamilySpec monospace = FontFamilies.MONOSPACE;
            TextViews.text(titleText, null, 0L, 0L, null, heavy, monospace, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65438);
            composer.endGroup(true);
            String subtitle = channel.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(1116351626);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1116351627);
                TextStyleSpec captionStyle = ((Theme) composer.consume(typographyKey)).caption;
                long subtitleColor;
                if (failed) {
                    composer.startReplaceGroup(-779148228);
                    subtitleColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).warning;
                } else {
                    composer.startReplaceGroup(-779147033);
                    subtitleColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).muted;
                }
                composer.endGroup(false);
                TextViews.text(subtitle, androidx.compose.foundation.layout.a.p(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, monospace,
                        0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65464);
                composer.endGroup(false);
            }
            if (diagnostics.mode != off) {
                composer.startReplaceGroup(1116776110);
                SpacerKit.spacer(composer, androidx.compose.foundation.layout.c.f(base, 8.0F));
                DescriptorBuilder.networkIndicator(channel.signal, reconnecting, androidx.compose.foundation.layout.c.d(base, 1.0F), composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1116928909);
                composer.endGroup(false);
            }
            if (failed) {
                NetworkMode mode = diagnostics.mode;
                mode.getClass();
                if (mode == NetworkMode.TOR) {
                    composer.startReplaceGroup(1116980214);
                    UiKit.textButton(onTorAction, null, false, 0L, NetworkLabels.torActionLabel, composer, 24576, 14);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1117063821);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1117063821);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private final Object renderGroupVoiceSettings(Object scopeArg, Object composerArg, Object changedArg) {
        String currentServer = (String) this.firstArg;
        ActionHandler2 onSave = (ActionHandler2) this.secondArg;
        MutableValue serverInput = (MutableValue) this.thirdArg;
        SettingsScope scope = (SettingsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            SpacerKit.sectionHeader(ChatStrings.voiceServerTitle.get(), composer, 0);
            String status = currentServer != null ? ChatStrings.voiceServerCurrent.get(currentServer) : ChatStrings.voiceServerNone.get();
            CompositionKey typographyKey = ThemeColorsKt.LOCAL_TYPOGRAPHY;
            TextStyleSpec bodyStyle = ((Theme) composer.consume(typographyKey)).body;
            TextViews.text(status, null, 0L, 0L, null, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65470);
            TextStyleSpec captionStyle = ((Theme) composer.consume(typographyKey)).caption;
            long mutedColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).muted;
            ModifierBase base = ModifierBase.EMPTY;
            TextViews.text("Group voice and \"hide my IP\" calls run through a voice server (SFU) you choose. It needs wss:// on a domain with a TLS certificate, e.g. wss://voice.example.com. Without one, group voice is off and DM calls connect directly (P2P).",
                    androidx.compose.foundation.layout.a.p(base, 0.0F, 2.0F, 0.0F, 6.0F, 5), mutedColor, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65528);
            ServerUrlValidator validator = ServerUrlValidator.INSTANCE;
            ValidationResult validation = ServerUrlValidator.validate((String) serverInput.getValue());
            boolean hasProblem = validation instanceof ValidationError;
            ContentBlock supportingText = null;
            ValidationError problem;
            if (hasProblem) {
                problem = (ValidationError) validation;
            } else {
                problem = null;
            }
            // The warning is only shown once something has been typed.
            String warning;
            if (problem != null) {
                warning = problem.warning;
                if (StringUtil.isBlank((String) serverInput.getValue())) {
                    warning = null;
                }
            } else {
                warning = null;
            }
            if (warning != null) {
                composer.startReplaceGroup(1973796548);
                supportingText = ComposableLambdas.lambda(727942484, new TextLambda(warning, 25), composer);
            } else {
                composer.startReplaceGroup(1973823765);
            }
            composer.endGroup(false);
            VerticalAlign centerVertically = Alignments.ROW_CENTER;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(UiKit.ROW_ARRANGEMENT, centerVertically, composer, 48);
            int keyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap locals = composer.currentCompositionLocalMap();
            UiModifier materialized = Finalizer.materialize(composer, base);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, rowPolicy);
            DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, locals);
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, materialized);
            String value = (String) serverInput.getValue();
            boolean hasWarning = warning != null;
            KeyboardSpec keyboard = new KeyboardSpec(5, 0, 121);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            boolean inputChanged = composer.changed(serverInput);
            Object onValueChange = composer.rememberedValue();
            EmptyMarker empty = PoolHolder2.POOL;
            if (inputChanged || onValueChange == empty) {
                onValueChange = new StateUpdater(serverInput, 24);
                composer.updateRememberedValue(onValueChange);
            }
            UiKit.textField(value, (ActionHandler2) onValueChange, element, false, null, ComposeUtils.serverFieldLabel, null, null, null, supportingText, hasWarning, null, keyboard, null, true, 0, 0,
                    composer, 1572864, 12582912, 872376);
            boolean saveChanged = composer.changedInstance(validation) | composer.changed(onSave);
            Object saveAction = composer.rememberedValue();
            if (saveChanged || saveAction == empty) {
                saveAction = new PairAction(19, validation, onSave);
                composer.updateRememberedValue(saveAction);
            }
            ActionCallback onSaveClick = (ActionCallback) saveAction;
            boolean canSave;
            if (validation instanceof ValidatedUrl && !((ValidatedUrl) validation).url.equals(currentServer)) {
                canSave = true;
            } else {
                canSave = false;
            }
            UiKit.filledButton(onSaveClick, null, canSave, false, 0L, ComposeUtils.saveButtonLabel, composer, 196608, 26);
            composer.endGroup(true);
            if (currentServer != null) {
                composer.startReplaceGroup(1975237800);
                boolean resetChanged = composer.changed(onSave) | composer.changed(serverInput);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == empty) {
                    resetAction = new ServerResetAction(onSave, serverInput, 1);
                    composer.updateRememberedValue(resetAction);
                }
                UiKit.textButton((ActionCallback) resetAction, null, false, 0L, ComposeUtils.resetButtonLabel, composer, 24576, 14);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1975408858);
                composer.endGroup(false);
            }
            UiKit.divider(6, 0, composer, androidx.compose.foundation.layout.a.p(base, 0.0F, 12.0F, 0.0F, 0.0F, 13));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ModifierBase base = ModifierBase.EMPTY;
        EmptyMarker empty = PoolHolder2.POOL;
        ActionCallback bannerAction = null;
        Unit unit = UnitValue.INSTANCE;
        Object secondValue = this.secondArg;
        Object thirdValue = this.thirdArg;
        Object firstValue = this.firstArg;
        int updateAvailable = 1;
        switch (variant) {
            case 0:
                {
                    AudioRouteUi state = (AudioRouteUi) firstValue;
                    OutputController controller = (OutputController) secondValue;
                    MutableValue menuVisible = (MutableValue) thirdValue;
                    ColumnContentScope scope = (ColumnContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String sectionTitle = ChatStrings.outputSectionTitle.get();
                        TextStyleSpec labelSmall = ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).labelSmall;
                        long mutedColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).muted;
                        TextViews.text(sectionTitle, androidx.compose.foundation.layout.a.m(base, 16.0F, 6.0F), mutedColor, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, 0, labelSmall, composer, 48, 0, 65528);
                        VectorIcon autoIcon = UiKit.autoModeIcon;
                        if (autoIcon == null) {
                            IconBuilder iconBuilder = new IconBuilder("Filled.AutoMode", 96, false);
                            int defaultFill = FillDefaults.DEFAULT;
                            long black;
                            SolidBrush brush = new SolidBrush(black = ColorValue.BLACK);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new PathMoveTo(19.03F, 3.56F));
                            path.add(new PathRelativeCurveTo(-1.67F, -1.39F, -3.74F, -2.3F, -6.03F, -2.51F));
                            path.add(new PathRelativeVerticalTo(2.01F));
                            path.add(new PathRelativeCurveTo(1.73F, 0.19F, 3.31F, 0.88F, 4.61F, 1.92F));
                            path.add(new PathLineTo(19.03F, 3.56F));
                            PathClose close = PathClose.INSTANCE;
                            path.add(close);
                            IconBuilder.addPath(iconBuilder, path, 0, brush, 14336);
                            SolidBrush brush1 = new SolidBrush(black);
                            ArrayList path1 = new ArrayList<>(32);
                            path1.add(new PathMoveTo(11.0F, 3.06F));
                            path1.add(new PathVerticalTo(1.05F));
                            path1.add(new PathCurveTo(8.71F, 1.25F, 6.64F, 2.17F, 4.97F, 3.56F));
                            path1.add(new PathRelativeLineTo(1.42F, 1.42F));
                            path1.add(new PathCurveTo(7.69F, 3.94F, 9.27F, 3.25F, 11.0F, 3.06F));
                            path1.add(close);
                            IconBuilder.addPath(iconBuilder, path1, 0, brush1, 14336);
                            SolidBrush brush2 = new SolidBrush(black);
                            ArrayList path2 = new ArrayList<>(32);
                            path2.add(new PathMoveTo(4.98F, 6.39F));
                            path2.add(new PathLineTo(3.56F, 4.97F));
                            path2.add(new PathCurveTo(2.17F, 6.64F, 1.26F, 8.71F, 1.05F, 11.0F));
                            path2.add(new PathRelativeHorizontalTo(2.01F));
                            path2.add(new PathCurveTo(3.25F, 9.27F, 3.94F, 7.69F, 4.98F, 6.39F));
                            path2.add(close);
                            IconBuilder.addPath(iconBuilder, path2, 0, brush2, 14336);
                            SolidBrush brush3 = new SolidBrush(black);
                            ArrayList path3 = new ArrayList<>(32);
                            path3.add(new PathMoveTo(20.94F, 11.0F));
                            path3.add(new PathRelativeHorizontalTo(2.01F));
                            path3.add(new PathRelativeCurveTo(-0.21F, -2.29F, -1.12F, -4.36F, -2.51F, -6.03F));
                            path3.add(new PathRelativeLineTo(-1.42F, 1.42F));
                            path3.add(new PathCurveTo(20.06F, 7.69F, 20.75F, 9.27F, 20.94F, 11.0F));
                            path3.add(close);
                            IconBuilder.addPath(iconBuilder, path3, 0, brush3, 14336);
                            SolidBrush brush4 = new SolidBrush(black);
                            PathBuilderSpec sparkle = new PathBuilderSpec(3);
                            sparkle.moveTo(7.0F, 12.0F);
                            sparkle.lineToRelative(3.44F, 1.56F);
                            sparkle.lineToRelative(1.56F, 3.44F);
                            sparkle.lineToRelative(1.56F, -3.44F);
                            sparkle.lineToRelative(3.44F, -1.56F);
                            sparkle.lineToRelative(-3.44F, -1.56F);
                            sparkle.lineToRelative(-1.56F, -3.44F);
                            sparkle.lineToRelative(-1.56F, 3.44F);
                            sparkle.close();
                            IconBuilder.addPath(iconBuilder, sparkle.nodes, 0, brush4, 14336);
                            SolidBrush brush5 = new SolidBrush(black);
                            PathBuilderSpec arrow = new PathBuilderSpec(3);
                            arrow.moveTo(12.0F, 21.0F);
                            arrow.curveToRelative(-3.11F, 0.0F, -5.85F, -1.59F, -7.46F, -4.0F);
                            arrow.horizontalLineTo(7.0F);
                            arrow.verticalLineToRelative(-2.0F);
                            arrow.horizontalLineTo(1.0F);
                            arrow.verticalLineToRelative(6.0F);
                            arrow.horizontalLineToRelative(2.0F);
                            arrow.verticalLineToRelative(-2.7F);
                            arrow.curveToRelative(1.99F, 2.84F, 5.27F, 4.7F, 9.0F, 4.7F);
                            arrow.curveToRelative(4.87F, 0.0F, 9.0F, -3.17F, 10.44F, -7.56F);
                            arrow.lineToRelative(-1.96F, -0.45F);
                            arrow.curveTo(19.25F, 18.48F, 15.92F, 21.0F, 12.0F, 21.0F);
                            arrow.close();
                            IconBuilder.addPath(iconBuilder, arrow.nodes, 0, brush5, 14336);
                            autoIcon = iconBuilder.build();
                            UiKit.autoModeIcon = autoIcon;
                        }
                        String autoTitle = ChatStrings.autoOptionTitle.get();
                        String autoSubtitle = ChatStrings.autoOptionSubtitle.get();
                        AudioSelection connection = state.selection;
                        Integer selectedId = state.activeId;
                        boolean autoSelected = ComposeUiHelpers2.areEqual(connection, AutoSelected.INSTANCE);
                        boolean controllerChanged = composer.changed(controller);
                        Object autoAction = composer.rememberedValue();
                        if (controllerChanged || autoAction == empty) {
                            autoAction = new OutputAction(controller, menuVisible, 0);
                            composer.updateRememberedValue(autoAction);
                        }
                        ComposeUtils.optionRow(autoIcon, autoTitle, autoSubtitle, autoSelected, (ActionCallback) autoAction, composer, 0);
                        composer.startReplaceGroup(1255661056);
                        for (AudioOption option : (List<AudioOption>) state.options) {
                            AudioDeviceCategory kind = option.category;
                            String description = option.subtitle;
                            int optionId = option.id;
                            VectorIcon optionIcon = ComposeUtils.outputIcon(kind);
                            String optionName = option.name;
                            AudioSelection current = state.selection;
                            if (current instanceof AudioSelectionDevice && ((AudioSelectionDevice) current).id == optionId && (selectedId == null || optionId != selectedId.intValue())) {
                                description = description.concat(" \u00b7 connecting\u2026");
                            }
                            boolean selected = selectedId != null && optionId == selectedId.intValue();
                            boolean optionChanged = composer.changed(controller) | composer.changedInstance(option);
                            Object selectAction = composer.rememberedValue();
                            if (optionChanged || selectAction == empty) {
                                selectAction = new OutputSelectAction(controller, option, menuVisible, 0);
                                composer.updateRememberedValue(selectAction);
                            }
                            ComposeUtils.optionRow(optionIcon, optionName, description, selected, (ActionCallback) selectAction, composer, 0);
                        }
                        composer.endGroup(false);
                        String note = state.hint;
                        if (note == null) {
                            composer.startReplaceGroup(271353288);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(271353289);
                            TextStyleSpec bodySmall = ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).bodySmall;
                            long noteColor = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).muted;
                            TextViews.text(note, androidx.compose.foundation.layout.a.m(base, 16.0F, 8.0F), noteColor, 0L, null, null, null,
                                    0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 65528);
                            composer.endGroup(false);
                        }
                        if (state.bluetoothPermissionMissing) {
                            composer.startReplaceGroup(271725041);
                            ContentBlock extraIcon = UiKit.menuItemIcon;
                            boolean extraChanged = composer.changed(controller);
                            Object extraAction = composer.rememberedValue();
                            if (extraChanged || extraAction == empty) {
                                extraAction = new OutputAction(controller, menuVisible, 1);
                                composer.updateRememberedValue(extraAction);
                            }
                            MenuItems.menuItem(extraIcon, (ActionCallback) extraAction, null, UiKit.menuItemText, null, false, null, null, composer, 3078, 500);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(272088299);
                            composer.endGroup(false);
                        }
                        UiKit.divider(0, 1, composer, null);
                        ContentBlock footerIcon = UiKit.footerItemIcon;
                        boolean footerChanged = composer.changed(controller);
                        Object footerAction = composer.rememberedValue();
                        if (footerChanged || footerAction == empty) {
                            footerAction = new OutputAction(controller, menuVisible, 2);
                            composer.updateRememberedValue(footerAction);
                        }
                        MenuItems.menuItem(footerIcon, (ActionCallback) footerAction, null, UiKit.footerItemText, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ColorValue color = (ColorValue) firstValue;
                    UiModifier dotBase = (UiModifier) secondValue;
                    String label = (String) thirdValue;
                    androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlign centerVertically = Alignments.ROW_CENTER;
                        UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(base,
                                40.0F, 1), 12.0F, 6.0F);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(UiKit.ROW_ARRANGEMENT, centerVertically, composer, 48);
                        int keyHash = ComposeKeys.currentKeyHash(composer);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = Finalizer.materialize(composer, rowModifier);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory factory = LayoutNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, rowPolicy);
                        DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, locals);
                        NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
                        if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                            FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, materialized);
                        if (color != null) {
                            composer.startReplaceGroup(20047241);
                            UiModifier sized = androidx.compose.foundation.layout.c.l(dotBase, 10.0F);
                            long colorValue = color.value;
                            ShapeSpec circle = AppShapes.CIRCLE;
                            UiModifier filled = androidx.compose.foundation.a.b(sized, colorValue, circle);
                            ((BrutalMetrics) composer.consume(BrutalColorsKt.LOCAL_METRICS)).getClass();
                            BoxSupport.box(ComposeUtils.borderModifier(filled, 1.0F, ((BrutalColors) composer.consume(BrutalColorsKt.LOCAL_COLORS)).ink, circle), composer, 0);
                            SpacerKit.spacer(composer, androidx.compose.foundation.layout.c.p(base, 8.0F));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(20332658);
                            composer.endGroup(false);
                        }
                        TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).label,
                                composer, 0, 0, 65534);
                        composer.startReplaceGroup(20528082);
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    MutableValue expanded = (MutableValue) thirdValue;
                    StateValue stats = (MutableValue) firstValue;
                    ClipboardHost clipboard = (ClipboardHost) secondValue;
                    androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalArrangement rowArrangement = UiKit.ROW_ARRANGEMENT;
                    HorizontalAlign start = Alignments.COLUMN_START;
                    VerticalArrangement columnArrangement = UiKit.COLUMN_ARRANGEMENT;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 0);
                        int keyHash = ComposeKeys.currentKeyHash(composer);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = Finalizer.materialize(composer, fillWidth);
                        UiNodeHolder.COMPANION.getClass();
                        NodeFactory factory = LayoutNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
                        DescriptorBuilder.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = LayoutNodes.SET_LOCALS;
                        DescriptorBuilder.set(setLocals, composer, locals);
                        NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
                        if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), keyHash)) {
                            FormatUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
                        DescriptorBuilder.set(setModifier, composer, materialized);
                        VerticalAlign centerVertically = Alignments.ROW_CENTER;
                        UiModifier headerWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
                        String clickLabel;
                        if ((Boolean) expanded.getValue()) {
                            clickLabel = ChatStrings.collapseLabel.get();
                        } else {
                            clickLabel = ChatStrings.expandLabel.get();
                        }
                        Object toggle = composer.rememberedValue();
                        if (toggle == empty) {
                            toggle = new FlagToggleAction(expanded, 2);
                            composer.updateRememberedValue(toggle);
                        }
                        UiModifier headerModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(headerWidth, false, clickLabel,
                                null, (ActionCallback) toggle, 5), 12.0F, 8.0F);
                        RowPolicy headerPolicy = RowPolicies.rowPolicy(rowArrangement, centerVertically, composer, 48);
                        int headerKeyHash = ComposeKeys.currentKeyHash(composer);
                        LocalMap headerLocals = composer.currentCompositionLocalMap();
                        UiModifier headerMaterialized = Finalizer.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        StateValue expandedState = expanded;
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        DescriptorBuilder.set(setMeasurePolicy, composer, headerPolicy);
                        DescriptorBuilder.set(setLocals, composer, headerLocals);
                        if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            FormatUtils.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        DescriptorBuilder.set(setModifier, composer, headerMaterialized);
                        VectorIcon infoIcon = ComposableLambdas.infoIcon;
                        if (infoIcon == null) {
                            IconBuilder iconBuilder = new IconBuilder("Filled.Info", 96, false);
                            int defaultFill = FillDefaults.DEFAULT;
                            SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                            PathBuilderSpec path = new PathBuilderSpec(3);
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            path.moveTo(13.0F, 17.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(6.0F);
                            path.close();
                            path.moveTo(13.0F, 9.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.close();
                            IconBuilder.addPath(iconBuilder, path.nodes, 0, brush, 14336);
                            infoIcon = iconBuilder.build();
                            ComposableLambdas.infoIcon = infoIcon;
                        }
                        IconViews.icon(infoIcon, null, androidx.compose.foundation.layout.c.l(base, 16.0F), 0L, composer, 432, 8);
                        SpacerKit.spacer(composer, androidx.compose.foundation.layout.c.p(base, 8.0F));
                        String diagnosticsTitle = ChatStrings.diagnosticsTitle.get();
                        TextStyleSpec labelStyle = ((Theme) composer.consume(ThemeColorsKt.LOCAL_TYPOGRAPHY)).label;
                        TextViews.text(diagnosticsTitle, null, 0L, 0L, null, FontWeights.STRONG, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0,
                                65502);
                        SpacerKit.spacer(composer, androidx.compose.foundation.layout.c.p(base, 8.0F));
                        CallStats value = (CallStats) stats.getValue();
                        String summary;
                        if (value != null) {
                            StringBuilder builder = new StringBuilder();
                            int ordinal = value.transport.ordinal();
                            String transportName;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    transportName = "P2P";
                                } else {
                                    transportName = "Relay";
                                }
                            } else {
                                transportName = "SFU";
                            }
                            builder.append(transportName);
                            String server = value.serverLabel;
                            if (server == null) {
                                server = value.serverAddress;
                            }
                            if (server != null) {
                                builder.append(" \u00b7 ");
                                builder.append(server);
                            }
                            String route = value.route;
                            if (route != null) {
                                builder.append(" \u00b7 ");
                                builder.append(StringUtil.substringBefore(route, " ("));
                            }
                            List errorCodes = CollectionUtil.wrapList(value.errorCodes);
                            ArrayList tracks = value.trackStates;
                            ArrayList trackErrors = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(tracks, 10));
                            int trackCount = tracks.size();
                            int trackIndex = 0;
                            while (trackIndex < trackCount) {
                                Object track = tracks.get(trackIndex);
                                trackIndex++;
                                trackErrors.add((String) ((PairValue) track).second);
                            }
                            ArrayList allErrors = CollectionsExt.plus(errorCodes, trackErrors);
                            // Any crypto failure is flagged once in the summary.
                            if (!allErrors.isEmpty()) {
                                int errorCount = allErrors.size();
                                int errorIndex = 0;
                                while (errorIndex < errorCount) {
                                    Object entry = allErrors.get(errorIndex);
                                    errorIndex++;
                                    String code = (String) entry;
                                    List cryptoCodes = CryptoErrors.CODES;
                                    code.getClass();
                                    if (code.equals("encryption-failed") || code.equals("decryption-failed")
                                            || code.equals("missing-key") || code.equals("internal-error")) {
                                        builder.append(" \u00b7 crypto!");
                                        break;
                                    }
                                }
                            }
                            summary = builder.toString();
                        } else {
                            summary = "\u2026";
                        }
                        CompositionKey typographyKey = ThemeColorsKt.LOCAL_TYPOGRAPHY;
                        TextStyleSpec labelSmall = ((Theme) composer.consume(typographyKey)).labelSmall;
                        CompositionKey paletteKey = PaletteLocals.LOCAL_PALETTE;
                        long mutedColor = ((AppPalette) composer.consume(paletteKey)).muted;
                        TextViews.text(summary, new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, null, null, 0L, null, 0L, 2, false,
                                1, 0, labelSmall, composer, 0, 3120, 55288);
                        VectorIcon chevron;
                        if ((Boolean) expandedState.getValue()) {
                            chevron = ComposableLambdas.collapseIcon();
                        } else {
                            chevron = IconCache.keyboardArrowRight;
                            if (chevron == null) {
                                IconBuilder iconBuilder = new IconBuilder("AutoMirrored.Filled.KeyboardArrowRight", 96, true);
                                int defaultFill = FillDefaults.DEFAULT;
                                SolidBrush brush = new SolidBrush(ColorValue.BLACK);
                                ArrayList path = new ArrayList<>(32);
                                path.add(new PathMoveTo(8.59F, 16.59F));
                                path.add(new PathLineTo(13.17F, 12.0F));
                                path.add(new PathLineTo(8.59F, 7.41F));
                                path.add(new PathLineTo(10.0F, 6.0F));
                                path.add(new PathRelativeLineTo(6.0F, 6.0F));
                                path.add(new PathRelativeLineTo(-6.0F, 6.0F));
                                path.add(new PathRelativeLineTo(-1.41F, -1.41F));
                                path.add(PathClose.INSTANCE);
                                IconBuilder.addPath(iconBuilder, path, 0, brush, 14336);
                                chevron = iconBuilder.build();
                                IconCache.keyboardArrowRight = chevron;
                            }
                        }
                        IconViews.icon(chevron, null, androidx.compose.foundation.layout.c.l(base, 20.0F), 0L, composer, 432, 8);
                        composer.endGroup(true);
                        if ((Boolean) expandedState.getValue()) {
                            composer.startReplaceGroup(172253502);
                            UiModifier detailsModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(SpacerKit.verticalScroll(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(base,
                                    1.0F), 0.0F, 280.0F, 1), SpacerKit.rememberScroll(composer), true), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 4.0F,
                                    7);
                            ColumnPolicy detailsPolicy = ColumnPolicies.columnPolicy(columnArrangement, start, composer, 0);
                            int detailsKeyHash = ComposeKeys.currentKeyHash(composer);
                            LocalMap detailsLocals = composer.currentCompositionLocalMap();
                            UiModifier detailsMaterialized = Finalizer.materialize(composer, detailsModifier);
                            UiNodeHolder.COMPANION.getClass();
                            NodeFactory detailsFactory = LayoutNodes.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(detailsFactory);
                            } else {
                                composer.useNode();
                            }
                            DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, detailsPolicy);
                            DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, detailsLocals);
                            NodeSetter detailsSetKeyHash = LayoutNodes.SET_KEY_HASH;
                            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), detailsKeyHash)) {
                                FormatUtils.applyKeyHash(detailsKeyHash, composer, detailsKeyHash, detailsSetKeyHash);
                            }
                            DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, detailsMaterialized);
                            CallStats current = (CallStats) stats.getValue();
                            if (current != null) {
                                composer.startReplaceGroup(2091584239);
                                composer.startReplaceGroup(-209623321);
                                ListIterator iterator = current.rows().listIterator(0);
                                while (true) {
                                    ReadOnlyListIterator rows = (ReadOnlyListIterator) iterator;
                                    if (!rows.hasNext()) {
                                        break;
                                    }
                                    PairValue row = (PairValue) rows.next();
                                    String rowLabel = (String) row.first;
                                    String rowValue = (String) row.second;
                                    UiModifier rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.d(base,
                                            1.0F), 0.0F, 2.0F, 1);
                                    RowPolicy rowPolicy = RowPolicies.rowPolicy(rowArrangement, Alignments.ROW_TOP, composer, 0);
                                    int rowKeyHash = ComposeKeys.currentKeyHash(composer);
                                    LocalMap rowLocals = composer.currentCompositionLocalMap();
                                    UiModifier rowMaterialized = Finalizer.materialize(composer, rowModifier);
                                    UiNodeHolder.COMPANION.getClass();
                                    NodeFactory rowFactory = LayoutNodes.CONSTRUCTOR;
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(rowFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    DescriptorBuilder.set(LayoutNodes.SET_MEASURE_POLICY, composer, rowPolicy);
                                    DescriptorBuilder.set(LayoutNodes.SET_LOCALS, composer, rowLocals);
                                    NodeSetter rowSetKeyHash = LayoutNodes.SET_KEY_HASH;
                                    if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                        FormatUtils.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                                    }
                                    DescriptorBuilder.set(LayoutNodes.SET_MODIFIER, composer, rowMaterialized);
                                    CompositionKey rowTypography = ThemeColorsKt.LOCAL_TYPOGRAPHY;
                                    TextStyleSpec rowLabelStyle = ((Theme) composer.consume(rowTypography)).labelSmall;
                                    long rowMuted = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).muted;
                                    float labelWeight = 0.42F;
                                    if (!(0.42F > 0.0)) {
                                        WeightChecks.fail("invalid weight; must be greater than zero");
                                    }
                                    float maxWeight = Float.MAX_VALUE;
                                    TextViews.text(rowLabel,
                                            new LayoutWeightElement(labelWeight = 0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight,
                                            true), rowMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, rowLabelStyle, composer, 0, 0,
                                            65528);
                                    TextStyleSpec rowValueStyle = ((Theme) composer.consume(rowTypography)).labelSmall;
                                    if (!(0.58F > 0.0)) {
                                        WeightChecks.fail("invalid weight; must be greater than zero");
                                    }
                                    TextViews.text(rowValue,
                                            new LayoutWeightElement(maxWeight = !(0.58F > Float.MAX_VALUE) ? 0.58F : maxWeight, true),
                                            0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, rowValueStyle, composer, 0, 0, 65532);
                                    composer.endGroup(true);
                                }
                                composer.endGroup(false);
                                boolean copyChanged = composer.changedInstance(clipboard) | composer.changedInstance(current);
                                Object copyAction = composer.rememberedValue();
                                if (copyChanged || copyAction == empty) {
                                    copyAction = new PairCallback(4, clipboard, current);
                                    composer.updateRememberedValue(copyAction);
                                }
                                UiKit.textButton((ActionCallback) copyAction, null, false, 0L, CollectionUtil.copyButtonLabel, composer, 24576, 14);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(2091296683);
                                String emptyText = ChatStrings.diagnosticsEmpty.get();
                                TextStyleSpec bodySmall = ((Theme) composer.consume(typographyKey)).bodySmall;
                                TextViews.text(emptyText, null, ((AppPalette) composer.consume(paletteKey)).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        bodySmall, composer, 0, 0, 65530);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(174132257);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                return renderMemberList(scopeArg, composerArg, changedArg);
            case 4:
                {
                    MenuHeader header = (MenuHeader) firstValue;
                    Iterable entries = (List) secondValue;
                    ActionHandler2 onSelect = (ActionHandler2) thirdValue;
                    MenuContentScope scope = (MenuContentScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (header == null) {
                            composer.startReplaceGroup(-5450777);
                        } else {
                            composer.startReplaceGroup(-5450776);
                            MenuHeaders.header(header, null, composer, 8);
                        }
                        composer.endGroup(false);
                        for (MenuEntry entry : (Iterable<MenuEntry>) entries) {
                            boolean entryChanged = composer.changed(onSelect) | composer.changedInstance(entry);
                            Object selectAction = composer.rememberedValue();
                            if (entryChanged || selectAction == empty) {
                                selectAction = new PairCallback(13, onSelect, entry);
                                composer.updateRememberedValue(selectAction);
                            }
                            ActionCallback onClick = (ActionCallback) selectAction;
                            long background;
                            if (entry.selected) {
                                composer.startReplaceGroup(492840526);
                                background = ((BrutalColors) composer.consume(BrutalColorsKt.LOCAL_COLORS)).accent;
                            } else {
                                composer.startReplaceGroup(492841743);
                                background = ((AppPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).surface;
                            }
                            composer.endGroup(false);
                            ((BrutalMetrics) composer.consume(BrutalColorsKt.LOCAL_METRICS)).getClass();
                            UiKit.card(null, onClick, null, false, background, 0L, null, 2.0F, 0.0F, 0L, null, null, null,
                                    ComposableLambdas.lambda(1273654156, new EntryContent(5, entry), composer), composer, 0, 24576, 16237);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                return renderLoadingIndicator(scopeArg, composerArg, changedArg);
            case 6:
                return renderStatusIcon(scopeArg, composerArg, changedArg);
            case 7:
                return renderNetworkRow(scopeArg, composerArg, changedArg);
            case 8:
                return renderGroupVoiceSettings(scopeArg, composerArg, changedArg);
            default:
                {
                    UpdateController controller = (UpdateController) firstValue;
                    StateValue updateInfo = (MutableValue) thirdValue;
                    StateValue updateStatus = (StateValue) secondValue;
                    BannerScope scope = (BannerScope) scopeArg;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UpdateInfo info = (UpdateInfo) updateInfo.getValue();
                        if (info != null) {
                            UpdateStatus status = (UpdateStatus) updateStatus.getValue();
                            status.getClass();
                            if (info.state != UpdateState.AVAILABLE || !(status instanceof UpdateReady)) {
                                updateAvailable = 0;
                            }
                        } else {
                            updateAvailable = 0;
                        }
                        String infoMessage;
                        if (info != null) {
                            infoMessage = info.message;
                        } else {
                            infoMessage = null;
                        }
                        String message = infoMessage == null ? "" : infoMessage;
                        String icon = "\u2b06";
                        if (info != null) {
                            UpdateState state = info.state;
                            if (state == UpdateState.REFUSED || state == UpdateState.FAILED) {
                                icon = "\u26a0";
                            }
                        }
                        String actionLabel = updateAvailable != 0 ? ChatStrings.updateActionLabel.get() : null;
                        if (updateAvailable != 0) {
                            composer.startReplaceGroup(196092132);
                            boolean controllerChanged = composer.changedInstance(controller);
                            Object action = composer.rememberedValue();
                            if (controllerChanged || action == empty) {
                                action = new PairAction(23, controller, updateInfo);
                                composer.updateRememberedValue(action);
                            }
                            bannerAction = (ActionCallback) action;
                        } else {
                            composer.startReplaceGroup(196145327);
                        }
                        composer.endGroup(false);
                        UiKit.statusMessage(message, androidx.compose.foundation.layout.a.p(ModifierBase.EMPTY, 16.0F, 0.0F, 16.0F, 96.0F, 2), icon, actionLabel,
                                bannerAction, composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public CallScreenContent(MutableValue expanded, MutableValue stats, ClipboardHost clipboard) {
        variant = 2;
        this.thirdArg = expanded;
        this.firstArg = stats;
        this.secondArg = clipboard;
    }

    public CallScreenContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }
}
