package unnamed;

/** A task holding a handle it gives back when done (a merged name; other roles add their members). */
public class DownloadTask {
    /** Something the task holds and must give back. */
    public interface Handle {
        void release();
    }

    public Handle handle;
}
