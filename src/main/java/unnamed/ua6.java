/*
 * Window-insets listener that animates inset changes on a view. b holds the last insets seen, and
 * each dispatch compares the new insets against it per type bit. If some types only grew or only
 * shrank, it starts a ValueAnimator with an interpolator and duration chosen by type, then stores
 * the new insets in b. In every branch, the view's own onApplyWindowInsets runs only while the
 * tag_on_apply_window_listener tag is unset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import dev.ixvedex.app.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ua6 implements View.OnApplyWindowInsetsListener {
	public final qh0 a;

	public ub6 b;

	/**
	 * Seeds b from hz5.a(view) so the first dispatch has a baseline; b stays null when that call
	 * returns null.
	 */
	public ua6(View view, qh0 callback) {
		this.a = callback;
		WeakHashMap viewProperties = nz5.a;
		ub6 rootInsets = hz5.a(view);
		ub6 lastInsets;
		if (rootInsets != null) {
			int sdk = Build.VERSION.SDK_INT;
			// Copy the insets with the builder matching the platform version
			lastInsets = (sdk >= 36 ? new hb6(rootInsets)
					: sdk >= 35 ? new gb6(rootInsets)
					: sdk >= 34 ? new fb6(rootInsets)
					: sdk >= 31 ? new eb6(rootInsets)
					: sdk >= 30 ? new db6(rootInsets)
					: sdk >= 29 ? new cb6(rootInsets) : new bb6(rootInsets)).b();
		} else {
			lastInsets = null;
		}
		this.b = lastInsets;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
		if (!view.isLaidOut()) {
			this.b = ub6.c(insets, view);
			// We're not laid out so don't attempt to animate
			if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
				return insets;
			}
			return view.onApplyWindowInsets(insets);
		}

		ub6 current = ub6.c(insets, view);
		rb6 currentImpl = current.a;

		if (this.b == null) {
			WeakHashMap viewProperties = nz5.a;
			this.b = hz5.a(view);
		}

		if (this.b == null) {
			// With no baseline to compare against, the new insets are adopted without animating.
			this.b = current;
			if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
				return view.onApplyWindowInsets(insets);
			}
		} else {
			qh0 callback = va6.j(view);
			// When va6.j yields a callback whose g already equals the new insets, no animation
			// starts and b is left as it was.
			if (callback != null && Objects.equals((ub6) callback.g, current)) {
				if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
					return view.onApplyWindowInsets(insets);
				}
			} else {
				// Now we compare the types: collect those that grew and those that shrank
				int[] grown = new int[1];
				int[] shrunk = new int[1];
				ub6 previous = this.b;
				for (int type = 1; type <= 512; type <<= 1) {
					e82 now = currentImpl.i(type);
					e82 before = previous.a.i(type);
					int larger;
					// A type counts only when all its sides moved one way. It is grown when some
					// side increased and none decreased, and shrunk in the reverse case. Example:
					// before (0,0,0,0) and now (0,24,0,0) give larger 1 and the second test 0, so
					// the bit goes into grown.
					if (now.a <= before.a && now.b <= before.b && now.c <= before.c && now.d <= before.d) {
						larger = 0;
					} else {
						larger = 1;
					}
					if (larger != (now.a >= before.a && now.b >= before.b && now.c >= before.c && now.d >= before.d ? 0 : 1)) {
						if (larger != 0) {
							grown[0] |= type;
						} else {
							shrunk[0] |= type;
						}
					}
				}

				int shownTypes = grown[0];
				int hiddenTypes = shrunk[0];
				int types = shownTypes | hiddenTypes;
				if (types == 0) {
					// Nothing to animate
					this.b = current;
					if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
						return view.onApplyWindowInsets(insets);
					}
				} else {
					ub6 start = this.b;
					// Type 8 takes priority over mask 0x207 (types 1, 2, 4 and 512), and growth is
					// checked before shrinking.
					Interpolator interpolator = (shownTypes & 8) != 0 ? va6.e
							: (hiddenTypes & 8) != 0 ? va6.f
							: (shownTypes & 0x207) != 0 ? va6.g
							: (hiddenTypes & 0x207) != 0 ? va6.h : null;
					// Runs 160 ms when type 8 is involved, 250 ms otherwise.
					ab6 animation = new ab6(types, interpolator, (types & 8) != 0 ? 160L : 250L);
					animation.a.e(0.0F);
					ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.a.b());

					e82 currentInsets = currentImpl.i(types);
					e82 startInsets = start.a.i(types);
					// Each side takes its min and max across start and end, so the bounds hold
					// whichever way that side moves.
					e82 lowerBound = e82.b(Math.min(currentInsets.a, startInsets.a),
							Math.min(currentInsets.b, startInsets.b), Math.min(currentInsets.c, startInsets.c),
							Math.min(currentInsets.d, startInsets.d));
					e82 upperBound = e82.b(Math.max(currentInsets.a, startInsets.a),
							Math.max(currentInsets.b, startInsets.b), Math.max(currentInsets.c, startInsets.c),
							Math.max(currentInsets.d, startInsets.d));

					f65 animationBounds = new f65(9, lowerBound, upperBound);
					va6.g(view, animation, current, false);

					animator.addUpdateListener(new sa6(animation, current, start, types, view));

					animator.addListener(new ta6(animation, view));
					x04.a(view, new p40(view, animation, animationBounds, animator, 2));
					// The end insets become the next baseline as soon as the animation starts.
					this.b = current;
					if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
						return view.onApplyWindowInsets(insets);
					}
				}
			}
		}
		return insets;
	}

}
