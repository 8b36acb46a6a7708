// Stand-ins (bundled library code) for the library roles BoundAction's lambdas reach under their own readable names: Compose's
// lazy list and grid scopes and their key / content-type lambdas (each one more name of the tree's LazyListScope, GridItemsScope,
// ItemsBlock, WizardKeyCollector and GridKeyCollector), Kotlin's roundToInt / isWhitespace (NumberUtils), Navigation's
// controller state, graph, destination id and options builder, Coil's image request / error state, Ktor's header(), and the
// disposables of NavHost's effects.
package unnamed

import kotlin.math.roundToInt
import standin.nav.NavOptionsBuilder

/** LazyListScope under BoundAction's name: addItems = items(count, key, contentType, itemContent). */
open class LazyListContent : LazyListScope() {
    fun addItems(count: Int, key: Any?, contentType: Any?, content: Any?) = items(count, key, contentType, content)
}

/** LazyGridScope under BoundAction's name: addItems = items(count, key, contentType, itemContent). */
open class LazyGridContent : GridItemsScope() {
    fun addItems(count: Int, key: Any?, contentType: Any?, content: Any?) = items(count, key, contentType, content)
}

/** items(items, key = ...)'s key lambda ({ index -> key(items[index]) }): one ItemsBlock. */
class ListKeyLambda(kind: Int, key: Function1<*, *>, items: List<*>) : ItemsBlock(kind, key, items)

/** items(items)'s default content type ({ index -> null }): one WizardKeyCollector. */
class ListTypeLambda(items: List<*>, kind: Int) : WizardKeyCollector(items, kind)

/** A lazy grid's default content type ({ index -> null }): one GridKeyCollector. */
class IndexKeyLambda(kind: Int, items: List<*>) : GridKeyCollector(kind, items)

/** Kotlin's math and char helpers under BoundAction's name. */
object NumberUtils {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun isWhitespace(c: Char): Boolean = c.isWhitespace()
}

/** NavDestination.id: a destination's id, unique to it (the stand-in's destinations are found by route; this names one). */
class NavIdentity(@JvmField val id: Int)

/** A NavGraph: a destination holding others, opened at its start destination. */
class DestinationGraph(navigatorName: String) : Destination(navigatorName) {
    /** The destination the graph opens at (null until set). */
    @JvmField var startDestination: Destination? = null

    companion object {
        /** NavGraph's companion as R8 reads it before findStartDestination. */
        @JvmField val DEFAULT_START = 0
    }
}

/**
 * NavController's own state as NavHost's effects read it (BoundAction 25 and 27): the graph, the current destination, the
 * host's lifecycle owner and the observer that follows it. The stand-in controller keeps its graph flat (NavGraphBuilder's
 * destinations by route), so [graph] stays null until a caller sets a nested one.
 */
class NavControllerState(private val controller: NavController) {
    @JvmField var graph: DestinationGraph? = null
    @JvmField var lifecycleOwner: LifecycleHost? = null
    @JvmField val observer = BackStackObserver()

    fun currentDestination(): Destination? = controller.currentDestination
}

/** NavController's lifecycleObserver: keeps the host's lifecycle state the back stack's entries are held at. */
class BackStackObserver : androidx.lifecycle.LifecycleEventObserver {
    @JvmField var hostState: androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.INITIALIZED

    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        hostState = event.targetState
    }
}

/** navigate(route) { anim { }; popUpTo(id) }'s builder: the animations and the id to pop up to. */
class NavTargetOptions : NavOptionsBuilder() {
    @JvmField val animations = AnimSpec()
    @JvmField var popUpTo = -1
    @JvmField var popUpToSet = false
}

/** Coil's ImageRequest as an AsyncImage's error callback captures it: the requested URL. */
class ImageRequestInfo(@JvmField val url: String?)

/** Coil's AsyncImagePainter.State.Error: its ErrorResult. */
class ImageState(@JvmField val result: ImageErrorResult)

/** Coil's ErrorResult: the failure. */
class ImageErrorResult(@JvmField val error: Throwable)

/** Ktor's HttpRequestBuilder.header(name, value): the header joins the request's headers. */
object HeaderUtils {
    @JvmStatic fun header(request: HttpRequest, name: String, value: String?) {
        if (value != null) request.headers.l(name, listOf(value))
    }
}

/** A DisposableEffect's empty onDispose { } (kind 2: NavHost's lifecycle owner effect). */
class NoOpDispose(@JvmField val kind: Int) : Disposable {
    override fun dispose() = Unit
}

/**
 * NavHost's DisposableEffect result (kind 9): when the host leaves, each entry still in transition (the state's entries)
 * completes its transition on the composable navigator.
 */
class DisposeCallback(@JvmField val kind: Int, @JvmField val state: FlagState, @JvmField val navigator: ComposableNavigator) : Disposable {
    override fun dispose() {
        val entries = (state as ValueState).getValue() as? Collection<*> ?: return
        for (entry in ArrayList(entries)) {
            navigator.onTransitionComplete(entry as BackStackEntry)
        }
    }
}

