/*
 * Opens a relay session by unpacking a state snapshot's context target, options, label, stored
 * items and extras, and passing them with the file system to StateResolver.resolve. openSession
 * casts whatever resolve returns to RelaySession.
 */
package unnamed

class ResolveStateLambda(
        private val source: StateSource,
        private val fileSystem: FileSystem,
        completion: Any? = null
        ) : SessionFactory {
    override suspend fun openSession(): RelaySession? = invoke() as RelaySession?

    suspend fun invoke(): Any? {
        val resolver = StateResolver
        // The casts fail at runtime unless source is a StateSnapshot whose context is a
        // ResolveContext and whose extras are ResolveExtras.
        val snapshot = source as StateSnapshot
        val context = snapshot.context as ResolveContext
        val target = context.target
        val options = context.options
        val label = snapshot.label as String
        val items = EventSupport.collectToList(context.store.items)
        val extras = (source as StateSnapshot).extras as ResolveExtras
        return resolver.resolve(target, options, fileSystem, label, items, extras)
    }
}
