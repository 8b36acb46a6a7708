// The "other" choice of a chat header (StateMachine kind 8): a group's header, DmNone.
package unnamed;

public final class OtherResult {
    public static final DmNone INSTANCE = DmNone.INSTANCE;

    private OtherResult() {
    }
}
