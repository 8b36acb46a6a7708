// Stand-in: OkHttp's DiskLruCache.Editor (its file system; commit) under the name CacheEditor (bundled library code).
package unnamed;

public class CacheEditor {
    public final FileSystem fileSystem;
    public boolean committed;
    public boolean success;

    public CacheEditor(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** completeEdit(editor, success): records the outcome of the session's edit. */
    public static void commit(CacheEditor editor, CodecSession session, boolean success) {
        editor.committed = true;
        editor.success = success;
    }
}
