// Stand-in: the R8-merged class IconCache; here its role as lifecycle's ViewModel.viewModelScope (bundled library code). Other roles may add members.
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.lifecycle.ViewModelKt;

public class IconCache {
    /** A merged role (ViewAttachAction): a hosted view's holder attached to its layout node; the body is not in the tree. */
    public static void attach(ViewHolder holder, FocusModifier layoutNode) {
        throw new UnsupportedOperationException("IconCache.attach: body not in the tree");
    }

    /** A merged role: the cache of Icons.AutoMirrored.Filled.KeyboardArrowRight, built by its first user (CallScreenContent 2). */
    public static VectorIcon keyboardArrowRight;

    /** The view model's scope (cancelled when the model is cleared), as a wr0. */
    /** A merged role (kcore): the static initializer call a pipeline's atomic fields make; nothing to set up in the stand-in. */
    public static void initialize() {
    }

    /** The count badge's icon (LambdaDispatcher kind 12): a named placeholder, as the other icons here. */
    public static VectorIcon loadIcon() {
        return standin.material.Icons.named("IconCache.loadIcon");
    }

    /** The payment row's and wallet card's icon (ComposeRowRenderer): a named placeholder, as the other icons here. */
    public static VectorIcon defaultTextStyle() {
        return standin.material.Icons.named("IconCache.defaultTextStyle");
    }

    public static wr0 viewModelScope(androidx.lifecycle.ViewModel model) {
        CoroutineContext context = ViewModelKt.getViewModelScope(model).getCoroutineContext();
        return new wr0() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return context;
            }
        };
    }

    public static wr0 scopeOf(androidx.lifecycle.ViewModel model) {
        return viewModelScope(model);
    }

    /** kotlinx.coroutines' hexAddress (kt-b): the object's identity hash in hex. */
    public static String addressOf(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The Filled.AddReaction icon once ScreenComposables has built it (null before). */
    public static q52 addReactionIcon;

    /** mls: kotlinx.coroutines' unboxState; a failed job's state is given as a Result failure (what the tree's readers test for). */
    public static Object unboxState(Object state) {
        Object unboxed = kotlinx.coroutines.JobSupportKt.unboxState(state);
        if (unboxed instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) unboxed).cause);
        }
        return unboxed;
    }

    /** PagerScreen's page box shape (lost): a rectangle. */
    public static final Object BACKGROUND_SHAPE = Shapes.rectangle;
}
