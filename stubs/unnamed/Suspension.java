// Stand-in: the key under which a request scope's channel carries its suspended-state flag (HttpRequest.channel), under the renamed holder Suspension (bundled library code).
package unnamed;

public final class Suspension {
    public static final Object SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "SUSPENDED";
        }
    };

    private Suspension() {
    }
}
