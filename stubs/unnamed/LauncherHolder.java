// Stand-in: rememberLauncherForActivityResult's holder under the name LauncherHolder (bundled library code): launcher is set once registered.
package unnamed;

public class LauncherHolder {
    public Launcher launcher;
}
