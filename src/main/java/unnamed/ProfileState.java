package unnamed;

import java.util.List;

/**
 * A chat screen's profile state as ProfileFetchCoroutine (kind 0) builds it: the chat's key, whether it
 * is still loading, its name, picture and shortened key, its member lists, and the group's features.
 * ScreenContent reads loading and features (a null features allows reactions); the chat's header row reads it as its
 * DmState (the name, the picture, the shortened key as the subtitle, the members as the items; a direct chat's).
 * Values no caller reads yet are named by their position.
 */
public final class ProfileState extends DmState {
    public final String key;
    public final boolean loading;
    public final boolean flag7;
    public final boolean flag8;
    public final String text9;
    public final Object value10;
    public final boolean flag11;
    public final List list12;
    public final GroupFeatures features;
    public final boolean flag14;

    public ProfileState(String key, boolean loading, String name, String picture, String shortKey, List members, boolean flag7,
            boolean flag8, String text9, Object value10, boolean flag11, List list12, GroupFeatures features, boolean flag14) {
        super(name, picture, shortKey, false, members);
        this.key = key;
        this.loading = loading;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.text9 = text9;
        this.value10 = value10;
        this.flag11 = flag11;
        this.list12 = list12;
        this.features = features;
        this.flag14 = flag14;
    }
}
