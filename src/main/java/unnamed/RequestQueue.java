package unnamed;

/** An insert adapter of TagQueue's kind, under the name the notify-state DAO holds it by. */
public class RequestQueue extends TagQueue {

    public RequestQueue(int variant) {
        super(variant);
    }
}
