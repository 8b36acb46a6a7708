/*
 * Draws a padded column for one public key: a name text field, a profile lookup button when the
 * key has a recognized form, removable chips for the chosen relay URLs, an account selector, and a
 * row with the selected account's title and an import button. Below these comes a spinner, a
 * message or a scrolling list, depending on the relays list. The action objects it creates receive
 * its MutableState fields. Each action is remembered in the composer and rebuilt only when the
 * inputs it captured change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class RelayListContent implements Callback2 {
    public final String pubkey;
    public final ChatViewModel profileSource;
    public final Set knownKeys;
    /**
     * Null shows a progress indicator, an empty list shows a no-relays message, and a non-empty
     * list is shown in a lazy column. This list is also the source for the import button.
     */
    public final List relays;
    public final MutableState displayName;
    public final MutableState pictureUrl;
    /**
     * Holds the relay URLs that the chips show. The remove, import, lookup and list-item actions
     * all receive this state.
     */
    public final MutableState relayUrls;
    /**
     * Maps a relay URL to its display label. URLs missing from the map are shown abbreviated.
     */
    public final MutableState labels;
    /**
     * URLs in this set are left out of the chips even when relayUrls holds them.
     */
    public final Set hiddenRelays;
    public final FlagState accounts;
    public final MutableState selectedKey;
    public final FlagState dmRelayList;

    public RelayListContent(String str, ChatViewModel chatViewModel, Set set, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Set set2, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.pubkey = str;
        this.profileSource = chatViewModel;
        this.knownKeys = set;
        this.relays = list;
        this.displayName = mutableState;
        this.pictureUrl = mutableState2;
        this.relayUrls = mutableState3;
        this.labels = mutableState4;
        this.hiddenRelays = set2;
        this.accounts = mutableState5;
        this.selectedKey = mutableState6;
        this.dmRelayList = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding innerPadding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        innerPadding.getClass();
        // When the caller has not already said whether innerPadding changed, the composer is
        // asked, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(innerPadding) ? 4 : 2;
        }
        // If the flags show nothing changed and the composer allows skipping, the whole body is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Modifier paddedModifier = a.k(c.c, innerPadding);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Spacer.top, MlsMessageUtil.START, composer, 0);
            int keyHash = CompositionHashes.currentHash(composer);
            PersistentHashMap locals = composer.currentLocals();
            Modifier columnModifier = Finalizer.materialize(composer, paddedModifier);
            UiNodeHolder.COMPANION.getClass();
            DefaultScopeSource defaultScopeSource = UiNodeSetters.CONSTRUCTOR;
            // The column here and the row and box below are emitted in the same order: start a
            // reusable node, create it on first insertion or reuse the existing one, set the
            // measure policy, locals, key hash and modifier, and later close it with end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultScopeSource);
            } else {
                composer.useNode();
            }
            ComposeSupport.updateNode(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeSupport.updateNode(UiNodeSetters.SET_LOCALS, composer, locals);
            Options options = UiNodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids redundant updates on recomposition.
            if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), keyHash)) {
                CompositionHashes.setKeyHash(keyHash, composer, keyHash, options);
            }
            ComposeSupport.updateNode(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
            MutableState mutableState = this.displayName;
            String str = (String) mutableState.getValue();
            MutableState mutableState2 = this.pictureUrl;
            boolean z = ((String) mutableState2.getValue()) != null;
            String str2 = (String) mutableState2.getValue();
            Object found = null;
            Config3 pictureContent = null;
            // Both branches open a replace group with its own key, even the empty branch, so the
            // composer can tell the picture and no-picture shapes apart across recompositions.
            if (str2 == null) {
                composer.startReplaceGroup(-1245120853);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1245120852);
                pictureContent = ComposableLambdas.lambda(1333339458, new PictureContent(str2, 0), composer);
                composer.end(false);
            }
            Modifier nameModifier = a.m(c.d(BaseModifier.INSTANCE, 1.0f), 16.0f, 8.0f);
            // The EMPTY marker means nothing has been remembered yet. The handler is therefore
            // made once, on first composition, and reused afterwards.
            Object nameHandler = composer.rememberedValue();
            CommonHelper commonHelper = ComposerDefaults.EMPTY;
            if (nameHandler == commonHelper) {
                nameHandler = new NameFieldHandler(mutableState, mutableState2, 0);
                composer.updateRememberedValue(nameHandler);
            }
            // The picture, when present, is passed as composable content, together with z, which
            // is true when a picture URL is set.
            Spacer.textField(str, (ActionHandler2) nameHandler, nameModifier, false, null, ComposeUiHelpers2.nameFieldLabel, null, null, null, pictureContent, z, null, null, null, true, 0, 0, composer, 1573296, 12582912, 905144);
            String str3 = this.pubkey;
            boolean isNpub = StringUtils.startsWith(str3, "npub1", false);
            MutableState mutableState3 = this.relayUrls;
            MutableState mutableState4 = this.labels;
            boolean showLookup = isNpub || StringUtils.startsWith(str3, "nprofile1", false);
            // For example, keys starting with "npub1" or "nprofile1" pass by prefix alone, while a
            // 64-character key holding a 'g' fails the character scan below and hides the button.
            if (!showLookup && str3.length() == 64) {
                // a 64-character hex key also qualifies for the lookup
                showLookup = true;
                for (int i = 0; i < str3.length(); i++) {
                    char ch = str3.charAt(i);
                    // ':' is the character after '9', so each range test is half open and covers
                    // digits, a to f, or A to F. Any other character clears showLookup.
                    if (('0' > ch || ch >= ':') && (('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G'))) {
                        showLookup = false;
                        break;
                    }
                }
            }
            if (showLookup) {
                composer.startReplaceGroup(-1244691564);
                ChatViewModel chatViewModel = this.profileSource;
                boolean profileChanged = composer.changedInstance(chatViewModel) | composer.changed(str3);
                Set set = this.knownKeys;
                boolean keysChanged = profileChanged | composer.changedInstance(set);
                Object lookupAction = composer.rememberedValue();
                // The lookup action is rebuilt when the view model instance, the key or the
                // known-keys set changes, so it does not keep stale captured values.
                if (keysChanged || lookupAction == commonHelper) {
                    lookupAction = new ProfileLookupAction(chatViewModel, str3, set, mutableState2, mutableState3, mutableState4, mutableState);
                    composer.updateRememberedValue(lookupAction);
                }
                Spacer.button((ActionCallback) lookupAction, a.m(c.d(BaseModifier.INSTANCE, 1.0f), 16.0f, 4.0f), false, null, null, ComposeUiHelpers2.lookupButtonLabel, composer, 196656, 28);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1243849728);
                composer.end(false);
            }
            Iterable iterable = (List) mutableState3.getValue();
            // A new filtered list is built on each composition, and relayUrls itself is left
            // unchanged.
            ArrayList arrayList = new ArrayList();
            for (Object obj4 : iterable) {
                if (!this.hiddenRelays.contains((String) obj4)) {
                    arrayList.add(obj4);
                }
            }
            if (arrayList.isEmpty()) {
                composer.startReplaceGroup(-1243250560);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1243634960);
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    String str4 = (String) arrayList.get(i2);
                    // The label comes from the labels map. Failing that, the URL is shortened with
                    // TextFormat.abbreviate.
                    String label = (String) ((Map) mutableState4.getValue()).get(str4);
                    if (label == null) {
                        str4.getClass();
                        label = TextFormat.abbreviate(str4);
                    }
                    String str5 = label;
                    // Each chip's remove action is keyed to its URL, so it is rebuilt when the URL
                    // in this slot changes.
                    boolean relayChanged = composer.changed(str4);
                    Object removeAction = composer.rememberedValue();
                    if (relayChanged || removeAction == commonHelper) {
                        removeAction = new RelayRemoveAction(str4, mutableState3, 0);
                        composer.updateRememberedValue(removeAction);
                    }
                    RelayChips.chip(str5, null, str4, true, (ActionCallback) removeAction, composer, 3120);
                }
                composer.end(false);
            }
            List list = (List) this.accounts.getValue();
            String str6 = (String) this.selectedKey.getValue();
            Object selectHandler = composer.rememberedValue();
            if (selectHandler == commonHelper) {
                selectHandler = new AccountSelectHandler(this.selectedKey, 0);
                composer.updateRememberedValue(selectHandler);
            }
            ComposeHelpers.accountSelector(list, str6, (ActionHandler2) selectHandler, null, composer, 384);
            RowAlignment rowAlignment = MlsMessageUtil.HORIZONTAL_CENTER;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Spacer.start, rowAlignment, composer, 48);
            int keyHash2 = CompositionHashes.currentHash(composer);
            PersistentHashMap locals2 = composer.currentLocals();
            Modifier rowModifier = Finalizer.materialize(composer, BaseModifier.INSTANCE);
            UiNodeHolder.COMPANION.getClass();
            DefaultScopeSource defaultScopeSource2 = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(defaultScopeSource2);
            } else {
                composer.useNode();
            }
            ComposeSupport.updateNode(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeSupport.updateNode(UiNodeSetters.SET_LOCALS, composer, locals2);
            Options options2 = UiNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), keyHash2)) {
                CompositionHashes.setKeyHash(keyHash2, composer, keyHash2, options2);
            }
            ComposeSupport.updateNode(UiNodeSetters.SET_MODIFIER, composer, rowModifier);
            // Looks for the first account whose key equals the selected key. With no selection or
            // no match, found stays null and the default account title is used.
            Iterator it = ((List) this.accounts.getValue()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AccountEntry) next).key.equals((String) this.selectedKey.getValue())) {
                    found = next;
                    break;
                }
            }
            AccountEntry selected = (AccountEntry) found;
            String title = selected != null ? selected.name : ChatStrings.accountTitle.get();
            Colors colors = ((TextStyleHolder) composer.consume(ThemeColorsKt.LocalThemeColors)).title;
            FontWeight fontWeight = FontWeight.Bold;
            TextKt.text(title, a.m(new LayoutWeightElement(1.0f, true), 20.0f, 10.0f), 0L, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, colors, composer, 196608, 0, 65500);
            List list2 = this.relays;
            // A null relays list is treated as empty here, so the import button check needs no
            // separate null test.
            List relayList = list2 == null ? EmptyLists.INSTANCE : list2;
            // The import button appears only when an account is selected and there is at least one
            // relay to import.
            if (((String) this.selectedKey.getValue()) == null || relayList.isEmpty()) {
                composer.startReplaceGroup(-1726517892);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1726718741);
                boolean relaysChanged = composer.changedInstance(relayList);
                Object importAction = composer.rememberedValue();
                if (relaysChanged || importAction == commonHelper) {
                    importAction = new RelayImportAction(relayList, mutableState3, 0);
                    composer.updateRememberedValue(importAction);
                }
                Spacer.iconButton((ActionCallback) importAction, null, false, 0L, ComposableLambdas.lambda(844502355, new RelayImportContent(0, relayList), composer), composer, 24576, 14);
                composer.end(false);
            }
            // Closes the row node opened above. The column stays open for the relay section.
            composer.end(true);
            // Exactly one of three shapes follows, each in its own replace group: a centered
            // progress indicator while relays is null, a message when it is empty, or a lazy list.
            if (list2 == null) {
                composer.startReplaceGroup(-1287002442);
                Modifier boxModifier = a.l(c.d(BaseModifier.INSTANCE, 1.0f), 24.0f);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(MlsMessageUtil.CENTER, false);
                int keyHash3 = CompositionHashes.currentHash(composer);
                PersistentHashMap locals3 = composer.currentLocals();
                Modifier boxContentModifier = Finalizer.materialize(composer, boxModifier);
                UiNodeHolder.COMPANION.getClass();
                DefaultScopeSource defaultScopeSource3 = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(defaultScopeSource3);
                } else {
                    composer.useNode();
                }
                ComposeSupport.updateNode(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                ComposeSupport.updateNode(UiNodeSetters.SET_LOCALS, composer, locals3);
                Options options3 = UiNodeSetters.SET_KEY_HASH;
                if (composer.inserting || !ComposeUiHelpers2.objectsEqual(composer.rememberedValue(), keyHash3)) {
                    CompositionHashes.setKeyHash(keyHash3, composer, keyHash3, options3);
                }
                ComposeSupport.updateNode(UiNodeSetters.SET_MODIFIER, composer, boxContentModifier);
                IconButtonUtils.indicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                composer.end(true);
                composer.end(false);
            } else if (list2.isEmpty()) {
                composer.startReplaceGroup(-1242179572);
                // The message depends on whether the DM relay list has any entries. A null list
                // counts as having none.
                Collection dmRelays = (List) this.dmRelayList.getValue();
                String message = (dmRelays == null || dmRelays.isEmpty()) ? ChatStrings.noRelays.get() : ChatStrings.noRelaysWithDm.get();
                long secondaryColor = ((Dimens) composer.consume(DimensKey.LOCAL)).secondary;
                TextKt.text(message, a.n(BaseModifier.INSTANCE, 20.0f, 0.0f, 2), secondaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1286985325);
                FillElement fillElement = c.c;
                boolean itemsChanged = composer.changedInstance(list2);
                Object itemsContent = composer.rememberedValue();
                // The list content is remembered per relays instance and rebuilt when a new list
                // arrives.
                if (itemsChanged || itemsContent == commonHelper) {
                    itemsContent = new RelayListItems(0, list2, mutableState3);
                    composer.updateRememberedValue(itemsContent);
                }
                Finalizer.lazyColumn(6, 510, null, null, null, null, (ActionHandler2) itemsContent, composer, null, fillElement, null, false);
                composer.end(false);
            }
            // Closes the column opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
