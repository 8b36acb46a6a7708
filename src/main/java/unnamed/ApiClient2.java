package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The client ActionDispatcher kind 20 launches a suspend block (DeferredTask kind 27) against. As WebxdcRepository reads
 * it: the Blossom servers a mini app goes up to and is fetched from, then the mirrors it is also looked for on.
 */
public class ApiClient2 {
    public final Flow<List<String>> servers;
    public final Flow<List<String>> mirrors;

    public ApiClient2(Flow<List<String>> servers, Flow<List<String>> mirrors) {
        this.servers = servers;
        this.mirrors = mirrors;
    }

    public ApiClient2() {
        this(FlowKt.flowOf(List.of()), FlowKt.flowOf(List.of()));
    }
}
