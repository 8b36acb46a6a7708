package unnamed;

/** What ViewDetachListener notifies on the first detach of its view. */
public interface DetachCallback {
    void onDetached();
}
