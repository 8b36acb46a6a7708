/*
 * Two composable text bodies picked by index. Index 0 shows the state's name through the
 * namedTitle format, and any other index shows a status line. Each draws only when composer.R
 * allows it and otherwise calls U to skip.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambda bodies that show a status text for a {@link ContentState}.
 */
public final class ContentLambda3 implements uq1 {

	public final int index;
	public final ContentState state;

	public ContentLambda3(ContentState state, int index) {
		this.index = index;
		this.state = state;
	}

	@Override
	public final Object g(Object composerArg, Object changedArg) {
		int index = this.index;
		Unit unit = hu5.a;
		ContentState state = this.state;
		switch (index) {
			case 0: {
				qr1 composer = (qr1) composerArg;
				int changed = ((Number) changedArg).intValue();

				// The check is false only when bit 1 is set and bit 0 is clear, for example when
				// changed is 2.
				boolean check = (changed & 3) != 2;
				int flags = changed & 1;
				if (composer.R(flags, check)) {
					String name = state.name;
					km5.b(ChatStrings.namedTitle.format(name), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.U();
				}
				return unit;
			}
			default: {
				qr1 composer = (qr1) composerArg;
				int changed = ((Number) changedArg).intValue();

				boolean check = (changed & 3) != 2;
				int flags = changed & 1;
				if (composer.R(flags, check)) {
					String sub;
					boolean noPng = state.noPng;
					boolean anyPng = state.anyPng;
					String jsonName = state.jsonName;

					// noPng takes priority. The jsonName text is used only when anyPng is set and
					// jsonName is non-null, so noPng false, anyPng true and jsonName null fall
					// through to defaultText.
					if (noPng) {
						sub = ChatStrings.noPngText.get();
					} else if (anyPng && jsonName != null) {
						sub = ChatStrings.jsonNameText.format(jsonName);
					} else {
						sub = ChatStrings.defaultText.get();
					}
					km5.b(sub, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
				} else {
					composer.U();
				}
				return unit;
			}
		}
	}
}
