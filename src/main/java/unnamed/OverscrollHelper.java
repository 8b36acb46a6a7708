/*
 * Splits a packed two-float scroll delta between edge-effect stretches and the scrollable content.
 * consumeScroll stores the axis on the owner Controller. When a Scroller job exists and the state
 * can scroll either way, it lets flagged edges take their share first, hands the rest to
 * Controller.fling, pulls edges with any leftover, and returns the sum consumed. Otherwise the
 * whole delta goes to Controller.fling. The Scroller and EdgeFlags state is mutated in place and
 * carries over from call to call.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollHelper {
    public final Controller owner;

    public OverscrollHelper(Controller controller) {
        this.owner = controller;
    }

    /**
     * j packs x as a float in the high 32 bits and y in the low 32 bits; the returned consumption
     * uses the same layout.
     */
    public final long consumeScroll(int axis, long j) {
        Controller controller = this.owner;
        controller.axis = axis;
        Scroller scroller = controller.job;
        // Edges are handled only when a scroller exists and the content can move in at least one
        // direction.
        if (scroller != null && (controller.state.canScrollForward() || controller.state.canScrollBackward())) {
            int i = controller.axis;
            ControllerHolder controllerHolder = controller.holder;
            EdgeFlags edgeFlags = scroller.edges;
            // Once the scroller's fling state is terminal, edges are skipped and the content is
            // offered the full delta.
            if (FlingUtils.isTerminal(scroller.flinging)) {
                Controller target = (Controller) controllerHolder.controller;
                long value = Controller.fling(target, target.scrollScope, j, target.axis);
                return new Elapsed(value).value;
            }

            long reduceRemaining;
            // On a scroller's first use, each already-flagged edge is pulled with 0 once;
            // initialized prevents this from repeating.
            if (!scroller.initialized) {
                if (EdgeFlags.isSet(edgeFlags.left)) scroller.pullLeft(0L);
                if (EdgeFlags.isSet(edgeFlags.right)) scroller.pullRight(0L);
                if (EdgeFlags.isSet(edgeFlags.top)) scroller.pullTop(0L);
                if (EdgeFlags.isSet(edgeFlags.bottom)) scroller.pullBottom(0L);
                scroller.initialized = true;
            }

            int userInputSource = ScrollSource.userInput;
            // On axis 2 the delta is scaled by 4 before it reaches the edges. An edge result equal
            // to the full scaled amount maps back to the exact original value; anything else is
            // divided by 4. For example, y = -10 scales to -40, and a pullTop result of -12 gives
            // f2 = -3.
            float f = i == 2 ? 4.0f : 1.0f;
            long ascertainReversed = Elapsed.scaleLong(f, j);

            float f2 = 0.0f;
            // Vertical share: a flagged top edge only takes negative y and a flagged bottom edge
            // only positive y. If the pull clears the flag, that edge's effect is finished.
            if (Float.intBitsToFloat((int) (j & 4294967295L)) != 0.0f) {
                if (EdgeFlags.isSet(edgeFlags.top) && Float.intBitsToFloat((int) (j & 4294967295L)) < 0.0f) {
                    float pullTop = scroller.pullTop(ascertainReversed);
                    if (!EdgeFlags.isSet(edgeFlags.top)) edgeFlags.topEffect().finish();
                    pullTop = (pullTop == Float.intBitsToFloat((int) (ascertainReversed & 4294967295L))) ? Float.intBitsToFloat((int) (j & 4294967295L)) : pullTop / f;
                    f2 = pullTop;
                } else if (EdgeFlags.isSet(edgeFlags.bottom) && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    float pullBottom = scroller.pullBottom(ascertainReversed);
                    if (!EdgeFlags.isSet(edgeFlags.bottom)) edgeFlags.bottomEffect().finish();
                    pullBottom = (pullBottom == Float.intBitsToFloat((int) (ascertainReversed & 4294967295L))) ? Float.intBitsToFloat((int) (j & 4294967295L)) : pullBottom / f;
                    f2 = pullBottom;
                }
            }

            float f3 = 0.0f;
            // Horizontal share, same rules on the high-bit x: left takes negative x, right takes
            // positive x.
            if (Float.intBitsToFloat((int) (j >> 32)) != 0.0f) {
                if (EdgeFlags.isSet(edgeFlags.left) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
                    float pullLeft = scroller.pullLeft(ascertainReversed);
                    if (!EdgeFlags.isSet(edgeFlags.left)) edgeFlags.leftEffect().finish();
                    f3 = (pullLeft == Float.intBitsToFloat((int) (ascertainReversed >> 32))) ? Float.intBitsToFloat((int) (j >> 32)) : pullLeft / f;
                } else if (EdgeFlags.isSet(edgeFlags.right) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f) {
                    float pullRight = scroller.pullRight(ascertainReversed);
                    if (!EdgeFlags.isSet(edgeFlags.right)) edgeFlags.rightEffect().finish();
                    f3 = (pullRight == Float.intBitsToFloat((int) (ascertainReversed >> 32))) ? Float.intBitsToFloat((int) (j >> 32)) : pullRight / f;
                }
            }

            // Repacks the edge consumption with x (f3) in the high and y (f2) in the low 32 bits,
            // matching j's layout.
            long consumed = (consumed = ((long) Float.floatToRawIntBits(f3)) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L));
            // Any nonzero consumption by the edges invalidates them.
            if (!Elapsed.equalsZero(consumed, 0L)) {
                scroller.invalidate();
            }

            // What the edges left goes to the content. For example, j = (0, -10) with edges taking
            // (0, -3) leaves (0, -7) for fling.
            reduceRemaining = Elapsed.minus(j, consumed);
            ControllerHolder controllerHolder1 = controllerHolder;
            Controller controller1 = (Controller) controllerHolder1.controller;
            long value = Controller.fling(controller1, controller1.scrollScope, reduceRemaining, controller1.axis);
            Elapsed consumedVel = new Elapsed(value);
            // remaining is what neither the edges nor the content consumed.
            long remaining = Elapsed.minus(reduceRemaining, consumedVel.value);

            boolean canOverscroll = false;
            // When there was delta to pass on, the content took some of it, and any edge is still
            // flagged, the scroller is redrawn.
            if ((Float.intBitsToFloat((int) (reduceRemaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (reduceRemaining & 4294967295L)) != 0.0f) &&
                (Float.intBitsToFloat((int) (value >> 32)) != 0.0f || Float.intBitsToFloat((int) (value & 4294967295L)) != 0.0f) &&
                (EdgeFlags.isSet(edgeFlags.left) || EdgeFlags.isSet(edgeFlags.top) || EdgeFlags.isSet(edgeFlags.right) || EdgeFlags.isSet(edgeFlags.bottom))) {
                scroller.invalidate();
            }

            boolean shouldInvalidate = false;
            // Only axis 1 pulls edges with the leftover. Leftovers within ±0.5 on an axis pull
            // nothing; positive x pulls left, negative x right, positive y top, negative y bottom.
            if (i == 1) {
                float leftoverX = Float.intBitsToFloat((int) (remaining >> 32));
                boolean needsX = false;
                if (leftoverX > 0.5f) {
                    scroller.pullLeft(remaining);
                    needsX = true;
                } else if (leftoverX < -0.5f) {
                    scroller.pullRight(remaining);
                    needsX = true;
                }

                float leftoverY = Float.intBitsToFloat((int) (remaining & 4294967295L));
                boolean needsY = false;
                if (leftoverY > 0.5f) {
                    scroller.pullTop(remaining);
                    needsY = true;
                } else if (leftoverY < -0.5f) {
                    scroller.pullBottom(remaining);
                    needsY = true;
                }

                shouldInvalidate = needsX || needsY;
            }

            // When delta remained after the edges, each active edge facing the original delta's
            // direction is updated. A StretchEdgeEffect adds the signed delta to distance and
            // releases once |distance| exceeds maxDistance; any other EdgeEffect releases at once.
            // For example, distance 5 plus vy 3 is 8, which releases when maxDistance is 6.
            if (!Elapsed.equalsZero(reduceRemaining, 0L)) {
                float vy = Float.intBitsToFloat((int) (j & 4294967295L));
                if (EdgeFlags.isActive(edgeFlags.left) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
                    EdgeEffect leftEffect = edgeFlags.leftEffect();
                    float vx = Float.intBitsToFloat((int) (j >> 32));
                    if (leftEffect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) leftEffect;
                        stretchEdgeEffect.distance += vx;
                        if (Math.abs(stretchEdgeEffect.distance) > stretchEdgeEffect.maxDistance) stretchEdgeEffect.onRelease();
                    } else {
                        leftEffect.onRelease();
                    }
                    canOverscroll = EdgeFlags.isActive(edgeFlags.left);
                }
                if (EdgeFlags.isActive(edgeFlags.right) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f) {
                    EdgeEffect rightEffect = edgeFlags.rightEffect();
                    float vx = Float.intBitsToFloat((int) (j >> 32));
                    if (rightEffect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) rightEffect;
                        stretchEdgeEffect.distance += vx;
                        if (Math.abs(stretchEdgeEffect.distance) > stretchEdgeEffect.maxDistance) stretchEdgeEffect.onRelease();
                    } else {
                        rightEffect.onRelease();
                    }
                    canOverscroll = canOverscroll || EdgeFlags.isActive(edgeFlags.right);
                }
                if (EdgeFlags.isActive(edgeFlags.top) && vy < 0.0f) {
                    EdgeEffect topEffect = edgeFlags.topEffect();
                    if (topEffect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) topEffect;
                        stretchEdgeEffect.distance += vy;
                        if (Math.abs(stretchEdgeEffect.distance) > stretchEdgeEffect.maxDistance) stretchEdgeEffect.onRelease();
                    } else {
                        topEffect.onRelease();
                    }
                    canOverscroll = canOverscroll || EdgeFlags.isActive(edgeFlags.top);
                }
                if (EdgeFlags.isActive(edgeFlags.bottom) && vy > 0.0f) {
                    EdgeEffect bottomEffect = edgeFlags.bottomEffect();
                    if (bottomEffect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretchEdgeEffect = (StretchEdgeEffect) bottomEffect;
                        stretchEdgeEffect.distance += vy;
                        if (Math.abs(stretchEdgeEffect.distance) > stretchEdgeEffect.maxDistance) stretchEdgeEffect.onRelease();
                    } else {
                        bottomEffect.onRelease();
                    }
                    canOverscroll = canOverscroll || EdgeFlags.isActive(edgeFlags.bottom);
                }
                shouldInvalidate = canOverscroll || shouldInvalidate;
            }

            // A single invalidate covers both the leftover pulls and the releases.
            if (shouldInvalidate) scroller.invalidate();
            // Total consumed is the edge share plus the content share. For example, (0, -3) + (0,
            // -7) = (0, -10).
            return Elapsed.plus(consumed, consumedVel.value);
        }
        // With no scroller, or nothing to scroll, the content is offered the whole delta on the
        // given axis.
        return Controller.fling(controller, controller.scrollScope, j, axis);
    }
}
