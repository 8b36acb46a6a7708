/*
 * One two-argument lambda class serves six unrelated bodies, picked by kind, with first and second
 * as captured values cast differently in each case. Cases 1, 3, 4, 5 and the default take a
 * Composer and an int flags argument and draw UI. Case 0 ends an edit and stores text, and case 2
 * records download progress into an update checker's state. Each kind must be paired with its
 * matching captured types, since a mismatch fails with ClassCastException when the case runs.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Unit;

public final class ComposableLambda3 implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposableLambda3(ApkInfo apkInfo, Config3 dimens3, int i) {
        // This constructor always sets kind 3 and ignores its int argument.
        this.kind = 3;
        this.first = apkInfo;
        this.second = dimens3;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object previousStatus = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                EditState editState = (EditState) first;
                DragStateHolder inputState = (DragStateHolder) second;
                ((Integer) arg1).getClass();
                // Editing is switched off before the new text is stored.
                editState.editing = false;
                inputState.setValue((String) arg2);
                return unit;
            case 1:
                Dimens dimens = (Dimens) first;
                Config3 dimens3 = (Config3) second;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Both arguments come from the flags: flags 2 give 0 and false, and flags 3 give 1
                // and true.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleHolder textStyles = TextStyleDefaults.defaults;
                    ColoredSurface.ArrowIcon(dimens, SurfaceDefaults.shape, textStyles, dimens3, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            case 2:
                UpdateChecker2 updateChecker2 = (UpdateChecker2) first;
                ApkInfo apkInfo = (ApkInfo) second;
                long longValue = (Long) arg1;
                long longValue2 = (Long) arg2;
                UpdateStatus status = (UpdateStatus) updateChecker2.state.getValue();
                StateHolder stateHolder = updateChecker2.state;
                // The detail of an earlier DownloadState is carried into the new one; when the
                // current status is any other kind, detail starts as null.
                if (status instanceof DownloadState) {
                    previousStatus = status;
                }
                DownloadState previous = (DownloadState) previousStatus;
                // The two Long arguments keep their order, so arg1 500 and arg2 2000 give
                // DownloadState(apkInfo, 500, 2000, detail).
                DownloadState downloadState = new DownloadState(apkInfo, longValue, longValue2, previous != null ? previous.detail : null);
                stateHolder.getClass();
                stateHolder.updateState((UpdateStatus) null, downloadState);
                return unit;
            case 3:
                ApkInfo apkInfo2 = (ApkInfo) first;
                Config3 dimens32 = (Config3) second;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                TypefaceProvider.renderSection(apkInfo2, dimens32, composer2, Bits.spreadBits(49));
                return unit;
            case 4:
                UpdateChecker2 updateChecker22 = (UpdateChecker2) first;
                AvailableUpdate availableUpdate = (AvailableUpdate) second;
                Composer composer3 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                if (composer3.R(1 & intValue2, (intValue2 & 3) != 2)) {
                    boolean changed = composer3.h(updateChecker22);
                    Object remembered = composer3.O();
                    // A new UpdateCheckerAction is built and stored only when the check on
                    // updateChecker22 is true or the value read back is the PoolHolder2.POOL
                    // marker; otherwise the stored one is reused.
                    if (changed || remembered == PoolHolder2.POOL) {
                        remembered = new UpdateCheckerAction(updateChecker22, 2);
                        composer3.k0(remembered);
                    }
                    CommonUi.actionButton((ActionCallback) remembered, androidx.compose.foundation.layout.c.d(Modifier.f, 1.0f), false, null, null, TorCoroutine.rememberLambda(-1677477878, new LambdaDispatcher(16, availableUpdate), composer3), composer3, 196656, 28);
                } else {
                    composer3.U();
                }
                return unit;
            case 5:
                Context context = (Context) first;
                UpdateChecker2 updateChecker23 = (UpdateChecker2) second;
                Composer composer4 = (Composer) arg1;
                int intValue3 = (Integer) arg2;
                if (composer4.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextKt.b(ChatStrings.updateHeading.text(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) composer4.j(ThemeColorsKt.local)).body, composer4, 0, 0, 65534);
                    // The checks on context and updateChecker23 are joined with a
                    // non-short-circuit OR, so both always run.
                    boolean changed2 = composer4.h(context) | composer4.h(updateChecker23);
                    Object remembered2 = composer4.O();
                    if (changed2 || remembered2 == PoolHolder2.POOL) {
                        remembered2 = new ActionDispatcher(21, context, updateChecker23);
                        composer4.k0(remembered2);
                    }
                    CommonUi.actionButton((ActionCallback) remembered2, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.d(Modifier.f, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, null, null, AbstractValueEncoder.descriptorK, composer4, 196656, 28);
                } else {
                    composer4.U();
                }
                return unit;
            default:
                String url = (String) first;
                LinkedHashMap counts = (LinkedHashMap) second;
                Composer composer5 = (Composer) arg1;
                int intValue4 = (Integer) arg2;
                if (composer5.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The URL text built from url has each % doubled so that String.format prints
                    // it literally; the " · %,d" suffix then adds the count with grouping, so
                    // 12345 shows as 12,345 in an English locale.
                    String format = StringsKt.Y0(16, StringsKt.K0(url, "https://")).replace("%", "%%") + " · %,d";
                    // A URL missing from counts shows a count of 0.
                    Long l = (Long) counts.get(url);
                    TextKt.b(String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(l != null ? l.longValue() : 0)}, 1)), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer5, 0, 3120, 120830);
                } else {
                    composer5.U();
                }
                return unit;
        }
    }
}
