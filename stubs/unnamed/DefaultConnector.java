// Stand-in: the database driver's connector that hands out its connection (bundled library code); nothing in the tree makes one.
package unnamed;

public abstract class DefaultConnector implements Connector {
    public abstract Connection connection();
}
