/*
 * Runs one of several startup jobs chosen by an integer type. Type 0 turns the process exit
 * records that the platform keeps for this package into saved native crash reports. It uses a
 * stored timestamp of the newest exit already reported as the cut-off given to the filter. Type 1
 * hands a type 2 task to a one-thread executor, and type 2 installs icons with default settings.
 * Any other value initializes the main handler holder with the application context.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.Result;

public final class BackgroundTask implements Runnable {

    /**
     * Selects the branch in run: 0, 1 or 2, and any other value takes the default branch.
     */
    public final int taskType;

    public final Context context;

    public BackgroundTask(Context context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Context context = this.context;
        switch (i) {
            case 0:
                // ApplicationExitInfo exists only from API level 30, so below that the task
                // returns without doing any work.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                        if (activityManager == null) {
                            return;
                        }
                        SharedPreferences sharedPreferences = context.getSharedPreferences("crash_exit_info", 0);
                        // Defaults to 0 when nothing has been stored yet.
                        long lastReportedMs = sharedPreferences.getLong("last_reported_exit_ms", 0L);
                        List<ApplicationExitInfo> exitInfos = ActivityExitInfos.getExitReasons(activityManager, context.getPackageName());
                        // Pairs each record's timestamp with its reason code so the filter sees
                        // both; the list's capacity hint comes from exitInfos, with 10 as the
                        // fallback.
                        ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(exitInfos, 10));
                        Iterator<ApplicationExitInfo> it = exitInfos.iterator();
                        while (it.hasNext()) {
                            ApplicationExitInfo exitInfo = it.next();
                            arrayList.add(new kotlin.Pair(Long.valueOf(exitInfo.getTimestamp()), Integer.valueOf(exitInfo.getReason())));
                        }
                        Set<Long> setFilterAndLimitTimestamps = AppUtils3.filterAndLimitTimestamps(arrayList, lastReportedMs);
                        // Nothing to report, so the task returns before any write and the stored
                        // timestamp keeps its old value.
                        if (setFilterAndLimitTimestamps.isEmpty()) {
                            return;
                        }
                        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE; the result goes into every
                        // report built below.
                        boolean z = (context.getApplicationInfo().flags & 2) != 0;
                        ArrayList arrayList2 = new ArrayList();
                        // Keeps the full records whose timestamps the filter selected; several
                        // records sharing a selected timestamp are all kept.
                        for (ApplicationExitInfo t : exitInfos) {
                            if (setFilterAndLimitTimestamps.contains(t.getTimestamp())) {
                                arrayList2.add(t);
                            }
                        }
                        Iterator it2 = CollectionsKt2.sortedWith(arrayList2, new TimestampComparator(7)).iterator();
                        while (it2.hasNext()) {
                            ApplicationExitInfo exitInfo = (ApplicationExitInfo) it2.next();
                            TombstoneInfo tombstoneInfo = null;
                            // The trace is read only on API 31 and up; on API 30 tombstoneInfo
                            // stays null for every report.
                            if (Build.VERSION.SDK_INT >= 31) {
                                // a trace that cannot be read or parsed leaves the tombstone out
                                Object traceResult;
                                try {
                                    InputStream traceStream = exitInfo.getTraceInputStream();
                                    if (traceStream != null) {
                                        Map registry = TombstoneInfo.registry;
                                        try {
                                            traceResult = TombstoneParser.parse(CacheUtil.readBytes(traceStream));
                                        } catch (Throwable th) {
                                            // If parsing throws, closeFinally closes the stream
                                            // with that error before it is rethrown to the outer
                                            // catch.
                                            try {
                                                throw th;
                                            } catch (Throwable th2) {
                                                CloseHelper.closeFinally(traceStream, th);
                                                throw th2;
                                            }
                                        }
                                        // A failure while closing also lands in the outer catch
                                        // and drops the tombstone.
                                        traceStream.close();
                                    } else {
                                        traceResult = null;
                                    }
                                } catch (Throwable th) {
                                    traceResult = new Result.Failure(th);
                                }
                                if (!(traceResult instanceof Result.Failure)) {
                                    tombstoneInfo = (TombstoneInfo) traceResult;
                                }
                            }
                            Exceptions2.saveReport(context, exitInfo.getTimestamp(), AppUtils3.buildNativeCrashReport(z, AppUtils3.getDeviceInfo(), exitInfo.getTimestamp(), exitInfo.getProcessName(), exitInfo.getStatus(), exitInfo.getDescription(), tombstoneInfo));
                        }
                        // Stores the newest selected timestamp (selected {1000, 2500} stores
                        // 2500), which is read back as lastReportedMs on the next run; a throw
                        // from any earlier step skips this write.
                        sharedPreferences.edit().putLong("last_reported_exit_ms", ((Number) CollectionsKt2.max(setFilterAndLimitTimestamps)).longValue()).apply();
                    } catch (Throwable th3) {
                        // errors are ignored
                    }
                    return;
                }
                return;
            case 1:
                // With zero core threads and an unbounded queue, the executor starts one worker
                // for the task, which may end as soon as it is idle because keep-alive is 0.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask(context, 2));
                return;
            case 2:
                Icons.install(context, new Registry(1), Icons.DEFAULTS, false);
                return;
            default:
                Handler handler = MainHandlerHolder.handler;
                // Passes the application context rather than this.context, so the holder keeps a
                // context that lives as long as the process.
                Context applicationContext = context.getApplicationContext();
                MainHandlerHolder.initialize(applicationContext);
                return;
        }
    }
}
