// Stand-in: Compose runtime's MutableState<T> as Kotlin code of the tree imports it (bundled library code); the state objects of the UI stand-in are unnamed.MutableState.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
