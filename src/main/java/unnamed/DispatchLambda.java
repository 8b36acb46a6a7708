/*
 * Wraps an int case index and one captured object into a two-argument callback whose g method runs
 * one of seven unrelated actions. Case 0 merges a set into a shared AtomicReference with a
 * compare-and-set loop. Cases 1, 3 and 5 forward name and list pairs to a recorder or header sink,
 * and case 2 searches text for delimiters. Case 4 and the default branch build text for km5.b.
 * Most branches return the Unit in hu5.a; case 2 returns a PairValue or null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class DispatchLambda implements uq1 {
    public final int caseIndex;
    public final Object state;

    public DispatchLambda(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object g(Object a1, Object a2) {
        Float pct = null;
        Object r = null;
        int caseIndex = this.caseIndex;
        Unit unit = hu5.a;
        Object state = this.state;
        switch (caseIndex) {
            case 0: {
                ChangeHolder holder = (ChangeHolder) state;
                Set seed = (Set) a1;
                Change notes = (Change) a2;
                AtomicReference notificationQueue = holder.queue;
                // Retries until the queue is swapped from the value that was read.
                retry:
                while (true) {
                    Collection notes2;
                    Object expected = notificationQueue.get();
                    // Merging rules: an empty queue takes seed as it is, a queued Set is unioned
                    // with seed, and a queued List gets the result of
                    // CollectionUtil.listOfOne(seed) appended; any other type goes to
                    // Preconditions2.fail.
                    if (expected == null) {
                        notes2 = (Collection) seed;
                    } else if (expected instanceof Set) {
                        notes2 = CollectionUtil.unionOf(new Set[]{(Set) expected, seed});
                    } else if (expected instanceof List) {
                        notes2 = CollectionsKt2.plusAll((Collection) expected, CollectionUtil.listOfOne(seed));
                    } else {
                        Preconditions2.fail("Unexpected notification");
                        Errors.unreachable();
                        return r;
                    }
                    // A failed compareAndSet while the reference still holds expected is simply
                    // retried; if another thread replaced the value, the outer loop recomputes
                    // notes2 from the new value so that thread's change is not overwritten.
                    while (!notificationQueue.compareAndSet(expected, notes2)) {
                        if (notificationQueue.get() != expected) {
                            continue retry;
                        }
                    }
                    if (holder.needsFlush()) {
                        holder.dispatcher.post(new ActionTask(9, holder));
                    }
                    return unit;
                }
            }
            case 1: {
                Recorder recorder = (Recorder) state;
                String name = (String) a1;
                List list = (List) a2;
                // The getClass calls act as null checks: a null name or list throws
                // NullPointerException before record is reached, and cases 3 and 5 do the same.
                name.getClass();
                list.getClass();
                recorder.record(name, list);
                return unit;
            }
            case 2: {
                char[] delimiters = (char[]) state;
                CharSequence text = (CharSequence) a1;
                int index = (Integer) a2;
                text.getClass();
                int foundIndex = tc5.C0(text, delimiters, index, false);
                // A negative result from tc5.C0 yields null; otherwise the index is paired with 1,
                // so a match at 5 returns PairValue(5, 1).
                if (foundIndex >= 0) {
                    r = new PairValue(Integer.valueOf(foundIndex), 1);
                }
                return r;
            }
            case 3: {
                Updater updater = (Updater) state;
                String name2 = (String) a1;
                List list2 = (List) a2;
                name2.getClass();
                list2.getClass();
                updater.sink.record(name2, list2);
                return unit;
            }
            case 4: {
                DownloadState downloadState = (DownloadState) state;
                qr1 composer = (qr1) a1;
                int bits = (Integer) a2;
                if (composer.R(bits & 1, (bits & 3) != 2)) {
                    long total = downloadState.totalBytes;
                    long downloaded = downloadState.downloadedBytes;
                    // When totalBytes is zero or negative, the item's expectedBytes is used
                    // instead; if that is also not positive, pct stays null.
                    if (total <= 0) {
                        total = downloadState.item.expectedBytes;
                    }
                    if (total > 0) {
                        // The ratio is passed to kf3.v together with 0 and 1; for example, 50
                        // downloaded of 200 total gives 0.25.
                        pct = kf3.v(((float) downloaded) / ((float) total), 0.0f, 1.0f);
                    }
                    bk3 modifier = bk3.f;
                    i83.n(pct, androidx.compose.foundation.layout.c.d(modifier, 1.0f), composer, 48);
                    // The " / total" suffix is appended only when total is positive, so an unknown
                    // size shows just the downloaded amount.
                    String progressText = ChatStrings.downloadedAmount.format(TypefaceProvider.formatMegabytes(downloaded))
                            .concat(total > 0 ? " / ".concat(TypefaceProvider.formatMegabytes(total)) : "");
                    gn5 colors = ((Theme) composer.j(ThemeColorsKt.LocalThemeColors)).textStyle;
                    km5.b(progressText, androidx.compose.foundation.layout.a.p(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, TextStyles.family, 0L, null, 0L, 0, false, 0, 0, colors, composer, 48, 0, 65468);
                    String err = downloadState.error;
                    // Only a non-null error is rendered, through renderStatusText; both branches
                    // are followed by the same p(false) call.
                    if (err == null) {
                        composer.a0(-1242262980);
                    } else {
                        composer.a0(-1242262979);
                        TypefaceProvider.renderStatusText(err, false, composer, 0, 2);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                HeaderSink httpClient = (HeaderSink) state;
                String name3 = (String) a1;
                Iterable iterable = (List) a2;
                name3.getClass();
                iterable.getClass();
                List noImageGifs = EmptyList2.instance;
                // Content-Length and Content-Type are skipped entirely; names in
                // HeaderSet.multiValued get one add per value, and every other name is joined into
                // a single value.
                if (!("Content-Length".equals(name3) || "Content-Type".equals(name3))) {
                    if (HeaderSet.multiValued.contains(name3)) {
                        Iterator headers = iterable.iterator();
                        while (headers.hasNext()) {
                            String headerValue = (String) headers.next();
                            httpClient.add(name3, headerValue);
                        }
                    } else {
                        String separator;
                        // Cookie values are joined with "; " and other names with ",", so for a
                        // name not in multiValued the list ["a=1", "b=2"] becomes "a=1; b=2" for
                        // Cookie and "a=1,b=2" otherwise.
                        if ("Cookie".equals(name3)) {
                            separator = "; ";
                        } else {
                            separator = ",";
                        }
                        httpClient.add(name3, CollectionsKt2.join(iterable, separator, null, null, null, 62));
                    }
                }
                return unit;
            }
            default: {
                Label semantics = (Label) state;
                qr1 composer2 = (qr1) a1;
                int bits2 = (Integer) a2;
                if (composer2.R(bits2 & 1, (bits2 & 3) != 2)) {
                    km5.b(ChatStrings.pairLabel.format(semantics.primary, semantics.secondary), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                return unit;
            }
        }
    }
}
