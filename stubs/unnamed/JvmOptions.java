// Stand-in: the renamed JVM-option check of a bundled crypto library (ValueSupplier 25): whether a HotSpot boolean option is
// on; false where the VM has no such options (Android's runtime).
package unnamed;

public final class JvmOptions {
    private JvmOptions() {
    }

    public static boolean isEnabled(String name) {
        try {
            Class<?> bean = Class.forName("com.sun.management.HotSpotDiagnosticMXBean");
            Object diagnostics = Class.forName("java.lang.management.ManagementFactory").getMethod("getPlatformMXBean", Class.class).invoke(null, bean);
            Object option = bean.getMethod("getVMOption", String.class).invoke(diagnostics, name);
            return "true".equals(option.getClass().getMethod("getValue").invoke(option));
        } catch (Throwable noSuchOption) {
            return false;
        }
    }
}
