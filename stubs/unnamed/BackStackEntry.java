// Stand-in: Navigation's NavBackStackEntry under a readable name; the implementation of NavBackStackEntry (bundled library code).
package unnamed;

import android.os.Bundle;

import java.util.UUID;

/** One entry of the back stack: the destination and the arguments it was opened with. */
public class BackStackEntry extends mo3 {
    public final String id;
    public final Destination destination;
    public final Bundle arguments;
    /** The most the entry's lifecycle may reach (a LifecycleState), set by the navigators. */
    public Object maxLifecycle;
    /** The entry's saved-state side (its SavedStateHandle's owner); set by the entry's state holder. */
    public SavedStateSession saved;
    /** The entry's inner state under its renamed names (NavArgs reads owner.state.data: the entry's arguments). */
    public final Owner owner;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this(UUID.randomUUID().toString(), destination, arguments);
    }

    private BackStackEntry(String id, Destination destination, Bundle arguments) {
        super(id);
        this.id = id;
        this.destination = destination;
        this.arguments = arguments;
        this.owner = new Owner(new State(arguments));
    }

    public final Destination getDestination() {
        return destination;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** Sets the entry's maximum lifecycle state. */
    public final void setState(LifecycleState state) {
        this.maxLifecycle = state;
    }

    public final String getId() {
        return id;
    }

    public static final class Owner {
        public final State state;

        Owner(State state) {
            this.state = state;
        }
    }

    public static final class State {
        public final Bundle data;

        State(Bundle data) {
            this.data = data;
        }
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination.route + " " + arguments;
    }
}
