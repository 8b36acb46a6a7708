package unnamed

/**
 * NostrFilter's constructor with its defaults, as the Kotlin callers name its parameters
 * (NostrFilter(kinds = ..., tags = ...)); the Java class has the plain constructors only.
 */
@JvmName("create")
fun NostrFilter(
    ids: List<String>? = null,
    authors: List<String>? = null,
    kinds: List<Int>? = null,
    tags: Map<String, List<String?>> = EmptyFlowValue as Map<String, List<String?>>,
    since: Long? = null,
    limit: Int? = null,
): NostrFilter = NostrFilter(ids, authors, kinds, tags, since, limit, 0) // the Java constructor (mask 0: no defaults)
