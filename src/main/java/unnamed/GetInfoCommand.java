package unnamed;

/**
 * Binds the "get_info" command name to the given Sink.
 */
public final class GetInfoCommand extends RpcCommand {
    public final Sink service;

    public GetInfoCommand(Sink service) {
        super("get_info");
        this.service = service;
    }
}
