package unnamed

// The database handle under the name the DAO callers read (db).
val TagSubmitter.db: Database get() = scope

val EntryResolver.db: CacheDatabase get() = database
