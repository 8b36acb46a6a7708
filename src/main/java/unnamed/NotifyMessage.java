package unnamed;

public final class NotifyMessage implements Labeled {
    public final String value;
    
    public NotifyMessage(String value) {
        value.getClass();
        this.value = value;
    }
    
    @Override
    public final String label() {
        return "NOTIFY";
    }
}
