package unnamed;

/**
 * Binds the "get_info" command name to the given InfoService.
 */
public final class GetInfoCommand extends RpcCommand {
    public final InfoService service;

    public GetInfoCommand(InfoService service) {
        super("get_info");
        this.service = service;
    }
}
