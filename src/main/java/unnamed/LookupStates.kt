package unnamed

/** The contact lookup found no contact. */
object LookupMissing : LookupState

/** The contact lookup screen: the query looked up and the state of its lookup. */
data class LookupScreen(val query: Any?, val lookup: LookupState?)
