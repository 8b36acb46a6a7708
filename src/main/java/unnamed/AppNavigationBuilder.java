/*
 * One ActionHandler2 implementation holds three unrelated bodies, and the constructor used fixes
 * which one runs. Each constructor stores its arguments in the shared Object fields, and invoke()
 * casts them back for its branch, so a field's meaning depends on how the object was built. Branch
 * 0 registers navigation routes on a NavGraphBuilder. Branch 1 parses an entered string as a Nostr
 * URI and acts on the pubkey it names. Branch 2 fills a lazy list. Branches 0 and 2 return Unit;
 * branch 1 returns a Boolean or null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are typed Object so that one layout serves all three constructors. If a constructor's
 * assignments change, the casts in the matching case of invoke() must change with them, or that
 * case fails with a ClassCastException.
 */
public final class AppNavigationBuilder implements ActionHandler2 {
    // Selects which of the three bodies invoke() runs; set by the constructor used.
    public final int branch;
    public final Object primary;
    public final Object secondary;
    public final Object navContext;
    public final Object ktHost;
    public final Object flowI;
    public final Object flowM;
    public final Object flowN;
    /**
     * This is the only field typed MutableState. Branch 0 passes it to HomeContent, branch 1 reads
     * it as the nullable MembersState, and branch 2 reads it as a String whose blankness decides
     * the leading item.
     */
    public final MutableState stateFlow;

    /**
     * Arguments are not stored in parameter order: the Context goes to flowN and the third
     * MutableState goes to stateFlow.
     */
    public AppNavigationBuilder(LoggedInState loggedInState, CacheMap cacheMap, ChatViewModel chatViewModel, CallController callController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context) {
        this.branch = 0;
        this.primary = loggedInState;
        this.secondary = cacheMap;
        this.navContext = chatViewModel;
        this.ktHost = callController;
        this.flowI = mutableState;
        this.flowM = mutableState2;
        this.stateFlow = mutableState3;
        this.flowN = context;
    }

    /**
     * primary holds the target id that branch 1 passes to sendAttachments.
     */
    public AppNavigationBuilder(ChatViewModel chatViewModel, String str, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, NavController navController, MutableState mutableState4) {
        this.branch = 1;
        this.navContext = chatViewModel;
        this.primary = str;
        this.secondary = coroutineScope;
        this.stateFlow = mutableState;
        this.flowI = mutableState2;
        this.ktHost = mutableState3;
        this.flowM = navController;
        this.flowN = mutableState4;
    }

    /**
     * The list, the Set and the three handlers go to LazyItems in branch 2; mutableState2 feeds
     * only the leading item.
     */
    public AppNavigationBuilder(List list, MutableState mutableState, MutableState mutableState2, Set set, ActionHandler2 actionHandler2, ActionHandler2 actionHandler22, ActionHandler2 actionHandler23, MutableState mutableState3) {
        this.branch = 2;
        this.primary = list;
        this.stateFlow = mutableState;
        this.secondary = mutableState2;
        this.navContext = set;
        this.ktHost = actionHandler2;
        this.flowI = actionHandler22;
        this.flowM = actionHandler23;
        this.flowN = mutableState3;
    }

    @Override // unnamed.ActionHandler2
    public final Object invoke(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        State state = this.stateFlow;
        Object flowN = this.flowN;
        Object flowM = this.flowM;
        Object flowI = this.flowI;
        Object ktHost = this.ktHost;
        Object navContext = this.navContext;
        Object secondary = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                final NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                final LoggedInState loggedInState = (LoggedInState) obj2;
                final CacheMap cacheMap = (CacheMap) secondary;
                final ChatViewModel chatViewModel2 = (ChatViewModel) navContext;
                final CallController callController = (CallController) ktHost;
                final State mutableState6 = (State) flowI;
                final State mutableState7 = (State) flowM;
                final Context context = (Context) flowN;
                // Each route gets a Config3 wrapping its content. Routes with an argument list
                // pass 252 as the last argument, and routes without one pass null and 254.
                NavGraphBuilderKt.addFilter(navGraphBuilder, "home", null, new Config3(-614932654, new HomeContent(loggedInState, cacheMap, chatViewModel2, callController, mutableState6, mutableState7, this.stateFlow), true), 254);
                NavGraphBuilderKt.addFilter(navGraphBuilder, "wallet", null, new Config3(1156956667, new ScreenRouteContent(1, cacheMap, mutableState7), true), 254);
                // Each parameterised route declares one argument whose name matches the brace
                // placeholder in its route string.
                List createNavArgs = ColumnLayout.singletonList(NavArguments.navArgument("chatId", new ByteHexFunction(12)));
                // Five routes share chatViewModel and cacheMap through RouteContent and differ
                // only by its integer, 0 to 4.
                NavGraphBuilderKt.addFilter(navGraphBuilder, "chat/{chatId}", createNavArgs, new Config3(-883718438, new RouteContent(chatViewModel2, cacheMap, 0), true), 252);
                List createNavArgs2 = ColumnLayout.singletonList(NavArguments.navArgument("groupId", new ByteHexFunction(13)));
                NavGraphBuilderKt.addFilter(navGraphBuilder, "group_add/{groupId}", createNavArgs2, new Config3(1370573753, new RouteContent(chatViewModel2, cacheMap, 1), true), 252);
                NavGraphBuilderKt.addFilter(navGraphBuilder, "miniapp", null, new Config3(-670101352, new RouteContent(chatViewModel2, cacheMap, 2), true), 254);
                NavGraphBuilderKt.addFilter(navGraphBuilder, "group_new", null, new Config3(1584190839, new RouteContent(chatViewModel2, cacheMap, 3), true), 254);
                NavGraphBuilderKt.addFilter(navGraphBuilder, "dm_new", null, new Config3(-456484266, new RouteContent(chatViewModel2, cacheMap, 4), true), 254);
                NavGraphBuilderKt.addFilter(navGraphBuilder, "settings", null, new Config3(1797807925, new SignerPermissionContent(callController, context, loggedInState, cacheMap), true), 254);
                List createNavArgs3 = ColumnLayout.singletonList(NavArguments.navArgument("pubkey", new ByteHexFunction(10)));
                NavGraphBuilderKt.addFilter(navGraphBuilder, "member/{pubkey}", createNavArgs3, new Config3(-242867180, new MemberContent(1, cacheMap), true), 252);
                List createNavArgs4 = ColumnLayout.singletonList(NavArguments.navArgument("edit", new ByteHexFunction(11)));
                // Here "edit" is a query argument, unlike the path arguments above.
                NavGraphBuilderKt.addFilter(navGraphBuilder, "profile?edit={edit}", createNavArgs4, new Config3(2011425011, new ScreenRouteContent(0, callController, loggedInState), true), 252);
                return unit;
            case 1:
                ChatViewModel chatViewModel = (ChatViewModel) navContext;
                String targetId = (String) obj2;
                CoroutineScope coroutineScope = (CoroutineScope) secondary;
                State state2 = (State) flowI;
                MutableState mutableState5 = (MutableState) ktHost;
                NavController navController = (NavController) flowM;
                MutableState mutableState2 = (MutableState) flowN;
                String str = (String) obj;
                // This throws a NullPointerException on null input before any parsing.
                str.getClass();
                // A null MembersState is treated as an empty member list, so the pubkey checks
                // below still run.
                MembersState membersState = (MembersState) state.getValue();
                Iterable iterable = membersState != null ? membersState.members : null;
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // The list is presized from the iterable, defaulting to 10, and holds only member
                // pubkeys.
                ArrayList arrayList = new ArrayList(SizeHint.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((MemberUi) it.next()).pubkey);
                }
                // A null str2 skips the match check, so the pubkey goes straight to the member
                // comparison.
                String str2 = (String) state2.getValue();
                NostrUri.Companion.getClass();
                // Every parse outcome other than UnsupportedUri, EmptyUri or Pubkey is logged, and
                // the handler returns null.
                Object parse = NostrUriParser.parse(str);
                Object resultEmpty = ResultEmpty.INSTANCE;
                boolean z = true;
                if (parse.equals(UnsupportedUri.INSTANCE)) {
                    resultEmpty = ResultUnsupported.INSTANCE;
                } else if (parse.equals(EmptyUri.INSTANCE)) {
                    resultEmpty = ResultEmpty.INSTANCE;
                } else if (parse instanceof Pubkey) {
                    // The checks run in order: a match with str2 gives ResultMatched, then a
                    // member match gives ResultNotFound, else AddCommand. Both comparisons ignore
                    // case. For example, with members ["ab12"], str2 "ff" and input pubkey "AB12":
                    // the pubkey does not match str2 but matches a member, so the result is
                    // ResultNotFound, notFoundLabel is shown, and false is returned.
                    if (str2 == null || !StringsKt__StringsJVMKt.equals(((Pubkey) parse).hex, str2, true)) {
                        // With no members, the loop is skipped and an AddCommand is built
                        // directly.
                        if (!arrayList.isEmpty()) {
                            Iterator it2 = arrayList.iterator();
                            boolean z2 = false;
                            while (true) {
                                if (it2.hasNext()) {
                                    if (StringsKt__StringsJVMKt.equals((String) it2.next(), ((Pubkey) parse).hex, true)) {
                                        resultEmpty = ResultNotFound.INSTANCE;
                                        z2 = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // z2 records whether the loop broke on a match. Without it, the
                            // AddCommand would overwrite ResultNotFound.
                            if (!z2) {
                                resultEmpty = new AddCommand(((Pubkey) parse).hex);
                            }
                        } else {
                            resultEmpty = new AddCommand(((Pubkey) parse).hex);
                        }
                    } else {
                        resultEmpty = ResultMatched.INSTANCE;
                    }
                } else {
                    Errors.log();
                    return null;
                }
                // On AddCommand, mutableState5 is cleared and sendAttachments gets a one-element
                // list with the hex and a callback that holds the scope and navController. It
                // returns true.
                if (resultEmpty instanceof AddCommand) {
                    mutableState5.setValue(Boolean.FALSE);
                    chatViewModel.sendAttachments(new NavigationCallback(3, coroutineScope, navController), targetId, ColumnLayout.singletonList(((AddCommand) resultEmpty).hex));
                    return Boolean.valueOf(z);
                }
                // Empty input also clears mutableState5 and returns true, but it launches
                // RefreshAction on the scope instead of sending anything.
                if (resultEmpty.equals(ResultEmpty.INSTANCE)) {
                    mutableState5.setValue(Boolean.FALSE);
                    CoroutineBuilders.launch$default(coroutineScope, null, null, new RefreshAction(navController, null, 2), 3);
                    return Boolean.valueOf(z);
                }
                // The three remaining outcomes only set a message label in mutableState2, leave
                // mutableState5 unchanged, and return false.
                if (resultEmpty.equals(ResultMatched.INSTANCE)) {
                    mutableState2.setValue(ChatStrings.matchedLabel.get());
                } else if (resultEmpty.equals(ResultNotFound.INSTANCE)) {
                    mutableState2.setValue(ChatStrings.notFoundLabel.get());
                } else {
                    // Every result the parse above can produce is handled before this point, so
                    // this log-and-null path covers any other value.
                    if (!resultEmpty.equals(ResultUnsupported.INSTANCE)) {
                        Errors.log();
                        return null;
                    }
                    mutableState2.setValue(ChatStrings.unsupportedLabel.get());
                }
                z = false;
                return Boolean.valueOf(z);
            default:
                final List list = (List) obj2;
                MutableState mutableState9 = (MutableState) secondary;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The leading item is added only while the string in stateFlow is blank. For
                // example, a blank string with 3 entries gives 4 items, with the "nexus" item at
                // index 0. A non-blank string gives 3.
                if (StringsKt__StringsKt.isBlank((String) state.getValue())) {
                    // Adds a single leading item keyed "nexus" before the list entries.
                    Config3 placeholder = new Config3(-585770864, new StateContent(mutableState9, 3), true);
                    IntervalList intervals = lazyListScope.intervals;
                    KeyProvider keyProvider = new KeyProvider(1, "nexus");
                    ContentTypeLambda contentType = ContentTypeLambda.INSTANCE;
                    IndexedLambda indexedLambda = new IndexedLambda(1, 14);
                    Config3 itemContent = new Config3(-34608120, new ItemContent(0, placeholder), true);
                    // This adds one interval holding a single item, so the list entries that
                    // follow start after it.
                    intervals.addInterval(1, new LazyInterval(keyProvider, contentType, indexedLambda, itemContent));
                }
                KeySelector keySelector = new KeySelector(0);
                int size = list.size();
                // List entries are keyed through KeySelector and typed through IndexedTypeLambda.
                // Each entry's content gets the Set, the three handlers and flowN from the
                // constructor.
                lazyListScope.items(size, new IndexedKeyLambda(3, keySelector, list), new IndexedTypeLambda(list, 6), new Config3(699646206, new LazyItems(list, (Set) navContext, (ActionHandler2) ktHost, (ActionHandler2) flowI, (ActionHandler2) flowM, (MutableState) flowN), true));
                return unit;
        }
    }
}
