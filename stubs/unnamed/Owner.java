// Stand-in: the owner of an image request's state under the renamed name Owner (bundled library code); other roles may add their members.
package unnamed;

public class Owner {
    public ImageRequestState state;
}
