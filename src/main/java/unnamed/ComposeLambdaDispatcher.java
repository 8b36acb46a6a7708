/*
 * Runs one of four bodies from a single three-argument callback, chosen by the mode fixed at
 * construction; the eight captured fields hold that body's inputs as Object and are cast back to
 * their types at the top of each branch. Modes 0, 1 and 2 emit UI into the Composer passed as the
 * second argument: a profile card with a shortened key, a copy button and a QR code; a panel with
 * a header, a status box or input panel and confirm/dismiss buttons; and a row of clickable item
 * texts with optional menu entries. Any other mode treats the arguments as a field number, a wire
 * type and a reader, and stores decoded values into the captured Ref holders, list and map. Every
 * UI branch builds each layout node in the same order (start node, create or reuse, set policy,
 * locals, key hash, modifier, end group), and every group it opens must be closed on every path.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Fields are typed Object because each mode stores different types in them, so pairing a
 * constructor's arguments with the wrong mode only fails later as a ClassCastException inside
 * invoke.
 */
public final class ComposeLambdaDispatcher implements Callback2 {
    /**
     * Picks the branch of invoke: 0, 1 and 2 run UI bodies and every other value runs the field
     * decoder; it is set once by each constructor.
     */
    public final int mode;
    public final Object leadingContent;
    public final Object secondaryContent;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object listArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Fixes mode 2: leading, secondary, firstArg and secondArg are menu actions that are hidden
     * when null, thirdArg drives an optional extra action row, listArg holds the strings shown as
     * clickable texts, fourthArg is the icon button's action and fifthArg receives item clicks.
     */
    public ComposeLambdaDispatcher(ActionCallback leadingContent, ActionCallback secondaryContent, ActionCallback firstArg, ActionCallback secondArg, ActionCallback thirdArg, List listArg, ActionCallback fourthArg, ActionHandler2 fifthArg) {
        this.mode = 2;
        this.leadingContent = leadingContent;
        this.secondaryContent = secondaryContent;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.listArg = listArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }


    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.mode;
        // Sentinel compared with rememberedValue: when they are equal, nothing is cached at that
        // slot yet, so the branch builds a new action and stores it with updateRememberedValue.
        CommonHelper initPools = PoolHolder2.POOL;
        Unit unit = Unit.INSTANCE;
        Object secondaryContent = this.secondaryContent;
        Object leadingContent = this.leadingContent;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object listArg = this.listArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Modes 1 and 2 come from the dedicated constructors; mode 0 and any other value only come
        // through the general constructor's mode argument.
        switch (i) {
            case 0: {
                // Mode 0 inputs: three strings for the avatar (title is also the headline), npub
                // as the key text, a clipboard target and a state holder shared by the copy action
                // and the copied label, then the two bottom button actions.
                String title = (String) firstArg;
                String subtitle = (String) secondArg;
                String footer = (String) thirdArg;
                String npub = (String) listArg;
                ClipboardHandle target = (ClipboardHandle) fourthArg;
                DragStateHolder dragState = (DragStateHolder) fifthArg;
                ActionCallback leading = (ActionCallback) leadingContent;
                ActionCallback secondary = (ActionCallback) secondaryContent;
                androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                // Throws NullPointerException when the scope is null, before anything is emitted.
                scope.getClass();
                // The low bit and the test on bits 0 and 4 decide whether to emit or to skip the
                // whole group; for example changed = 16 gives (16 & 17) == 16, so the second
                // argument is false, while changed = 0 gives true.
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    HorizontalBias alignment = ContactMatcher.VERTICAL_CENTER;
                    Modifier modifier = Modifier.EMPTY;
                    // Outer column padded by 18 on every side, with its children centred
                    // horizontally.
                    Content padded = androidx.compose.foundation.layout.a.l(modifier, 18.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.of(UiKit.COLUMN_TOP, alignment, composer, 48);
                    int columnKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals columnLocals = composer.currentLocals();
                    Content columnModifier = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Every node is built in this order: start a reusable node, create it while
                    // inserting or reuse the existing one, then push measure policy, locals, key
                    // hash and modifier; the matching endGroup(true) further down closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.update(setLocals, composer, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when the cached value differs, so
                    // a node recomposed with the same hash skips that setter.
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), columnKeyHash)) {
                        FormatUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.update(setModifier, composer, columnModifier);
                    // The accent colour is read from the theme before the surface that uses it is
                    // drawn.
                    long accent = ((Dimens) composer.consume(ThemeLocals.COLORS)).accent;
                    ((ThemeShapes) composer.consume(ThemeLocals.SHAPES)).getClass();
                    UiKit.surface(null, null, null, false, accent, 0L, null, 2.0f, 0.0f, 0L, null, null, null, UiKit.SURFACE_CONTENT, composer, 0,
                            24582, 15215);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 14.0f));
                    // Avatar at size 84 built from the three strings; the spacers of 14 and 10
                    // around it set the vertical rhythm of the card.
                    Avatars.avatar(title, subtitle, footer, 84.0f, null, composer, 3072, 16);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 10.0f));
                    LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
                    TextStyle headline = ((Typography) composer.consume(typographyKey)).headline;
                    TextViews.text(title, null, 0L, 0L, null, FontWeights.BOLD, null, 0L, new TextAlignValue(3), 0L, 2, false, 2, 0, headline, composer, 196608,
                            3120, 54750);
                    // Row holding the shortened key and its copy button, centred vertically.
                    qs rowAlignment = ContactMatcher.ROW_CENTER;
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.of(UiKit.ROW_START, rowAlignment, composer, 48);
                    int rowKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals rowLocals = composer.currentLocals();
                    Content rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.update(setLocals, composer, rowLocals);
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(setModifier, composer, rowModifier);
                    // Long keys are shortened to their head and tail
                    String shortNpub = npub.length() > 24 ? FormatUtils.concat(Strings.take(14, npub), "\u2026", Strings.takeLast(8, npub)) : npub;
                    TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).bodySmall;
                    // Shows the possibly shortened key in monospace and the muted colour; for
                    // example a 63-character key exceeds 24 and becomes its first 14 characters,
                    // an ellipsis and its last 8, 23 characters in all, while a key of 24 or fewer
                    // is shown unchanged.
                    TextViews.text(shortNpub, null, ((ColorScheme) composer.consume(ColorSchemeLocals.COLOR_SCHEME)).muted, 0L, null, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, bodySmall,
                            composer, 0, 0, 65466);
                    // The copy action is rebuilt when the target instance or the key string
                    // changed, or when nothing is cached; otherwise the cached action is reused,
                    // and in both paths copiedState refers to the same dragState.
                    boolean inputsChanged = composer.changedInstance(target) | composer.changed(npub);
                    Object remembered = composer.rememberedValue();
                    DragStateHolder copiedState;
                    if (!inputsChanged && remembered != initPools) {
                        copiedState = dragState;
                    } else {
                        remembered = new CapturingAction(target, npub, copiedState = dragState, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    // The icon content lambda receives copiedState, so the button and the label
                    // below read the same holder.
                    UiKit.iconButton((ActionCallback) remembered, null, false, false, 0L, ComposableLambdas.composableLambda(1091112903, new StateContent(copiedState, 11), composer), composer, 199680, 22);
                    // Closes the key row before the copied label, which places the label below the
                    // row rather than beside it.
                    composer.endGroup(true);
                    // The label is emitted only while the holder reads true; the value is unboxed,
                    // so the holder must hold a Boolean.
                    if ((Boolean) copiedState.getValue()) {
                        // Both branches open a replace group with its own key, even the empty one,
                        // so the group count stays balanced and composition can tell the two
                        // branches apart.
                        composer.startReplaceGroup(-452489723);
                        String copiedText = Texts.COPIED.text();
                        TextStyle caption = ((Typography) composer.consume(typographyKey)).caption;
                        TextViews.text(copiedText, null, 0L, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 196608, 0,
                                65502);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-452384416);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 8.0f));
                    // The QR code is drawn at size 200 only for a non-empty key, encoding the
                    // fixed prefix followed by the full key, not the shortened one.
                    if (npub.length() > 0) {
                        composer.startReplaceGroup(-291684915);
                        Spacers.qrCode("nostr:".concat(npub), null, 200.0f, composer, 384, 2);
                    } else {
                        composer.startReplaceGroup(-452256448);
                    }
                    // One endGroup serves both branches because each of them opened exactly one
                    // replace group.
                    composer.endGroup(false);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 14.0f));
                    // A divider with 14-unit spacers on both sides separates the key area from the
                    // buttons.
                    UiKit.divider(0, 1, composer, null);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 14.0f));
                    // Button row with 12 units between its children.
                    RowMeasurePolicy buttonRowPolicy = RowMeasurePolicies.of(new SpacedArrangement(12.0f, true, NodeSetter.CENTER_OFFSET), ContactMatcher.ROW_TOP, composer, 6);
                    int buttonRowKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals buttonRowLocals = composer.currentLocals();
                    Content buttonRowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, buttonRowPolicy);
                    NodeUpdater.update(setLocals, composer, buttonRowLocals);
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), buttonRowKeyHash)) {
                        FormatUtils.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(setModifier, composer, buttonRowModifier);
                    sk0 secondaryLabel = UiKit.SECONDARY_BUTTON_CONTENT;
                    // The first captured action gets the secondary style and label; the second
                    // action on the next line gets the primary label.
                    UiKit.button(leading, null, false, ButtonStyle.Secondary, null, secondaryLabel, composer, 199680, 22);
                    UiKit.button(secondary, null, false, null, null, UiKit.PRIMARY_BUTTON_CONTENT, composer, 196608, 30);
                    // Closes the button row, and the next call closes the outer column in the
                    // reverse of the order they were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // When shouldCompose returns false, nothing is emitted and the composer jumps
                    // past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Mode 1 inputs: secondText titles the header, firstText is the value line,
                // dragState holds an optional message, flag and flag2 gate the input panel and the
                // active state, handle feeds the confirm action and leading is the dismiss action.
                ActionHandler2 handler = (ActionHandler2) thirdArg;
                String firstText = (String) firstArg;
                String secondText = (String) secondArg;
                FlagState flag = (DragStateHolder) fifthArg;
                DragStateHolder dragState = (DragStateHolder) listArg;
                FlagState flag2 = (DragStateHolder) fourthArg;
                Handle2 handle = (Handle2) secondaryContent;
                ActionCallback leading = (ActionCallback) leadingContent;
                androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    Modifier modifier = Modifier.EMPTY;
                    Content padded = androidx.compose.foundation.layout.a.l(modifier, 16.0f);
                    // Column padded by 16, with children aligned to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.of(UiKit.COLUMN_TOP, ContactMatcher.COLUMN_START, composer, 0);
                    int columnKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals columnLocals = composer.currentLocals();
                    Content columnModifier = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.update(setLocals, composer, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), columnKeyHash)) {
                        FormatUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.update(setModifier, composer, columnModifier);
                    qs rowAlignment = ContactMatcher.ROW_CENTER;
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.of(UiKit.ROW_START, rowAlignment, composer, 48);
                    int rowKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals rowLocals = composer.currentLocals();
                    Content rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.update(setLocals, composer, rowLocals);
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(setModifier, composer, rowModifier);
                    // Header row: an icon, a start gap of 8, then secondText in bold.
                    Icons.icon(HeaderIcons.icon(), null, null, 0L, composer, 48, 12);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.a.p(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14));
                    LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
                    TextStyle titleMedium = ((Typography) composer.consume(typographyKey)).titleMedium;
                    TextViews.text(secondText, null, 0L, 0L, null, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 196608, 0,
                            65502);
                    // Closes the header row before the 12-unit gap.
                    composer.endGroup(true);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 12.0f));
                    // The input panel replaces the status box only while flag reads true and no
                    // message is stored; as soon as dragState holds a string, the box shows that
                    // string instead.
                    if ((Boolean) flag.getValue() && (String) dragState.getValue() == null) {
                        composer.startReplaceGroup(2116021209);
                        // The setter is built only when nothing is cached, so it is created on
                        // first composition of this branch and then reused.
                        Object remembered = composer.rememberedValue();
                        if (remembered == initPools) {
                            remembered = new StateSetter(dragState, 17);
                            composer.updateRememberedValue(remembered);
                        }
                        // The panel receives the handler and the remembered setter built over
                        // dragState.
                        Widgets.inputPanel(handler, (ActionHandler2) remembered, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1172329670);
                        // Status box, centred, whose modifier fills the width and adds a surface
                        // background.
                        BoxAlignment boxAlignment = ContactMatcher.BOX_CENTER;
                        Content boxContent = UiKit.surfaceBackground(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.d(modifier,
                                1.0f), 1.0f), null, composer, 1);
                        MeasurePolicy boxPolicy = BoxMeasurePolicies.of(boxAlignment, false);
                        int boxKeyHash = CompositionKeys.keyHash(composer);
                        CompositionLocals boxLocals = composer.currentLocals();
                        Content boxModifier = ModifierMaterializer.materialize(composer, boxContent);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.update(setLocals, composer, boxLocals);
                        if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), boxKeyHash)) {
                            FormatUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        NodeUpdater.update(setModifier, composer, boxModifier);
                        // A stored message wins; with none, flag2 chooses between the active and
                        // idle texts, so the box is never empty.
                        String value = (String) dragState.getValue();
                        if (value == null) {
                            if ((Boolean) flag2.getValue()) {
                                value = Texts.STATUS_ACTIVE.text();
                            } else {
                                value = Texts.STATUS_IDLE.text();
                            }
                        }
                        TextStyle bodyMedium = ((Typography) composer.consume(typographyKey)).bodyMedium;
                        TextViews.text(value, androidx.compose.foundation.layout.a.l(modifier, 16.0f), 0L, 0L, null, null, null,
                                0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 65532);
                        // The first endGroup closes the box node and the second closes the replace
                        // group of this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 10.0f));
                    // A null firstText shows the not-available text in the muted colour; any other
                    // value is shown in the onSurface colour.
                    String displayText = firstText == null ? Texts.NOT_AVAILABLE.text() : firstText;
                    TextStyle bodyLarge = ((Typography) composer.consume(typographyKey)).bodyLarge;
                    long textColor;
                    if (firstText != null) {
                        // Each colour branch wraps its theme read in its own replace group, closed
                        // by the shared endGroup after the if.
                        composer.startReplaceGroup(2116052752);
                        textColor = ((ColorScheme) composer.consume(ColorSchemeLocals.COLOR_SCHEME)).onSurface;
                    } else {
                        composer.startReplaceGroup(2116053947);
                        textColor = ((ColorScheme) composer.consume(ColorSchemeLocals.COLOR_SCHEME)).muted;
                    }
                    composer.endGroup(false);
                    TextViews.text(displayText, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65530);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifier, 12.0f));
                    // Button row with 12 units between buttons, as in mode 0.
                    RowMeasurePolicy buttonRowPolicy = RowMeasurePolicies.of(new SpacedArrangement(12.0f, true, NodeSetter.CENTER_OFFSET), ContactMatcher.ROW_TOP, composer, 6);
                    int buttonRowKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals buttonRowLocals = composer.currentLocals();
                    Content buttonRowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, buttonRowPolicy);
                    NodeUpdater.update(setLocals, composer, buttonRowLocals);
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), buttonRowKeyHash)) {
                        FormatUtils.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(setModifier, composer, buttonRowModifier);
                    // The confirm button appears only while flag2 reads true, and its action is
                    // rebuilt when the handle instance changes or nothing is cached.
                    if ((Boolean) flag2.getValue()) {
                        composer.startReplaceGroup(83685119);
                        boolean handleChanged = composer.changedInstance(handle);
                        Object remembered = composer.rememberedValue();
                        if (handleChanged || remembered == initPools) {
                            remembered = new HandleAction(handle, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        UiKit.button((ActionCallback) remembered, null, false, null, null, DialogContents.CONFIRM_CONTENT, composer, 196608, 30);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(83826386);
                        composer.endGroup(false);
                    }
                    sk0 dismissLabel = DialogContents.DISMISS_CONTENT;
                    // The dismiss button is always shown, after confirm, in the secondary style.
                    UiKit.button(leading, null, false, ButtonStyle.Secondary, null, dismissLabel, composer, 199680, 22);
                    // Closes the button row and then the outer column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Mode 2 casts: five optional actions, the item list, the icon button action and
                // the handler that receives item clicks.
                ActionCallback leading = (ActionCallback) leadingContent;
                ActionCallback secondary = (ActionCallback) secondaryContent;
                ActionCallback firstCb = (ActionCallback) firstArg;
                ActionCallback secondCb = (ActionCallback) secondArg;
                ActionCallback thirdCb = (ActionCallback) thirdArg;
                Iterable items = (List) listArg;
                ActionCallback fourthCb = (ActionCallback) fourthArg;
                ActionHandler2 handler = (ActionHandler2) fifthArg;
                ListScope scope = (ListScope) first;
                Composer composer = (Composer) second;
                int changed = ((Integer) third).intValue();
                // Row alignment is read once and shared by the top row and the extra action row
                // further down.
                qs rowAlignment = ContactMatcher.ROW_CENTER;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 17) != 16)) {
                    Modifier modifier = Modifier.EMPTY;
                    // Column filling the width, padded by 16 and 12.
                    Content padded = androidx.compose.foundation.layout.a.m(SizeModifiers.fillWidth(modifier), 16.0f, 12.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.of(UiKit.COLUMN_TOP, ContactMatcher.COLUMN_START, composer, 0);
                    int columnKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals columnLocals = composer.currentLocals();
                    Content columnModifier = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                    NodeUpdater.update(setLocals, composer, columnLocals);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), columnKeyHash)) {
                        FormatUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.update(setModifier, composer, columnModifier);
                    // The top row fills the width and spaces its children apart, so the item texts
                    // sit at the start and the icon button at the far end.
                    CommonHelper arrangement = UiKit.SPACE_BETWEEN;
                    Content fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicies.of(arrangement, rowAlignment, composer, 54);
                    int rowKeyHash = CompositionKeys.keyHash(composer);
                    CompositionLocals rowLocals = composer.currentLocals();
                    Content rowModifier = ModifierMaterializer.materialize(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.update(setLocals, composer, rowLocals);
                    if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        FormatUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(setModifier, composer, rowModifier);
                    // One fixed-key group wraps the whole loop and items are not keyed one by one,
                    // so each item's cached click action is found by its position; an empty list
                    // opens and closes the group with nothing inside.
                    composer.startReplaceGroup(1857869821);
                    // Elements are cast to String as they are read, so any non-String element
                    // throws ClassCastException partway through the row.
                    for (String item : (Iterable<String>) items) {
                        long fontSize = Widgets.sp(28);
                        // Each item is clipped to a circle, made clickable and padded by 6, with a
                        // font size of 28 sp.
                        Content clipped = Clips.clip(modifier, Shapes.CIRCLE);
                        // The click action is rebuilt when the handler or the item at this
                        // position differs from last time, so reordering the list rebuilds actions
                        // instead of reusing them.
                        boolean itemChanged = composer.changed(handler) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (itemChanged || remembered == initPools) {
                            remembered = new ItemClickAction(4, handler, item);
                            composer.updateRememberedValue(remembered);
                        }
                        TextViews.text(item, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(clipped, false,
                                null, null, (ActionCallback) remembered, 7), 6.0f), 0L, fontSize, null, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 3072, 0, 131060);
                    }
                    composer.endGroup(false);
                    // The icon button at the end of the row runs the fourth action.
                    UiKit.iconButton(fourthCb, null, false, false, 0L, IconSets.ICON_BUTTON_CONTENT, composer, 196608, 30);
                    // Closes the top row; the menu entries below stack under it inside the column.
                    composer.endGroup(true);
                    // Each of the four menu entries is emitted only when its action is non-null,
                    // and each branch keeps its own group key, so any subset can be hidden without
                    // unbalancing groups.
                    if (leading != null) {
                        composer.startReplaceGroup(1661088819);
                        IconImage icon = NodeUpdater.menuIcon();
                        IconsHolder defaultIcons = DefaultIcons.INSTANCE;
                        MenuItems.item(icon, Texts.PRIMARY_ACTION.text(), leading, composer, 0);
                    } else {
                        composer.startReplaceGroup(-45763827);
                    }
                    composer.endGroup(false);
                    if (secondary != null) {
                        composer.startReplaceGroup(1661092847);
                        MenuItems.item(CompositionKeys.menuIcon(), Texts.SECONDARY_ACTION.text(), secondary, composer, 0);
                    } else {
                        composer.startReplaceGroup(-45673555);
                    }
                    composer.endGroup(false);
                    if (firstCb != null) {
                        composer.startReplaceGroup(1661095915);
                        MenuItems.item(ComposableLambdas.menuIcon(), Texts.TERTIARY_ACTION.text(), firstCb, composer, 0);
                    } else {
                        composer.startReplaceGroup(-45551539);
                    }
                    composer.endGroup(false);
                    if (secondCb != null) {
                        composer.startReplaceGroup(1661099938);
                        MenuItems.item(IconSets.menuIcon(), Texts.QUATERNARY_ACTION.text(), secondCb, composer, 0);
                    } else {
                        composer.startReplaceGroup(-45435475);
                    }
                    composer.endGroup(false);
                    // The extra action row fills the width, gets a top gap of 8, is clipped to the
                    // current theme shape, gets a background and becomes clickable with the third
                    // action, then padded inside by 8 and 10.
                    if (thirdCb != null) {
                        composer.startReplaceGroup(-45355650);
                        Content actionContent = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(UiKit.surfaceBackground(Clips.clip(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(modifier,
                                1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), UiKit.currentShape(composer)), null, composer, 1), false, null, null,
                                thirdCb, 7), 8.0f, 10.0f);
                        RowMeasurePolicy actionRowPolicy = RowMeasurePolicies.of(UiKit.ROW_START, rowAlignment, composer, 48);
                        int actionKeyHash = CompositionKeys.keyHash(composer);
                        CompositionLocals actionLocals = composer.currentLocals();
                        Content actionModifier = ModifierMaterializer.materialize(composer, actionContent);
                        UiNode.COMPANION.getClass();
                        NodeConstructor actionConstructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(actionConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(UiNodeSetters.SET_MEASURE_POLICY, composer, actionRowPolicy);
                        NodeUpdater.update(UiNodeSetters.SET_LOCALS, composer, actionLocals);
                        NodeSetter setActionKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !ObjectChecks.equal(composer.rememberedValue(), actionKeyHash)) {
                            FormatUtils.updateKeyHash(actionKeyHash, composer, actionKeyHash, setActionKeyHash);
                        }
                        NodeUpdater.update(UiNodeSetters.SET_MODIFIER, composer, actionModifier);
                        // The icon is tinted with the theme's primary colour, and the label
                        // follows after a start gap of 8.
                        Icons.icon(Clips.actionIcon(), null, null, ((ColorScheme) composer.consume(ColorSchemeLocals.COLOR_SCHEME)).primary, composer, 48, 4);
                        String extraLabel = Texts.EXTRA_ACTION.text();
                        TextStyle labelLarge = ((Typography) composer.consume(TypographyLocals.TYPOGRAPHY)).labelLarge;
                        TextViews.text(extraLabel, androidx.compose.foundation.layout.a.p(modifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                                null, null, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 48, 0, 65532);
                        // Closes the action row node and then its replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-44497043);
                        composer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of mode 2.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Decoder mode: the six Ref holders receive single decoded values, the list is
                // handed to the field 15 decoder and the map collects field 16 entries; first is
                // the field number, second the wire type and third the reader.
                ObjectRef nameRef = (ObjectRef) firstArg;
                ObjectRef timeRef = (ObjectRef) secondArg;
                ObjectRef intRef = (ObjectRef) thirdArg;
                ObjectRef countRef = (ObjectRef) listArg;
                ObjectRef messageRef = (ObjectRef) fourthArg;
                ObjectRef timestampRef = (ObjectRef) fifthArg;
                ArrayList list = (ArrayList) leadingContent;
                HashMap map = (HashMap) secondaryContent;
                int category = ((Integer) first).intValue();
                int subCode = ((Integer) second).intValue();
                ProtoReader event = (ProtoReader) third;
                // Throws NullPointerException for a null reader before any field is read.
                event.getClass();
                // Dispatch on field number and wire type; unknown fields are skipped
                if (category == 1 && subCode == 0) {
                    // The varint is narrowed to int and used as a key into NAMES; a key with no
                    // entry stores "unknown" rather than null.
                    String text = (String) TombstoneInfo.NAMES.get((int) event.readVarint());
                    nameRef.element = text == null ? "unknown" : text;
                } else if (category == 6 && subCode == 0) {
                    // The full long varint is stored boxed, while field 22 below keeps only its
                    // low 32 bits after the int cast.
                    timeRef.element = event.readVarint();
                } else if (category == 22 && subCode == 0) {
                    intRef.element = (int) event.readVarint();
                } else if (category == 14 && subCode == 2) {
                    // Field 14 with wire type 2 is read as a string.
                    countRef.element = event.readString();
                } else if (category == 10 && subCode == 2) {
                    Map map2 = TombstoneInfo.NAMES;
                    // Field 10 is a nested message decoded by FieldCollector into five fresh
                    // holders, which are then turned into one message and one timestamp.
                    ProtoReader innerEvent = event.readMessage();
                    ObjectRef nameRef2 = new ObjectRef();
                    ObjectRef toolRef = new ObjectRef();
                    ObjectRef nodeRef = new ObjectRef();
                    BooleanRef boolRef = new BooleanRef();
                    ObjectRef valueRef = new ObjectRef();
                    try {
                        // Any Throwable from the nested decode is swallowed, so fields set before
                        // the failure are still combined below.
                        innerEvent.forEachField(new FieldCollector(nameRef2, toolRef, nodeRef, boolRef, valueRef));
                    } catch (Throwable ignored) {
                    }
                    // First part: the number from the first holder, written in decimal.
                    Long l = (Long) nameRef2.element;
                    String toolPart = l != null ? String.valueOf(l.longValue()) : null;
                    // Second part: the string wrapped in parentheses, where an empty string counts
                    // as absent.
                    String nodePart = (String) toolRef.element;
                    if (nodePart != null) {
                        if (nodePart.length() <= 0) {
                            nodePart = null;
                        }
                        nodePart = nodePart != null ? FormatUtils.concatOf("(", nodePart, ")") : null;
                    }
                    // Third part: the string prefixed with "code ", where an empty string again
                    // counts as absent.
                    String nodePart2 = (String) nodeRef.element;
                    if (nodePart2 != null) {
                        if (nodePart2.length() <= 0) {
                            nodePart2 = null;
                        }
                        nodePart2 = nodePart2 != null ? "code ".concat(nodePart2) : null;
                    }
                    // Non-null parts are joined with single spaces; for example 42, "abc" and "7"
                    // give "42 (abc) code 7", and three absent parts give an empty string, stored
                    // as a null message.
                    String combined = CollectionsKt2.joinToString(ArrayUtils.filterNotNull(new String[]{toolPart, nodePart, nodePart2}), " ", null, null, null, 62);
                    String message = combined.length() == 0 ? null : combined;
                    // The timestamp is kept only when the collector set the flag; otherwise it is
                    // null even if a value was read.
                    Long timestamp = boolRef.element ? (Long) valueRef.element : null;
                    // Both holders are written on every field 10, so a later occurrence overwrites
                    // an earlier one, nulls included.
                    messageRef.element = message;
                    timestampRef.element = timestamp;
                } else if (category == 15 && subCode == 2) {
                    // Field 15 hands its nested message to a decoder that captures the shared
                    // list.
                    event.readMessage().forEachField(new LambdaDispatcher(15, list));
                } else if (category == 16 && subCode == 2) {
                    // Field 16 decodes a nested message into an address holder and a pair holder.
                    LongHolder addrRef = new LongHolder();
                    Holder pairRef = new Holder(0);
                    event.readMessage().forEachField(new ComposeLambda2(16, addrRef, pairRef));
                    kotlin.Pair pair = (kotlin.Pair) pairRef.value;
                    // An entry is added only when a pair was decoded, and a repeated address
                    // replaces the earlier pair.
                    if (pair != null) {
                        map.put(addrRef.value, pair);
                    }
                } else {
                    // Any other combination of field number and wire type is skipped by wire type,
                    // so the reader stays aligned on the next field.
                    event.skipField(subCode);
                }
                // Every path returns Unit, including the UI branches, because the callback's
                // result is not used.
                return unit;
            }
        }
    }

    /**
     * Fixes mode 1; the argument order differs from the field order, so thirdArg is the input
     * handler, the two strings are firstArg and secondArg, and the three holders land in fifthArg,
     * listArg and fourthArg.
     */
    public ComposeLambdaDispatcher(ActionHandler2 thirdArg, String firstArg, String secondArg, DragStateHolder fifthArg, DragStateHolder listArg, DragStateHolder fourthArg, Handle2 secondaryContent, ActionCallback leadingContent) {
        this.mode = 1;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.listArg = listArg;
        this.fourthArg = fourthArg;
        this.secondaryContent = secondaryContent;
        this.leadingContent = leadingContent;
    }

    /**
     * General constructor taking the mode explicitly; it is the only one that can produce mode 0
     * or the decoder mode, and the four Serializable slots carry strings or Ref holders.
     */
    public ComposeLambdaDispatcher(Serializable firstArg, Serializable secondArg, Serializable thirdArg, Serializable listArg, Object fourthArg, Object fifthArg, Object leadingContent, Object secondaryContent, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.listArg = listArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.leadingContent = leadingContent;
        this.secondaryContent = secondaryContent;
    }
}
