package unnamed;

import java.util.List;

/** A page of search results: the candidate pubkeys and the page's total (ActionLambda2 kind 11 adds the new ones to the list). */
public class SearchPage {
    public final List candidates;
    public final int total;

    public SearchPage(List candidates, int total) {
        this.candidates = candidates;
        this.total = total;
    }
}
