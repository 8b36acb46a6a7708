/*
 * Compose content for one action row. It folds the change state of its padding and dp arguments
 * into restart flags, then either skips through U or builds a reply lambda and a mute lambda and
 * passes them to ActionRowKt.actionRow. Each lambda is cached in a composer slot and rebuilt only
 * when the captured item, or for the mute lambda the controller, has changed.
 */
package unnamed;

/**
 * Compose lambda body for an action row.
 */
public final class ActionRowContent implements wq1 {

	public final NullableLongItem item;
	public final SwipeController controller;
	public final vm3 mutableState;

	public ActionRowContent(NullableLongItem item, SwipeController controller, vm3 mutableState) {
		this.item = item;
		this.controller = controller;
		this.mutableState = mutableState;
	}

	@Override
	public final Object p(Object scope, Object dp, Object composerArg, Object changed) {
		androidx.compose.foundation.layout.b paddingValues = (androidx.compose.foundation.layout.b) scope;
		float dpValue = ((u51) dp).f;
		qr1 composer = (qr1) composerArg;
		int changedMask = ((Number) changed).intValue();

		int restartFlags = changedMask;
		// When the caller gives no change info for the first argument (bits masked by 6), the
		// composer compares it itself: 4 means changed and 2 means same. The dp argument uses mask
		// 48 with 32 and 16 in the same way.
		if ((changedMask & 6) == 0) {
			int existing = restartFlags;
			int bit;
			if (composer.f(paddingValues)) {
				bit = 4;
			} else {
				bit = 2;
			}
			restartFlags = bit | existing;
		}
		if ((changedMask & 48) == 0) {
			restartFlags |= composer.c(dpValue) ? 32 : 16;
		}

		qr1 effective = composer;
		// R gets bit 0 and whether (flags & 0x93) differs from 146. For example, both arguments
		// reported the same (2 and 16), bit 7 set and bit 0 clear give exactly 146.
		if (effective.R(restartFlags & 1, (restartFlags & 0x93) != 146)) {
			NullableLongItem itemLocal = item;
			SwipeController controllerLocal = controller;
			vm3 mutableStateLocal = mutableState;

			boolean changedItem = effective.h(itemLocal);
			Object cachedReply = effective.O();
			ib empty = lm0.a;
			// A slot value equal to lm0.a marks an empty slot, so the lambda is built on first
			// composition and again whenever the item changes.
			if (changedItem || cachedReply == empty) {
				cachedReply = new ReplyActionLambda(itemLocal, mutableStateLocal, 0);
				effective.k0(cachedReply);
			}
			fq1 replyAction = (fq1) cachedReply;

			boolean changedControllerItem = effective.f(controllerLocal) | effective.h(itemLocal);
			Object cachedMute = effective.O();
			if (changedControllerItem || cachedMute == empty) {
				cachedMute = new MuteActionLambda(controllerLocal, itemLocal, 0);
				effective.k0(cachedMute);
			}
			qq1 muteAction = (qq1) cachedMute;

			// Only bits 1 to 6 (mask 126), which hold the two arguments' flags, are passed on.
			ActionRowKt.actionRow(paddingValues, dpValue, replyAction, muteAction, effective, restartFlags & 126);
		} else {
			effective.U();
		}

		return hu5.a;
	}
}
