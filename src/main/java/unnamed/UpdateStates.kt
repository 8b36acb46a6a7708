package unnamed

// Updater statuses that carry no release, and the short notice the updater screen shows.

class UpdateIdle private constructor() : UpdateStatus {
    companion object {
        @JvmField val INSTANCE: UpdateIdle = UpdateIdle()
    }
}

class UpdateChecking private constructor() : UpdateStatus {
    companion object {
        @JvmField val INSTANCE: UpdateChecking = UpdateChecking()
    }
}

class UpdateError(@JvmField val message: String) : UpdateStatus
class UpdateFailed(@JvmField val message: String) : UpdateStatus
class UpdateNotes(@JvmField val notes: String) : UpdateStatus

/** A short notice shown over the screen after an update step. */
class UpdateNotice(@JvmField val text: String)
