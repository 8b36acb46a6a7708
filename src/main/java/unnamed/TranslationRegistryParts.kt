package unnamed

/** The registry's fetcher under the name ProfileSearch sets it by. */
var TranslationRegistry.instance: TranslationHandler?
    get() = handler
    set(value) {
        handler = value
    }

/** A profile event as ProfileSearch hands it on: updateCachedLocale (kind 0 only). */
fun TranslationRegistry.publish(event: NostrEvent2) = updateCachedLocale(event)
