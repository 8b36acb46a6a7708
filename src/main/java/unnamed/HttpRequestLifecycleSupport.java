package unnamed;

/**
 * Creates at class load a key named after Ktor's HttpRequestLifecycle plugin and a
 * RequestLifecycle plugin built from one config hook and one install hook.
 */
public abstract class HttpRequestLifecycleSupport {
    public static final dr2 pluginKey;
    public static final qg0 requestLifecyclePlugin;

    static {
        pluginKey = fr2.b("io.ktor.client.plugins.HttpRequestLifecycle");
        InstallHook installHook = new InstallHook(18);
        ConfigHook configHook = new ConfigHook(21);
        requestLifecyclePlugin = new qg0("RequestLifecycle", configHook, installHook);
    }
}
