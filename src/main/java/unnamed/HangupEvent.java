package unnamed;

/** Effect: send this signal to the peer (the name is the hang-up's; every outgoing signal goes this way). */
public final class HangupEvent implements CallAction {
    public final SessionEvent event;

    public HangupEvent(SessionEvent event) {
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HangupEvent && event.equals(((HangupEvent) o).event);
    }

    @Override
    public int hashCode() {
        return event.hashCode();
    }

    @Override
    public String toString() {
        return "Send(" + event + ')';
    }
}
