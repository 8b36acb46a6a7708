package unnamed;

/** An insert adapter of TagQueue's kind, under the name the reaction DAO holds it by. */
public class PairRing extends TagQueue {

    public PairRing(int variant) {
        super(variant);
    }
}
