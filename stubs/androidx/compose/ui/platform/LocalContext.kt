// Stand-in: Compose's LocalContext top-level property under its real name (bundled library code): the context local setContent provides.
package androidx.compose.ui.platform

import unnamed.CompositionLocal

val LocalContext: CompositionLocal
    get() = AndroidCompositionLocals_androidKt.getLocalContext()
