/*
 * Runs one service operation chosen by the case number and returns its result, or Unit for the
 * branches that only cause side effects; case 0 reads the first value of a mapped settings flow.
 */
package unnamed

import kotlinx.coroutines.flow.first

class Logger2(private val services: AppServices, private val caseId: Int) {
    suspend operator fun invoke(): Any? =
        when (caseId) {
            0 -> MappedFlow((services.preferences.source.store as SettingsStore).data, 10).first()
            1 -> {
                // Each step runs on its own; a failure in either one is ignored.
                try {
                    services.miniAppStore.refresh()
                } catch (e: Throwable) {
                }
                try {
                    services.foregroundServiceController.stop()
                } catch (e: Throwable) {
                }
                // Unit gives this side-effect branch a value for the Any? result.
                Unit
            }
            // Appends one fixed relay address to the loaded list; distinct() keeps first
            // occurrences, so an already present address is not duplicated.
            6 -> (services.loadRelays() + "wss://purplepag.es").distinct()
            7 -> {
                (services.appGraph.controller as GraphController).execute()
                Unit
            }
            else -> services.loadRelays()
        }
}
