/*
 * Forwards a resource load unchanged to the host's mini-app service.
 */
package unnamed

suspend fun invoke(host: AppServices, baseUrl: ChecksumSpec, request: ActionHandler2, interceptors: ActionCallback) =
    host.miniAppService.loadResource(baseUrl, request, interceptors)
