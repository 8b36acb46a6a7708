package dev.ixvedex.app;

import android.app.Application;

import unnamed.AppServices;
import unnamed.CrashHandler;
import unnamed.BackgroundTask;

/**
 * The application: makes the container (AppServices) on start. Its callers reach the container
 * under several names (getContainer, getAppServices, getServices, services, container,
 * getComponent); all return the one object.
 */
public class IxvedexApp extends Application {
    public static final int state = 0;

    private volatile AppServices services;

    @Override
    public void onCreate() {
        super.onCreate();
        // Uncaught exceptions on any thread are saved as crash reports, then passed on to the platform's handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        getAppServices();
        // Native crashes of earlier runs (ApplicationExitInfo) are read and saved as reports off the main thread.
        new Thread(new BackgroundTask(this, 0), "native-crash-reports").start();
    }

    public final AppServices getAppServices() {
        AppServices current = this.services;
        if (current == null) {
            synchronized (this) {
                current = this.services;
                if (current == null) {
                    current = new AppServices(this);
                    this.services = current;
                }
            }
        }
        return current;
    }

    public final AppServices getContainer() {
        return getAppServices();
    }

    public final AppServices getServices() {
        return getAppServices();
    }

    public final AppServices services() {
        return getAppServices();
    }

    public final AppServices container() {
        return getAppServices();
    }

    public final AppServices getComponent() {
        return getAppServices();
    }
}
