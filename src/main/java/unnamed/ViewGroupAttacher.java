/*
 * Holds the HostView that attachTo places into a ViewGroup. attachTo first requires a non-null
 * group, then checks whether the host is already attached.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupAttacher extends ViewAttacherBase {

    public final HostView host;


    public ViewGroupAttacher(HostView hostView) {
        this.host = hostView;
    }

    @Override
    public final void attachTo(ViewGroup viewGroup) {
        // A null viewGroup throws NullPointerException here.
        viewGroup.getClass();
        if (host.isAttached()) {
            throw null;
        }
        viewGroup.getContext();
        throw null;
    }
}
