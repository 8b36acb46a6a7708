/*
 * Holds the suspended state of ProfileSearch.search: a SignerRepository, a string, two maps, the
 * request and response, plus result and label. On resume it stores the result, sets the sign bit
 * of label and calls search again with four nulls and itself.
 */
package unnamed;

import java.util.Map;
import kotlin.coroutines.Continuation;

public final class ProfileSearchContinuation extends ContinuationImpl3 {
    public SignerRepository values;
    public String value;
    public Map headers;
    public Map items;
    public SearchRequest request;
    public SearchResponse response;
    public Object result;
    public int label;
    public final ProfileSearch profileSearch;

    public ProfileSearchContinuation(ProfileSearch profileSearch, Continuation continuation) {
        super(continuation);
        this.profileSearch = profileSearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileSearch.search(null, null, null, null, this);
    }
}
