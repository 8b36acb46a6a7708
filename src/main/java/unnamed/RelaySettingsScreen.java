/*
 * Emits the items of a relay settings list into a ComposeRuntime scope when invoked. invoke adds,
 * in a fixed order, a title and subtitle row, static items, an input row, a hints row, a footer
 * block, an editable list of blossom server URLs, and an editable list of relays with their
 * health. These are followed by an SDP item when an observer is present, and then two helper rows.
 * Everything it shows comes from final constructor fields, and invoke returns hu5.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RelaySettingsScreen implements ActionHandler2 {
    /**
     * Read as a List of String URLs; each one becomes one row of the blossom list.
     */
    public final List blossomServers;
    /**
     * Maps relay URL strings to ConnectionState values, which are cast as they are read, so any
     * other key or value type fails with ClassCastException.
     */
    public final Map relayStatuses;
    public final ActionHandler2 onAddRelay;
    public final ActionHandler2 onRemoveRelay;
    /**
     * May be null, in which case no SDP item is emitted.
     */
    public final SdpResultObserver sdpObserver;
    public final String titleText;
    public final ActionHandler2 onTitleChanged;
    public final String subtitleText;
    public final ActionHandler2 onSubtitleChanged;
    public final boolean isEditable;
    public final boolean isEnabled;
    public final ActionCallback focusRequester;
    public final boolean isCompact;
    public final boolean isVisible;
    public final ActionCallback trailingRequester;
    public final ActionHandler2 onTrailingChanged;
    public final ActionCallback leadingRequester;
    public final ActionCallback actionRequester;
    public final boolean showHints;
    public final ActionHandler2 onHintsChanged;
    public final String footerText;
    public final ActionHandler2 onFooterChanged;
    public final vm3 palette;
    /**
     * Receives both adds and removes for the blossom list, each wrapped with the current
     * blossomServers list.
     */
    public final ActionHandler2 onSubmit;
    public final String helperText;

    public RelaySettingsScreen(SdpResultObserver sdpObserver, ActionCallback focusRequester, ActionCallback trailingRequester, ActionCallback leadingRequester, ActionCallback actionRequester, ActionHandler2 onAddRelay, ActionHandler2 onRemoveRelay, ActionHandler2 onTitleChanged, ActionHandler2 onSubtitleChanged, ActionHandler2 onTrailingChanged, ActionHandler2 onHintsChanged, ActionHandler2 onFooterChanged, ActionHandler2 onSubmit, vm3 palette, String titleText, String subtitleText, String footerText, String helperText, List blossomServers, Map relayStatuses, boolean isEditable, boolean isEnabled, boolean isCompact, boolean isVisible, boolean showHints) {
        this.blossomServers = blossomServers;
        this.relayStatuses = relayStatuses;
        this.onAddRelay = onAddRelay;
        this.onRemoveRelay = onRemoveRelay;
        this.sdpObserver = sdpObserver;
        this.titleText = titleText;
        this.onTitleChanged = onTitleChanged;
        this.subtitleText = subtitleText;
        this.onSubtitleChanged = onSubtitleChanged;
        this.isEditable = isEditable;
        this.isEnabled = isEnabled;
        this.focusRequester = focusRequester;
        this.isCompact = isCompact;
        this.isVisible = isVisible;
        this.trailingRequester = trailingRequester;
        this.onTrailingChanged = onTrailingChanged;
        this.leadingRequester = leadingRequester;
        this.actionRequester = actionRequester;
        this.showHints = showHints;
        this.onHintsChanged = onHintsChanged;
        this.footerText = footerText;
        this.onFooterChanged = onFooterChanged;
        this.palette = palette;
        this.onSubmit = onSubmit;
        this.helperText = helperText;
    }

    @Override // unnamed.ActionHandler2
    public final Object invoke(Object obj) {
        ComposeRuntime scope = (ComposeRuntime) obj;
        // A null scope throws NullPointerException here, before anything is emitted.
        scope.getClass();
        String title = this.titleText;
        ActionHandler2 onTitle = this.onTitleChanged;
        String subtitle = this.subtitleText;
        ActionHandler2 onSubtitle = this.onSubtitleChanged;
        // i is 1 and is used several times: as the row renderer's last argument, as the first
        // argument of the blossom EventHandler, and, shifted left by 2, as the value 4 passed to
        // the first HelperRenderer.
        int i = 1;
        ComposeRowRenderer composeRowRenderer = new ComposeRowRenderer(title, onTitle, subtitle, onSubtitle, i);
        ComposeRuntime.emit(scope, null, new Config3(-559428309, composeRowRenderer, true), 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda22, 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda23, 3);
        // The input row gets the four booleans, the four requesters and the trailing change
        // handler, in its constructor order.
        InputRow inputRow = new InputRow(this.isEditable, this.isEnabled, this.focusRequester, this.isCompact, this.isVisible, this.trailingRequester, this.onTrailingChanged, this.leadingRequester, this.actionRequester);
        ComposeRuntime.emit(scope, null, new Config3(-847894684, inputRow, true), 3);
        HintsRow hintsRow = new HintsRow(this.onHintsChanged, this.showHints);
        ComposeRuntime.emit(scope, null, new Config3(1919868517, hintsRow, true), 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda28, 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda29, 3);
        // The footer block is built from footerText, its change handler, the palette and the
        // constant 8.
        CallScreenContent callScreenContent = new CallScreenContent(this.footerText, this.onFooterChanged, this.palette, 8);
        ComposeRuntime.emit(scope, null, new Config3(1633223528, callScreenContent, true), 3);
        Config3 config3 = ComposeUtils.cachedLambda33;
        List<String> list = this.blossomServers;
        // Each blossom URL becomes an Id with no health and no label, since these servers carry no
        // status.
        ArrayList arrayList = new ArrayList(CollectionSizes.capacity(list, 10));
        for (String url : list) {
            arrayList.add(new Id(url, null, null));
        }
        // In the blossom list, add and remove both go through a CapturedHandler around onSubmit
        // and the original list, with modes 1 and 2. URLs are checked by RelayUrlValidator's
        // blossom method, and the last argument is 256.
        kf3.renderEditableList(scope, "blossom", config3, "Add Blossom server (https://…)", arrayList, new EventHandler(i, RelayUrlValidator.INSTANCE, RelayUrlValidator.class, "blossom", "blossom(Ljava/lang/String;)Ldev/ixvedex/app/data/UrlCheck;", 0, 0, 14), new CapturedHandler(1, this.onSubmit, list), new CapturedHandler(2, this.onSubmit, list), ChatStrings.blossomPlaceholder.get(), 256);
        Config3 config32 = ComposeUtils.cachedLambda34;
        Map map = this.relayStatuses;
        Set<Map.Entry> entrySet = map.entrySet();
        ArrayList arrayList2 = new ArrayList(CollectionSizes.capacity(entrySet, 10));
        // Relay rows follow the map's entrySet iteration order.
        for (Map.Entry entry : entrySet) {
            String url = (String) entry.getKey();
            int ordinal = ((ConnectionState) entry.getValue()).ordinal();
            // Ordinal 1 maps to PENDING, ordinal 2 to OK, and every other ordinal, including 0,
            // maps to ERROR; for example, a state with ordinal 3 is shown as ERROR.
            RelayHealth relayHealth = ordinal != 1 ? ordinal != 2 ? RelayHealth.ERROR : RelayHealth.OK : RelayHealth.PENDING;
            ConnectionState relayState = (ConnectionState) entry.getValue();
            // RelayState.NEEDS_TOR gets a localized label, and any other state shows its name
            // lowercased with Locale.ROOT. A constant named OPEN would therefore show as open
            // whatever the device locale is.
            String label = relayState == RelayState.NEEDS_TOR ? ChatStrings.needsTorLabel.get() : relayState.name().toLowerCase(Locale.ROOT);
            arrayList2.add(new Id(url, relayHealth, label));
        }
        String relayPlaceholder = ChatStrings.relayPlaceholder.get();
        // Unlike the blossom list, add and remove go directly to onAddRelay and onRemoveRelay.
        // URLs are checked by the validator's relay method, and the last argument is 768.
        kf3.renderEditableList(scope, "relays", config32, "Add relay (wss://…)", arrayList2, new EventHandler(1, RelayUrlValidator.INSTANCE, RelayUrlValidator.class, "relay", "relay(Ljava/lang/String;)Ldev/ixvedex/app/data/UrlCheck;", 0, 0, 13), this.onAddRelay, this.onRemoveRelay, relayPlaceholder, 768);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda35, 3);
        SdpResultObserver sdpResultObserver = this.sdpObserver;
        // The SDP item depends on the optional observer; without one, the screen moves straight on
        // to the static items below.
        if (sdpResultObserver != null) {
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(14, sdpResultObserver);
            ComposeRuntime.emit(scope, null, new Config3(582852486, lambdaDispatcher, true), 3);
        }
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda36, 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda37, 3);
        ComposeRuntime.emit(scope, null, ComposeUtils.cachedLambda38, 3);
        // Both helper rows render the same helperText, the first with 4 and the second with 5.
        HelperRenderer helperRenderer = new HelperRenderer(this.helperText, i << 2);
        ComposeRuntime.emit(scope, null, new Config3(-248542554, helperRenderer, true), 3);
        HelperRenderer helperRenderer2 = new HelperRenderer(this.helperText, 5);
        ComposeRuntime.emit(scope, null, new Config3(-1775746649, helperRenderer2, true), 3);
        return hu5.a;
    }
}
