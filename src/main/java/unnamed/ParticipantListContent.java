/*
 * Composable body for a call participant row: a full-width clickable row holding an overlapping
 * strip of up to five avatars, a weighted column with a state-dependent title and a participant
 * count line, a mute toggle, a content panel and a dismiss spacer. Every layout node is emitted
 * the same way: capture the composite hash and current locals, materialize the modifier, start the
 * node, create or reuse it, then set measure policy, locals, hash and modifier in that order. Each
 * node is closed with endGroup(true), and the whole body is skipped when the composer reports
 * nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class ParticipantListContent implements SuspendFunction2 {
    public final ActionCallback onClick;
    public final ActionCallback onMuteToggle;
    public final AudioRouteUi shape;
    public final TextPair contentColor;
    public final ActionCallback onDismiss;
    public final ArrayList participants;
    public final Map avatars;
    public final Set mutedIds;
    public final FlagState speakingState;
    public final MutableState participantCountState;
    public final MutableState isMutedState;

    public ParticipantListContent(ActionCallback onClick, ActionCallback onMuteToggle, AudioRouteUi shape, TextPair contentColor, ActionCallback onDismiss, ArrayList participants, Map avatars, Set mutedIds, MutableState speakingState,
                                  MutableState participantCountState, MutableState isMutedState) {
        this.onClick = onClick;
        this.onMuteToggle = onMuteToggle;
        this.shape = shape;
        this.contentColor = contentColor;
        this.onDismiss = onDismiss;
        this.participants = participants;
        this.avatars = avatars;
        this.mutedIds = mutedIds;
        this.speakingState = speakingState;
        this.participantCountState = participantCountState;
        this.isMutedState = isMutedState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        Composer composer = (Composer) arg;
        int intValue = (Integer) changed;

        // Passes bit 0 of changed and whether its low two bits differ from 2, e.g. changed 2 gives
        // 0 and false; when the composer declines, the group is skipped via skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Alignment alignment = MlsMessageUtil.HORIZONTAL_CENTER;

            Modifier modifier = Modifier.DEFAULT;

            // onClick is attached to the outer row's modifier, not to the avatars, which get their
            // own actions below.
            Content rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), false, null, null, this.onClick, 7), 12.0F, 6.0F);

            MeasurePolicy measurePolicy = LayoutHelper.rowPolicy(Spacer.FILL_WIDTH, alignment, composer, 48);

            // The hash and locals are captured before startNode and written into the node after it
            // is created or reused.
            int hash = Exceptions2.currentHash(composer);

            PersistentHashMap locals = composer.currentLocals();

            Content materializedRow = Finalizer.materialize(composer, rowModifier);

            ComposeConstants.COMPANION.getClass();

            ComposeNodeConstructor constructor = ComposeNode.constructor;
            composer.startNode();

            // A fresh node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Options setPolicy = ComposeNode.setMeasurePolicy;

            FormatUtils.setSlot(setPolicy, composer, measurePolicy);

            Options setLocals = ComposeNode.setLocals;

            FormatUtils.setSlot(setLocals, composer, locals);

            Options setBlock = ComposeNode.setBlock;

            // The hash is rewritten only when inserting or when the stored slot differs, so an
            // unchanged hash skips updateNode.
            if (composer.inserting || !ListUtils2.objectsEqual(composer.nextSlot(), hash)) {
                ComposeNodeUpdater.updateNode(hash, composer, hash, setBlock);
            }

            Options setModifier = ComposeNode.setModifier;

            FormatUtils.setSlot(setModifier, composer, materializedRow);

            // Avatars overlap each other by 6dp
            SpacedArrangement avatarArrangement = new SpacedArrangement(-6.0F, true, Options.DEFAULT_ALIGNMENT);

            // The avatar row is aligned to the horizontal start and materializes plain
            // Modifier.DEFAULT.
            MeasurePolicy avatarRowPolicy = LayoutHelper.rowPolicy(avatarArrangement, MlsMessageUtil.HORIZONTAL_START, composer, 6);

            int hash2 = Exceptions2.currentHash(composer);

            PersistentHashMap locals2 = composer.currentLocals();

            Content materializedAvatarRow = Finalizer.materialize(composer, modifier);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            FormatUtils.setSlot(setPolicy, composer, avatarRowPolicy);

            FormatUtils.setSlot(setLocals, composer, locals2);

            if (composer.inserting || !ListUtils2.objectsEqual(composer.nextSlot(), hash2)) {
                ComposeNodeUpdater.updateNode(hash2, composer, hash2, setBlock);
            }

            FormatUtils.setSlot(setModifier, composer, materializedAvatarRow);

            // A replaceable group with a fixed key wraps the loop, whose number of children varies
            // with the participant list; endGroup(false) after the loop closes it.
            composer.startReplaceGroup(-1056022160);

            // Show at most five participant avatars
            for (Object participant : (List) CollectionUtils.takeFirst(this.participants, 5)) {
                String pubkey = ((SourceHolder) participant).pubkey;

                // A participant with no entry in avatars gets a null member, which is still passed
                // to the avatar renderer.
                MemberUi member = (MemberUi) this.avatars.get(pubkey);

                String pubkey2 = ((SourceHolder) participant).pubkey;

                boolean isMe = ((SourceHolder) participant).isMe;

                boolean isAdmin = ((SourceHolder) participant).isAdmin;

                // Muted state is per participant, looked up by pubkey in mutedIds.
                boolean contains = this.mutedIds.contains(pubkey2);

                // The non-short-circuit or makes both changed checks run every time.
                boolean changedFlag = composer.changed(participant) | composer.changed(member);

                Object action = composer.nextSlot();

                // A new TaskCallback is remembered only when participant or member changed or the
                // slot is still empty (POOL); otherwise the stored action is reused.
                if (changedFlag || action == PoolHolder2.POOL) {
                    action = new TaskCallback(11, participant, member);

                    composer.updateRememberedValue(action);
                }

                // Each avatar is drawn at size 28, gets the remembered action through clickable,
                // and is told whether it is me, admin and muted.
                ComposeUiHelpers.renderParticipantAvatar(pubkey2, member, isMe, 28.0F, ClickableKt.clickable(modifier, false, (ActionHandler2) action), isAdmin, contains, false, composer, 3136, 128);
            }

            composer.endGroup(false);

            // Closes the avatar row node.
            composer.endGroup(true);

            // LayoutWeightElement(1.0F, true) makes the column fill the width left over by its
            // siblings in the outer row.
            Content columnModifier = androidx.compose.foundation.layout.a.p(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F,
                    0.0F, 14);

            ColumnPolicy columnPolicy = ColumnHelper.columnPolicy(Spacer.FILL, MlsMessageUtil.VERTICAL_TOP, composer, 0);

            int hash3 = Exceptions2.currentHash(composer);

            PersistentHashMap locals3 = composer.currentLocals();

            Content materializedColumn = Finalizer.materialize(composer, columnModifier);

            ComposeConstants.COMPANION.getClass();

            ComposeNodeConstructor columnConstructor = ComposeNode.constructor;
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }

            FormatUtils.setSlot(ComposeNode.setMeasurePolicy, composer, columnPolicy);

            FormatUtils.setSlot(ComposeNode.setLocals, composer, locals3);

            Options columnSetBlock = ComposeNode.setBlock;

            if (composer.inserting || !ListUtils2.objectsEqual(composer.nextSlot(), hash3)) {
                ComposeNodeUpdater.updateNode(hash3, composer, hash3, columnSetBlock);
            }

            FormatUtils.setSlot(ComposeNode.setModifier, composer, materializedColumn);

            // The title follows the ordinal of speakingState: 0 picks the first title, 1 the
            // second, and any other ordinal the shared third.
            int i2 = ((CallState2) this.speakingState.getValue()).ordinal();

            TextStrings uiString;
            if (i2 == 0) {
                uiString = ChatStrings.titleForFirstState;
            } else {
                if (i2 == 1) {
                    uiString = ChatStrings.titleForSecondState;
                } else {
                    uiString = ChatStrings.titleForOtherStates;
                }
            }

            String resolve = uiString.resolve();

            LocalKey themeColorsKey = ThemeColorsKt.LocalThemeColors;

            Colors titleColor = ((TextStyleHolder) composer.consume(themeColorsKey)).titleColor;

            FontWeight semiBold = FontWeight.SemiBold;

            LocalKey dimensKey = DimensKey.LOCAL;

            // The title uses the theme's title color, the dimens title size and semibold weight.
            TextKt.Text(resolve, null, ((Dimens) composer.consume(dimensKey)).titleSize, 0L, null, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleColor, composer, 196608, 0, 65498);

            String resolve2;

            FlagState participantCountState = this.participantCountState;

            // Above five, the count line names the total and the number beyond the five avatars,
            // e.g. 8 entries give args 8 and 3; otherwise it shows just the size. The count comes
            // from participantCountState, not from the participants list used for avatars.
            if (((List) participantCountState.getValue()).size() > 5) {
                TextStrings overflowString = ChatStrings.participantCountOverflow;

                Object[] args = new Object[]{((List) participantCountState.getValue()).size(), ((List) participantCountState.getValue()).size() - 5};

                resolve2 = overflowString.resolve(args);
            } else {
                TextStrings countString = ChatStrings.participantCountLabel;

                Object[] countArgs = new Object[]{((List) participantCountState.getValue()).size()};

                resolve2 = countString.resolve(countArgs);
            }

            FlagState isMutedFlag = this.isMutedState;

            // When muted, the count text is passed through mutedCountLabel as its argument.
            if (((Boolean) isMutedFlag.getValue()).booleanValue()) {
                resolve2 = ChatStrings.mutedCountLabel.resolve(resolve2);
            }

            Colors bodyColor = ((TextStyleHolder) composer.consume(themeColorsKey)).bodyColor;

            TextKt.Text(resolve2, null, ((Dimens) composer.consume(dimensKey)).bodySize, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyColor, composer, 0, 0, 65530);

            // Closes the title column.
            composer.endGroup(true);

            // The toggle shows the same muted value used for the count text above.
            ComposeUiHelpers.renderToggleRow(((Boolean) isMutedFlag.getValue()).booleanValue(), this.onMuteToggle, composer, 0);

            ComposeUtils.ContentPanel(this.shape, this.contentColor, 0L, composer, 0, 4);

            Config3 spacing = Spacer.SPACING;

            // The trailing spacer item is handed onDismiss and the shared spacing config.
            Spacer.layoutSpacer(this.onDismiss, null, false, false, 0L, spacing, composer, 196608, 30);

            // Closes the outer row node opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
