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

    /** A merged role (the bunker codecs): a JSON object's string member, null when absent or not a string (Finalizer.getString). */
    public static String getString(kotlinx.serialization.json.JsonObject json, String key) {
        return Finalizer.getString(json, key);
    }

    public static String getStringField(kotlinx.serialization.json.JsonObject json, String key) {
        return Finalizer.getString(json, key);
    }

    // ---- A merged role: the group rules' helpers (ProposalRulesValidator) over a group context's app_data_dictionary ----

    /** The component ids the dictionary's component 1 lists as required; none without it. */
    public static java.util.Set<Integer> requiredTypes(ComponentMap context) {
        byte[] components = context.getComponentData(1);
        java.util.List<Integer> ids = components == null ? null : Exceptions.parseComponentIds(components);
        return ids == null ? new java.util.LinkedHashSet<>() : new java.util.LinkedHashSet<>(ids);
    }

    /** Whether the group context requires account-devices-v1 (0x800d); an unreadable list counts as not. */
    public static boolean requiresAccountDevices(java.util.List groupContext) {
        try {
            return requiredTypes(Keys.fromList(groupContext)).contains(32781);
        } catch (RuntimeException unreadable) {
            return false;
        }
    }

    /**
     * The group context's dictionary once the proposals apply, in order: a GroupContextExtensions replaces the context, an
     * AppDataUpdate sets (ExtensionValue) or removes (ExtensionMarker.NONE) its component; other proposals change nothing.
     */
    public static ComponentMap applyProposals(java.util.List groupContext, java.util.List proposals) {
        AppDataDictionary dictionary = ExtensionCodec.fromExtensions(groupContext);
        for (Object proposal : proposals) {
            if (proposal instanceof AdminEntry) {
                dictionary = ExtensionCodec.fromExtensions(((AdminEntry) proposal).extensions);
            } else if (proposal instanceof ExtensionProposal) {
                ExtensionProposal update = (ExtensionProposal) proposal;
                dictionary = update.value instanceof ExtensionValue
                        ? dictionary.withComponent(update.type, ((ExtensionValue) update.value).data)
                        : dictionary.withoutComponent(update.type);
            }
        }
        return new ComponentMap(dictionary);
    }

    /** An identity's account key: its hex, lower case (null for a credential without identity bytes). */
    public static String normalizedKeyOf(IndexedSource identity) {
        String hex = ComposeUtils.decodeIdentityString(identity);
        return hex == null ? null : hex.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * account-devices-v1: whether every proposal of a commit by the member at sender stays within the sender's account
     * (labelOf gives a leaf's identity): Adds of that account's KeyPackages, Removes of its leaves, its own Updates and
     * SelfRemoves. A proposal that changes the group (GroupContextExtensions, AppDataUpdate) is not.
     */
    public static boolean isSelfOnly(int sender, FunctionDispatcher labelOf, java.util.List pendingProposals) {
        String account = accountOf(labelOf.invoke(sender));
        if (account == null) {
            return false;
        }
        for (Object item : pendingProposals) {
            PendingProposal pending = (PendingProposal) item;
            Proposal proposal = pending.proposal;
            String target;
            if (proposal instanceof AddProposal) {
                target = normalizedKeyOf(((AddProposal) proposal).keyPackage.credential.identity);
            } else if (proposal instanceof RemoveProposal) {
                target = accountOf(labelOf.invoke(((RemoveProposal) proposal).removedIndex));
            } else if (proposal instanceof UpdateProposal || proposal instanceof SelfRemoveProposal) {
                target = accountOf(labelOf.invoke(pending.senderLeafIndex));
            } else {
                return false;
            }
            if (!account.equals(target)) {
                return false;
            }
        }
        return true;
    }

    private static String accountOf(Object label) {
        return label == null ? null : ((String) label).toLowerCase(java.util.Locale.ROOT);
    }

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
