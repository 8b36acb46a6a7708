package dev.ixvedex.app.notify

import unnamed.AppSettings
import unnamed.DataLoader
import unnamed.publicKey

// The settings NotifyService reads, by the names it reads them (db3).

/** The signed-in public key (hex), null when none: AppSettings' publicKey. */
val AppSettings.selfPubkey: DataLoader get() = publicKey
