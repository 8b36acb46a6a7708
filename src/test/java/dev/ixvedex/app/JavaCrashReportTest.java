package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.Exceptions2;

/**
 * An uncaught exception on any thread reaches the crash handler IxvedexApp.onCreate installs (CrashHandler), which
 * saves a report in filesDir/crash and then hands the exception on to the handler that was there before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = JavaCrashReportTest.WithPlatformHandler.class)
public class JavaCrashReportTest {
    static final List<Throwable> passedOn = new CopyOnWriteArrayList<>();
    static Thread.UncaughtExceptionHandler original;

    /** The app as Android starts it: the platform's default handler (here a recording one) is set before onCreate. */
    public static class WithPlatformHandler extends IxvedexApp {
        @Override
        public void onCreate() {
            original = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
            super.onCreate();
        }
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionIsSavedAsReportThenPassedOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        IllegalStateException crash = new IllegalStateException("Check failed.", new ArithmeticException("/ by zero"));
        Thread worker = new Thread(() -> {
            throw crash;
        }, "worker-1");
        worker.start();
        worker.join();

        assertEquals(List.of(crash), passedOn);
        List<File> reports = Exceptions2.crashFiles(app);
        assertEquals(1, reports.size());
        String text = new String(Files.readAllBytes(reports.get(0).toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("thread: worker-1\n\njava.lang.IllegalStateException: Check failed.\n"
                + "  at dev.ixvedex.app.JavaCrashReportTest.uncaughtExceptionIsSavedAsReportThenPassedOn"));
        assertTrue(text, text.contains("caused by: java.lang.ArithmeticException"));
    }
}
