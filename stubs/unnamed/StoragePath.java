// Stand-in: okio's Path under the name StoragePath (bundled library code): a Path2 (PresetStore's seen-keys file).
package unnamed;

public class StoragePath extends Path2 {
    public StoragePath(java.io.File file) {
        super(file);
    }
}
