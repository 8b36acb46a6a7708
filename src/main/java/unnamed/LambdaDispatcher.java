/*
 * Packs many small three-argument callbacks into one Callback2: caseId, fixed at construction,
 * picks the branch in invoke, and captured is the one object that branch closes over, cast to the
 * type that branch expects. Most branches are composable content bodies that take a scope, a
 * Composer and a changed bitmask, and either emit text, icons and layout nodes or skip the group.
 * The rest react to a completion error, reorder shared media, or feed a mask accumulator. Each
 * branch returns Unit.INSTANCE except where Errors.unreachable is reached, which returns null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LambdaDispatcher implements Callback2 {

	/**
	 * Selects the invoke branch: values 0 to 17 have their own case, and any other value falls to
	 * the default branch, which expects a SourceHolder.
	 */
	public final int caseId;
	/**
	 * Cast per branch, so a caseId paired with the wrong captured type fails with
	 * ClassCastException inside invoke.
	 */
	public final Object captured;

	/**
	 * Always builds case 11, which expects a Holder2 as captured; the marker argument is not
	 * stored.
	 */
	public LambdaDispatcher(Holder2 captured, Holder2Marker marker) {
		this.caseId = 11;
		this.captured = captured;
	}

	@Override
	public Object invoke(Object arg0, Object arg1, Object arg2) {
		switch (caseId) {
			case 0: {
				List counts = (List) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				// Worked mask values: changed 16 gives 16 & 0x11 = 16, so the second argument is
				// false; changed 17 gives 17 and changed 0 gives 0, both true. The low bit is
				// passed on separately as the first argument.
				int changed = (Integer) arg2;
				// content is skipped when nothing changed and skipping is allowed
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Formats the captured list's size, so an empty list still renders with a
					// count of 0.
					TextKt.Text(ChatStrings.memberCountFormat.format(counts.size()), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				// Reorders the shared media list when one item is moved: arg0 is the moved id,
				// arg1 the direction, arg2 the pinned id order. Nothing is launched unless a new
				// order is computed.
				ChatViewModel viewModel = (ChatViewModel) captured;
				String mediaId = (String) arg0;
				MoveDirection direction = (MoveDirection) arg1;
				List pinnedIds = (List) arg2;
				// The state is read once; both the selection and the full order below come from
				// this one snapshot.
				Iterable items = (List) viewModel.sharedMedia.state.getValue();
				ArrayList selectedItems = new ArrayList<>();
				for (Object item : items) {
					if (((ChatMediaEntry) item).selected) {
						selectedItems.add(item);
					}
				}
				HashSet selectedIds = new HashSet<>();
				int size = selectedItems.size();
				int i = 0;
				while (i < size) {
					Object item = selectedItems.get(i);
					i++;
					selectedIds.add(((ChatMediaEntry) item).id);
				}
				// allIds keeps the current display order of every item, selected or not, and is
				// the list the move edits.
				ArrayList allIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
				for (ChatMediaEntry entry : (Iterable<ChatMediaEntry>) items) {
					allIds.add(entry.id);
				}
				ArrayList updatedIds;
				// The move proceeds only when getMoveDirections admits this direction for mediaId
				// and mediaId is still among the current items; otherwise updatedIds stays null
				// and nothing is launched.
				if (ComposeUtils.getMoveDirections(pinnedIds, selectedIds, mediaId).contains(direction) && allIds.contains(mediaId)) {
					// ids that share the moved item's selection state, in pinned order
					ArrayList group = new ArrayList<>();
					Iterator iterator = pinnedIds.iterator();
					while (iterator.hasNext()) {
						Object id = iterator.next();
						if (selectedIds.contains((String) id) == selectedIds.contains(mediaId)) {
							group.add(id);
						}
					}
					// Ordinal 0 anchors on the first id of the group, 1 on the id just before
					// mediaId and 2 on the id just after; any other ordinal is treated as
					// unreachable.
					int index = group.indexOf(mediaId);
					int ordinal = direction.ordinal();
					String anchorId;
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								Errors.unreachable();
								return null;
							}
							anchorId = (String) group.get(index + 1);
						} else {
							anchorId = (String) group.get(index - 1);
						}
					} else {
						anchorId = (String) ListUtils2.first(group);
					}
					// Worked example: allIds [a,b,c,d], anchor b, mediaId c. Removing c gives
					// [a,b,d] and anchorIndex 1; DOWN inserts at 2, giving [a,b,c,d], while any
					// other direction inserts at 1, giving [a,c,b,d].
					updatedIds = new ArrayList<>(allIds);
					updatedIds.remove(mediaId);
					int anchorIndex = updatedIds.indexOf(anchorId);
					// An anchor missing from the current items gives -1 and cancels the move.
					if (anchorIndex >= 0) {
						updatedIds.add(direction == MoveDirection.DOWN ? anchorIndex + 1 : anchorIndex, mediaId);
					} else {
						updatedIds = null;
					}
				} else {
					updatedIds = null;
				}
				if (updatedIds != null) {
					// The new order is handed to a ChatViewModelTask launched in the scope
					// IconCache.scopeOf returns for this view model; the state itself is not
					// edited here.
					Coroutines.launch(IconCache.scopeOf(viewModel), null, null, new ChatViewModelTask(viewModel, updatedIds, null, 0), 3);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				// Completion-style callback: only the Throwable is forwarded to the captured
				// FunctionDispatcher, and the other arguments are ignored.
				FunctionDispatcher dispatcher = (FunctionDispatcher) captured;
				Throwable error = (Throwable) arg0;
				CoroutineContext context = (CoroutineContext) arg2;
				dispatcher.invoke(error);
				return Unit.INSTANCE;
			}
			case 3: {
				ChatAction action = (ChatAction) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Ordinals 0 to 3 map to the pin, unpin, reset-order and delete labels in that
					// order; any higher ordinal reaches Errors.unreachable and returns null.
					int ordinal = action.ordinal();
					String text;
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								if (ordinal != 3) {
									Errors.unreachable();
									return null;
								}
								text = ChatStrings.deleteChatAction.get();
							} else {
								text = ChatStrings.resetOrderAction.get();
							}
						} else {
							text = ChatStrings.unpinAction.get();
						}
					} else {
						text = ChatStrings.pinAction.get();
					}
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				// Cases 4, 6, 7 and 8 each choose between two labels from one boolean on the
				// captured object and render the choice as plain text.
				ToggleFlag toggle = (ToggleFlag) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					String text = toggle.enabled ? ChatStrings.enabledLabel.get() : ChatStrings.disabledLabel.get();
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				// Renders a row node holding either the item's icon or its label, followed by the
				// count. Cases 12 and 17 repeat the node steps below with a different policy and
				// children.
				CountedItem item = (CountedItem) captured;
				androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					AlignmentType alignment = MlsMessageUtil.HORIZONTAL_CENTER;
					ModifierCompanion modifier = ModifierCompanion.INSTANCE;
					Modifier rowModifier = androidx.compose.foundation.layout.a.m(modifier, 6.0F, 2.0F);
					LayoutPolicy rowPolicy = BoxPolicies.create(Spacer.BoxLayout, alignment, composer, 48);
					int compositeKeyHash = PanelsKt.getHashAlias(composer);
					PersistentHashMap locals = composer.currentCompositionLocalMap();
					Modifier mainModifier = Finalizer.resolveModifier(composer, rowModifier);
					DefaultScopeSource constructor = Updater.constructor;
					// A node is created only while inserting; otherwise the existing node is
					// reused and only the setters below update it.
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdates.set(Updater.setMeasurePolicy, composer, rowPolicy);
					NodeUpdates.set(Updater.setCompositionLocals, composer, locals);
					NodeSetter setKeyHash = Updater.setCompositeKeyHash;
					// The key hash is written only when inserting or when the stored slot differs,
					// which avoids rewriting an unchanged value on every pass.
					if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compositeKeyHash)) {
						FormatUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
					}
					NodeUpdates.set(Updater.setModifier, composer, mainModifier);
					// The two branches open groups with distinct keys, so icon content and label
					// content occupy separate groups.
					if (item.icon != null) {
						composer.startRestartGroup(1501757486);
						TypefaceProvider.image(item.icon, item.label, androidx.compose.foundation.layout.c.l(modifier, 16.0F), composer, 384, 4088);
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(1502024551);
						TextKt.Text(item.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
								((Theme) composer.consume(ThemeColorsKt.LocalThemeColors)).secondary, composer, 0, 0, 65534);
						composer.endGroup(false);
					}
					// The count goes through String.valueOf, so it has no digit grouping, unlike
					// case 12.
					String count = String.valueOf(item.count);
					Colors style = ((Theme) composer.consume(ThemeColorsKt.LocalThemeColors)).onSurface;
					TextStyles weight = TextStyles.buttonTitle;
					TextKt.Text(count, androidx.compose.foundation.layout.a.p(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
							weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196656, 0, 65500);
					composer.endGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 6: {
				Tab tab = (Tab) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					String text = tab.selected ? ChatStrings.toggleOnLabel.get() : ChatStrings.toggleOffLabel.get();
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 7: {
				NoListAction entry = (NoListAction) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					String text = entry.enabled ? ChatStrings.optionOneLabel.get() : ChatStrings.optionTwoLabel.get();
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				AddSetConfig config = (AddSetConfig) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Uses the same on/off pair as case 6, keyed on busy instead of selected.
					String text = config.busy ? ChatStrings.toggleOnLabel.get() : ChatStrings.toggleOffLabel.get();
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 9: {
				LabelHolder state = (LabelHolder) captured;
				androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					ModifierCompanion modifier = ModifierCompanion.INSTANCE;
					Modifier rowModifier = androidx.compose.foundation.layout.a.l(modifier, 8.0F);
					Colors style = ((Theme) composer.consume(ThemeColorsKt.LocalThemeColors)).tertiary;
					TextKt.Text(state.label, rowModifier, 0L, 0L, null, null, CaptionStyles.caption, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65468);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 10: {
				ToggleState channelToggles = (ToggleState) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// A null ToggleState is treated as off, so this branch tolerates a missing
					// captured value, unlike its siblings.
					String text = channelToggles != null && channelToggles.enabled ? ChatStrings.statusOn.get() : ChatStrings.statusOff.get();
					TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 11: {
				Holder2 chat = (Holder2) captured;
				Throwable error = (Throwable) arg0;
				Unit unit = (Unit) arg1;
				CoroutineContext context = (CoroutineContext) arg2;
				// Clears chat's field through the static updater before calling reset(null), so
				// the field is already null when reset runs; the error and context are ignored.
				Holder2.updater.set(chat, null);
				chat.reset(null);
				return Unit.INSTANCE;
			}
			case 12: {
				Stats stats = (Stats) captured;
				androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					AlignmentType crossAxisAlignment = MlsMessageUtil.HORIZONTAL_CENTER;
					ModifierCompanion modifier = ModifierCompanion.INSTANCE;
					Modifier rowModifier = androidx.compose.foundation.layout.a.m(modifier, 6.0F, 2.0F);

					LayoutPolicy crossMeasurePolicy = BoxPolicies.create(Spacer.BoxLayout, crossAxisAlignment, composer, 48);
					int compositeKeyHash = PanelsKt.getHashAlias(composer);
					PersistentHashMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
					Modifier mainModifier = Finalizer.resolveModifier(composer, rowModifier);
					DefaultScopeSource constructor = Updater.constructor;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdates.set(Updater.setMeasurePolicy, composer, crossMeasurePolicy);
					NodeUpdates.set(Updater.setCompositionLocals, composer, currentCompositionLocalMap);
					NodeSetter setKeyHash = Updater.setCompositeKeyHash;
					if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), compositeKeyHash)) {
						FormatUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
					}
					NodeUpdates.set(Updater.setModifier, composer, mainModifier);
					IconKt.Icon(IconCache.loadIcon(), ChatStrings.countIconLabel.get(), androidx.compose.foundation.layout.c.l(modifier, 14.0F), 0L, composer, 384, 8);

					// Formats with the grouping separators of the default locale; for example,
					// 1234567 becomes 1,234,567 in an English locale.
					String count = String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(stats.count)}, 1));
					int extra = stats.extra;
					// The joinWith suffix is appended only when extra exceeds 1; an extra of 0 or
					// 1 leaves the bare count.
					String formatted = count.concat(extra > 1 ? HashUtils.joinWith(extra, " \u00b7 ") : "");

					Theme theme = (Theme) composer.consume(ThemeColorsKt.LocalThemeColors);
					Colors style = theme.onSurface;
					TextStyles weight = TextStyles.buttonTitle;
					Modifier textModifier = androidx.compose.foundation.layout.a.p(modifier, 2.0F, 0.0F, 0.0F, 0.0F, 14);
					TextKt.Text(formatted, textModifier, 0L, 0L, null, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196656, 0, 65500);
					composer.endGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 13: {
				Disposer disposer = (Disposer) captured;
				Throwable error = (Throwable) arg0;
				Unit unit = (Unit) arg1;
				CoroutineContext context = (CoroutineContext) arg2;
				// Disposes on completion whatever the arguments are; a null error and a failure
				// both lead here.
				disposer.dispose();
				return Unit.INSTANCE;
			}
			case 14: {
				SdpResultObserver sdp = (SdpResultObserver) captured;
				ScopeReceiver reveal = (ScopeReceiver) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Spacer, section header and market details are emitted in this order; the
					// captured SdpResultObserver feeds only the details.
					Modifier topModifier = androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13);
					Spacer.SpacerHeight(6, 0, composer, topModifier);
					AppUtils2.SectionHeader(ChatStrings.sectionHeaderTitle.get(), composer, 0);
					AppUtils2.MarketDetails(sdp, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 15: {
				ArrayList aggregated = (ArrayList) captured;
				// A transition from mask 1 to mask 2 appends accumulator.build() to aggregated,
				// and any other pair passes currentMask to accumulate. For example, (1,2) builds,
				// while (2,1) and (1,1) both accumulate 1.
				int previousMask = (Integer) arg0;
				int currentMask = (Integer) arg1;
				FieldReader accumulator = (FieldReader) arg2;

				if (previousMask == 1 && currentMask == 2) {
					aggregated.add(accumulator.build());
				} else {
					accumulator.accumulate(currentMask);
				}

				return Unit.INSTANCE;
			}
			case 16: {
				AvailableUpdate update = (AvailableUpdate) captured;
				ScopeHolder scope = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					String text = ChatStrings.updateLabel.get();
					long releaseSize = update.release.size;

					String sizeSuffix = "";
					// A size of 0 or below produces no suffix, so the label is the bare update
					// text; a positive size appends the formatted size in parentheses.
					if (releaseSize > 0L) {
						String formattedSize = TypefaceProvider.formatMegabytes(releaseSize);
						sizeSuffix = FormatUtils.wrapWith(" (", formattedSize, ")");
					}
					String label = text.concat(sizeSuffix);
					TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 17: {
				Notice notice = (Notice) captured;
				ColumnReceiver scope = (ColumnReceiver) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					// Builds a column node with three texts: the notice title in the primary
					// colour, the captured notice text in tertiary and the footer in onSurface,
					// the last two sharing one modifier built from itemModifier.
					ModifierCompanion itemModifier = ModifierCompanion.INSTANCE;
					Modifier modifier = androidx.compose.foundation.layout.a.l(itemModifier, 12.0F);
					ColumnPolicy columnPolicy = LayoutPolicies.create(Spacer.ColumnLayout, MlsMessageUtil.START, composer, 0);
					int hashAlias = PanelsKt.getHashAlias(composer);
					PersistentHashMap locals = composer.currentCompositionLocalMap();
					Modifier columnModifier = Finalizer.resolveModifier(composer, modifier);

					DefaultScopeSource constructor = Updater.constructor;
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					} else {
						composer.useNode();
					}
					NodeUpdates.set(Updater.setMeasurePolicy, composer, columnPolicy);
					NodeUpdates.set(Updater.setCompositionLocals, composer, locals);
					NodeSetter function = Updater.setCompositeKeyHash;
					if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), hashAlias)) {
						FormatUtils.updateCompositeKeyHash(hashAlias, composer, hashAlias, function);
					}
					NodeUpdates.set(Updater.setModifier, composer, columnModifier);

					CompositionLocalKey themeKey = ThemeColorsKt.LocalThemeColors;
					TextKt.Text(ChatStrings.noticeTitle.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
							((Theme) composer.consume(themeKey)).primary, composer, 0, 0, 65534);
					Colors local = ((Theme) composer.consume(themeKey)).tertiary;
					TextKt.Text(notice.text, androidx.compose.foundation.layout.a.p(itemModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, local, composer, 48, 0, 65532);
					local = ((Theme) composer.consume(themeKey)).onSurface;
					TextKt.Text(ChatStrings.noticeFooter.get(), androidx.compose.foundation.layout.a.p(itemModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, local, composer, 48, 0, 65532);
					composer.endGroup(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				// Reached for caseId 18 and any other unlisted value; filled picks both the icon
				// shape and whether the accent or the muted tint is read.
				boolean filled = ((SourceHolder) captured).filled;
				androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) arg0;
				Composer composer = (Composer) arg1;
				int changed = (Integer) arg2;
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					q52 shape = filled ? SnapshotStateKt.defaultIcon() : ComposeHelpers.getFilledGraphicEqIcon();
					long tint;
					if (filled) {
						// Each tint read sits in its own group with a distinct key, so the branch
						// taken is tracked separately.
						composer.startRestartGroup(-1919411670);
						tint = ((Dimens) composer.consume(DimensKey.local)).accentColor;
						composer.endGroup(false);
					} else {
						composer.startRestartGroup(-1919409645);
						tint = ((Dimens) composer.consume(DimensKey.local)).mutedColor;
						composer.endGroup(false);
					}
					Modifier rowModifier = androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, 5.0F), 14.0F);
					IconKt.Icon(shape, null, rowModifier, tint, composer, 432, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * General constructor: the caller must pair caseId with a captured object of the type that
	 * case casts to.
	 */
	public LambdaDispatcher(int caseId, Object captured) {
		this.caseId = caseId;
		this.captured = captured;
	}

    /**
     * The gesture role of the merged name (SyncCoroutine case 0): awaitEachGesture(block) on a pointer-input scope. The stand-in
     * renderer delivers no pointer events to Compose gesture code, so no gesture loop can run.
     */
    public static Object runScoped(Object block) {
        throw new UnsupportedOperationException("pointer input: the stand-in renderer delivers no pointer events");
    }
}
