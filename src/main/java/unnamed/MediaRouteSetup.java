package unnamed;

/**
 * A one-argument function that registers two MediaRouteTask actions on the receiver it is given,
 * all built from the same state holder and scope. useSpeaker decides whether tasks 0 and 1 go
 * under keys x and z, or tasks 2 and 3 under keys y and A.
 */
public final class MediaRouteSetup extends dh2 implements qq1 {
    public final boolean useSpeaker;
    public final wr0 scope;
    public final DerivedIntStateHolder setAudioRoute;

    public MediaRouteSetup(boolean useSpeaker, DerivedIntStateHolder setAudioRoute, wr0 scope) {
        super(1);
        this.useSpeaker = useSpeaker;
        this.setAudioRoute = setAudioRoute;
        this.scope = scope;
    }

    @Override
    public final Object j(Object value) {
        gy4 receiver = (gy4) value;
        wr0 scope = this.scope;
        DerivedIntStateHolder derivedIntStateHolder = this.setAudioRoute;
        // Only one branch runs, so each call sets exactly two entries and leaves the other pair of
        // keys untouched.
        if (this.useSpeaker) {
            MediaRouteTask mediaRouteTask = new MediaRouteTask(derivedIntStateHolder, scope, 0);
            de2[] properties = ry4.a;
            receiver.e(fy4.x, new e1(null, mediaRouteTask));
            MediaRouteTask mediaRouteTask2 = new MediaRouteTask(derivedIntStateHolder, scope, 1);
            receiver.e(fy4.z, new e1(null, mediaRouteTask2));
        } else {
            MediaRouteTask mediaRouteTask3 = new MediaRouteTask(derivedIntStateHolder, scope, 2);
            de2[] properties2 = ry4.a;
            receiver.e(fy4.y, new e1(null, mediaRouteTask3));
            MediaRouteTask mediaRouteTask4 = new MediaRouteTask(derivedIntStateHolder, scope, 3);
            receiver.e(fy4.A, new e1(null, mediaRouteTask4));
        }
        return hu5.a;
    }
}
