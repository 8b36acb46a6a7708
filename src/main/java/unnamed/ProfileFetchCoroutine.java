/*
 * One suspend lambda class with four behaviours chosen by kind, each taking three arguments.
 * invoke copies the captured fields into a fresh instance, puts the call arguments into its input,
 * extra or target slots and runs invokeSuspend on it, which computes the result with no
 * suspension. Kinds 0 to 2 build data for a ChatViewModel: the profile state of one key, a sorted
 * chat list merged from a ProfileBundle, and the sorted member list of one group. Kind 3 adds
 * Accept-Charset to an HttpRequest and wraps a String body as text/plain.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.MapsKt;

public final class ProfileFetchCoroutine extends SuspendLambda implements ContentLambda4Base {
    /**
     * Set by invoke: a ProfileRow list for kind 0, a ProfileBundle for kind 1, a GroupSummary list
     * for kind 2 and the HttpRequest for kind 3.
     */
    public Object input;
    /**
     * Fixed by the constructor used, 0 to 3. Both invoke and invokeSuspend switch on it, and kind
     * 3 takes the default branch.
     */
    public final int kind;
    /**
     * Key string read by every kind: the pubkey to match for kind 0, the key passed to relay
     * previews for kind 1, the group id for kind 2 and the charset name for kind 3.
     */
    public final String $selectedAccount;
    /**
     * Kind 0 holds the String that becomes the first ProfileState value, kind 1 the map of stored
     * timestamps, kind 2 the profile rows and kind 3 the fallback Charset.
     */
    public Object extra;
    /**
     * The ChatViewModel for kinds 0 to 2; for kind 3, invoke puts the request body here.
     */
    public Object target;

    /**
     * Does not run this object; it builds a new instance with the same captured values, stores obj
     * and obj2 in it and uses obj3 as its continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.$selectedAccount;
        switch (i) {
            case 0: {
                ProfileFetchCoroutine next = new ProfileFetchCoroutine((ChatViewModel) this.target, str, (String) this.extra, (Continuation) obj3);
                next.input = (List) obj;
                return next.invokeSuspend(unit);
            }
            case 1: {
                ProfileFetchCoroutine next = new ProfileFetchCoroutine((ChatViewModel) this.target, str, (Continuation) obj3);
                next.input = (ProfileBundle) obj;
                next.extra = (Map) obj2;
                return next.invokeSuspend(unit);
            }
            case 2: {
                ProfileFetchCoroutine next = new ProfileFetchCoroutine(str, (ChatViewModel) this.target, (Continuation) obj3);
                next.input = (List) obj;
                next.extra = (List) obj2;
                return next.invokeSuspend(unit);
            }
            // Serves kind 3, the only value besides 0 to 2 that a constructor sets.
            default: {
                ProfileFetchCoroutine next = new ProfileFetchCoroutine(str, (Charset) this.extra, (Continuation) obj3);
                next.input = (HttpRequest) obj;
                next.target = obj2;
                return next.invokeSuspend(unit);
            }
        }
    }

    /**
     * Each branch passes the resume value to throwIfFailed before computing, and reads its inputs
     * from the fields invoke filled.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        // Floor of 16 for the capacity of the profile map built in kind 1.
        int i2 = 16;
        String str = this.$selectedAccount;
        switch (i) {
            case 0: {
                Iterable<ProfileRow> iterable = (List) this.input;
                AppUtilKt.throwIfFailed(obj);
                Iterator it = iterable.iterator();
                // Linear search for the first row whose pubkey equals the key; obj ends as that
                // row, or null when the iterator runs out. Rows a, b with key b give row b.
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!ComposeUiHelpers2.objectsEqual(((ProfileRow) obj).pubkey, str));
                ProfileRow profileRow = (ProfileRow) obj;
                // With no matching row, requestProfile is called for the key. The name then
                // falls back to what formatName makes of the key alone.
                if (profileRow == null) {
                    MlsGroupManager.requestProfile(((ChatViewModel) this.target).repository, str);
                }
                // The first argument is the String held in extra and the picture comes from the
                // matched row or is null; the abbreviated key, EmptyLists.INSTANCE, false flags,
                // an empty string and GroupFeatures.ENABLED_ALL fill the rest.
                return new ProfileState((String) this.extra, false, NameResolver.formatName(NameResolver.INSTANCE, profileRow != null ? profileRow.getDisplayName() : null, str), profileRow != null ? profileRow.picture : null, Exceptions.abbreviatePubkey(str), EmptyLists.INSTANCE, false, false, "", null, false, EmptyLists.INSTANCE, GroupFeatures.ENABLED_ALL, false);
            }
            case 1: {
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                ProfileBundle profileBundle = (ProfileBundle) this.input;
                Map map = (Map) this.extra;
                AppUtilKt.throwIfFailed(obj);
                Iterable<RelayState> iterable2 = profileBundle.relayStates;
                Iterable<MessageRow> iterable3 = profileBundle.messageRows;
                Iterable<UnreadCount> iterable4 = profileBundle.unreadCounts;
                Iterable<String> iterable5 = profileBundle.dmKeys;
                Iterable<ProfileRow> iterable6 = profileBundle.profileRows;
                // Three lookup maps come from the bundle: message rows by key, unread counts by
                // chatId and profile rows by pubkey. Capacity starts from each list's size with a
                // floor of 16, and a later duplicate key replaces the earlier entry.
                int mapCapacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(iterable3, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj2 : iterable3) {
                    linkedHashMap.put(((MessageRow) obj2).key, obj2);
                }
                int mapCapacity2 = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(iterable4, 10));
                if (mapCapacity2 < 16) {
                    mapCapacity2 = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity2);
                for (UnreadCount unreadCount : iterable4) {
                    // A chat with no entry here reads as 0 unread when the items are built.
                    linkedHashMap2.put(unreadCount.chatId, new Integer(unreadCount.unread));
                }
                int mapCapacity3 = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(iterable6, 10));
                if (mapCapacity3 >= 16) {
                    i2 = mapCapacity3;
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(i2);
                for (ProfileRow profileRow2 : iterable6) {
                    linkedHashMap3.put(profileRow2.pubkey, profileRow2);
                }
                // Skip relays whose latest message is not newer than the stored marker
                ArrayList arrayList = new ArrayList();
                for (Object obj3 : iterable2) {
                    String str2 = ((RelayState) obj3).url;
                    MessageRow messageRow = (MessageRow) linkedHashMap.get(str2);
                    Long l2 = messageRow != null ? new Long(messageRow.timestamp) : null;
                    Long l3 = (Long) map.get(str2);
                    // A relay with no stored timestamp is always kept; with one, it is kept only
                    // when its message is newer. Stored 100: latest message 100 drops it, 101
                    // keeps it, no message drops it.
                    if (l3 != null && (l2 == null || l2.longValue() <= l3.longValue())) {
                        continue;
                    }
                    arrayList.add(obj3);
                }
                Iterable<RelayState> iterable7 = arrayList;
                int sizeOrDefault = CollectionSizes.sizeOrDefault(iterable7, 10);
                ArrayList arrayList2 = new ArrayList(sizeOrDefault);
                for (RelayState relayState : iterable7) {
                    String str3 = relayState.url;
                    MessageRow messageRow2 = (MessageRow) linkedHashMap.get(str3);
                    String str4 = relayState.readKey;
                    String str5 = relayState.writeKey;
                    // Relay items put the read and write keys where DM items put name and avatar.
                    // Their preview is built with the key and a Mapper over the profile map, and a
                    // system message gives no picture.
                    String formatPreview = messageRow2 != null ? ChatViewModel.formatPreview(messageRow2.type, messageRow2.name, str, new Mapper(3, linkedHashMap3)) : null;
                    String picture = null;
                    if (messageRow2 != null && !ComposeUiHelpers2.objectsEqual(messageRow2.type, "system")) {
                        picture = messageRow2.picture;
                    }
                    // With no message the time falls back to the relay's fallbackTime, so relay
                    // items always carry a time while DM items may have null.
                    Long l4 = new Long(messageRow2 != null ? messageRow2.timestamp : relayState.fallbackTime);
                    Integer num = (Integer) linkedHashMap2.get(str3);
                    // The second argument is true for relay items and false for DM items; enabled
                    // comes from the relay and a missing unread count becomes 0.
                    arrayList2.add(new NullableLongItem(str3, true, str4, str5, null, formatPreview, picture, l4, num != null ? num.intValue() : 0, relayState.enabled, false, JsonHelper.toMetaMap(messageRow2 != null ? messageRow2.meta : null)));
                }
                ArrayList arrayList3 = new ArrayList();
                for (String str6 : iterable5) {
                    String str7 = null;
                    // Only keys with the dm: prefix make items, and the rest of the key is the
                    // peer key: dm:abc gives abc. Other keys are dropped.
                    if (StringUtils.startsWith(str6, "dm:", false)) {
                        str7 = str6;
                    }
                    String removePrefix = str7 != null ? StringsKt.removePrefix(str7, "dm:") : null;
                    NullableLongItem nullableLongItem = null;
                    if (removePrefix != null) {
                        MessageRow messageRow3 = (MessageRow) linkedHashMap.get(str6);
                        Long l5 = messageRow3 != null ? new Long(messageRow3.timestamp) : null;
                        Long l6 = (Long) map.get(str6);
                        // Same timestamp rule as relays: no stored value keeps the chat, otherwise
                        // its message must be newer.
                        if (l6 == null || (l5 != null && l5.longValue() > l6.longValue())) {
                            ProfileRow profileRow4 = (ProfileRow) linkedHashMap3.get(removePrefix);
                            if (profileRow4 == null) {
                                // A missing profile requests it for the peer key, but the item is
                                // still built, named by formatName from the key alone.
                                MlsGroupManager.requestProfile(chatViewModel.repository, removePrefix);
                            }
                            MessageRow messageRow4 = (MessageRow) linkedHashMap.get(str6);
                            String displayName = NameResolver.formatName(NameResolver.INSTANCE, profileRow4 != null ? profileRow4.getDisplayName() : null, removePrefix);
                            String avatar = profileRow4 != null ? profileRow4.picture : null;
                            // DM previews get no key and a FallbackMapper instead of the profile
                            // map.
                            String preview = messageRow4 != null ? ChatViewModel.formatPreview(messageRow4.type, messageRow4.name, null, new FallbackMapper(3)) : null;
                            String lastPicture = messageRow4 != null ? messageRow4.picture : null;
                            Long timestamp = messageRow4 != null ? new Long(messageRow4.timestamp) : null;
                            Integer count = (Integer) linkedHashMap2.get(str6);
                            nullableLongItem = new NullableLongItem(str6, false, displayName, avatar, removePrefix, preview, lastPicture, timestamp, count != null ? count.intValue() : 0, false, false, JsonHelper.toMetaMap(messageRow4 != null ? messageRow4.meta : null));
                        }
                    }
                    if (nullableLongItem != null) {
                        arrayList3.add(nullableLongItem);
                    }
                }
                // Relay items come first in the joined list, and SortComparator(18) then sets the
                // final order.
                return CollectionsKt2.sortedWith(CollectionsKt2.plus(arrayList2, arrayList3), new SortComparator(18));
            }
            case 2: {
                Iterable<GroupSummary> iterable8 = (List) this.input;
                Iterable<ProfileRow> iterable9 = (List) this.extra;
                AppUtilKt.throwIfFailed(obj);
                Iterator it2 = iterable8.iterator();
                do {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                } while (!((GroupSummary) obj).id.equals(str));
                GroupSummary groupSummary = (GroupSummary) obj;
                if (groupSummary == null) {
                    return EmptyLists.INSTANCE;
                }
                Iterable iterable10 = groupSummary.memberKeys;
                int mapCapacity4 = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(iterable9, 10));
                if (mapCapacity4 < 16) {
                    mapCapacity4 = 16;
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(mapCapacity4);
                for (Object obj4 : iterable9) {
                    String str8 = ((ProfileRow) obj4).pubkey;
                    Locale locale = Locale.ROOT;
                    // Profile keys are lower-cased with Locale.ROOT, so the device locale cannot
                    // change them. Member keys are lower-cased the same way for the lookup.
                    String lowerCase = str8.toLowerCase(locale);
                    linkedHashMap4.put(lowerCase, obj4);
                }
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                int sizeOrDefault2 = CollectionSizes.sizeOrDefault(iterable10, 10);
                ArrayList arrayList4 = new ArrayList(sizeOrDefault2);
                Iterator it3 = iterable10.iterator();
                while (it3.hasNext()) {
                    String str9 = (String) it3.next();
                    // Member ABC finds a profile stored under abc. A miss requests the profile
                    // with the key as the member list spells it.
                    ProfileRow profileRow3 = (ProfileRow) linkedHashMap4.get(str9.toLowerCase(Locale.ROOT));
                    if (profileRow3 == null) {
                        MlsGroupManager.requestProfile(chatViewModel.repository, str9);
                    }
                    // Name order: lookupName first, then the profile display name, then the
                    // shortened npub, and formatName only when the key is not 32 bytes.
                    String lookupName = NameResolver.lookupName(str9);
                    if (lookupName == null) {
                        if (profileRow3 != null) {
                            lookupName = profileRow3.getDisplayName();
                        } else {
                            lookupName = null;
                        }
                        if (lookupName == null) {
                            // Fall back to a shortened npub of the raw key
                            byte[] bytes = HexCodec.decode(str9);
                            // A member key that does not decode to 32 bytes is reported, and that
                            // entry is named by formatName from the key alone.
                            if (bytes.length != 32) {
                                ErrorReporter.report(StringConcat.of(bytes.length, "pubkey must be 32 bytes, got "));
                                lookupName = NameResolver.formatName(NameResolver.INSTANCE, null, str9);
                            } else {
                                // The bech32 npub text goes through truncate with 16, and a single
                                // ellipsis character is appended.
                                lookupName = StringsKt.truncate(16, Bech32.encode("npub", bytes)).concat("\u2026");
                            }
                        }
                    }
                    // One item per member with its original key, chosen name and profile picture
                    // or null; SortComparator(21) orders the list.
                    arrayList4.add(new NamedItem2(str9, lookupName, profileRow3 != null ? profileRow3.picture : null));
                }
                return CollectionsKt2.sortedWith(arrayList4, new SortComparator(21));
            }
            default: {
                AppUtilKt.throwIfFailed(obj);
                HttpRequest request = (HttpRequest) this.input;
                Object body = this.target;
                Recorder recorder = request.headers;
                ParsedUrl updater = request.url;
                // Added only when the request has no Accept-Charset, so a value already set is
                // kept; after setCharset the header's list is cleared and holds just the charset
                // name.
                if (recorder.getHeader("Accept-Charset") == null) {
                    LogHolder.LOG.debug("Adding Accept-Charset=" + str + " to " + updater);
                    Headers headers = request.headers;
                    headers.setCharset(str);
                    List list2 = headers.values("Accept-Charset");
                    list2.clear();
                    list2.add(str);
                }
                // Only String bodies are converted; any other body returns null.
                if (!(body instanceof String)) {
                    return null;
                }
                MediaType parseContentType = ComposeHelpers.parseContentType(request);
                // Converts when there is no Content-Type or its subtype equals PLAIN_TEXT's
                // subtype; any other type reaches the final return null.
                if (parseContentType == null || ComposeUiHelpers2.objectsEqual(parseContentType.subtype, ContentTypes.PLAIN_TEXT.subtype)) {
                    // A charset declared in the Content-Type wins over the captured default.
                    // text/plain; charset=ISO-8859-1 uses ISO-8859-1, while no Content-Type uses
                    // PLAIN_TEXT with the default.
                    Charset charset = (Charset) this.extra;
                    String str5 = (String) body;
                    MediaType mediaType = parseContentType == null ? ContentTypes.PLAIN_TEXT : parseContentType;
                    if (parseContentType != null) {
                        Charset declared = ComposeHelpers.getCharset(parseContentType);
                        if (declared != null) {
                            charset = declared;
                        }
                    }
                    LogHolder.LOG.debug("Sending request body to " + updater + " as text/plain with charset " + charset);
                    String name = charset.name();
                    List list3 = mediaType.parameters;
                    int size = list3.size();
                    // Append a charset parameter unless an equal one is already present
                    boolean hasCharset = false;
                    // Name and value are compared ignoring case, so charset=utf-8 matches UTF-8. A
                    // charset parameter with another value does not count, and the new one is
                    // appended beside it.
                    if (size == 1) {
                        HeaderField headerField2 = (HeaderField) list3.get(0);
                        hasCharset = StringUtils.equalsIgnoreCase(headerField2.name, "charset", true) && StringUtils.equalsIgnoreCase(headerField2.value, name, true);
                    } else if (size != 0 && !list3.isEmpty()) {
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            HeaderField headerField = (HeaderField) it.next();
                            if (StringUtils.equalsIgnoreCase(headerField.name, "charset", true) && StringUtils.equalsIgnoreCase(headerField.value, name, true)) {
                                hasCharset = true;
                                break;
                            }
                        }
                    }
                    if (!hasCharset) {
                        // Rebuilt with the same subtype, suffix and mediaType, and the parameters
                        // plus charset=name.
                        mediaType = new MediaType(mediaType.subtype, mediaType.suffix, mediaType.mediaType, CollectionsKt2.plusElement(list3, new HeaderField("charset", name)));
                    }
                    return new TextBody(str5, mediaType);
                }
                return null;
            }
        }
    }

    /**
     * Kind 0. The 3 passed to super matches the three arguments invoke takes.
     */
    public ProfileFetchCoroutine(ChatViewModel chatViewModel, String str, String str2, Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.target = chatViewModel;
        this.$selectedAccount = str;
        this.extra = str2;
    }

    /**
     * Kind 1: only the view model and key are captured; invoke supplies the bundle and the stored
     * timestamps.
     */
    public ProfileFetchCoroutine(ChatViewModel chatViewModel, String str, Continuation continuation) {
        super(3, continuation);
        this.kind = 1;
        this.target = chatViewModel;
        this.$selectedAccount = str;
    }

    /**
     * Kind 2, told apart from kind 1 by parameter order: the key is the group id, and invoke
     * supplies groups and profiles.
     */
    public ProfileFetchCoroutine(String str, ChatViewModel chatViewModel, Continuation continuation) {
        super(3, continuation);
        this.kind = 2;
        this.$selectedAccount = str;
        this.target = chatViewModel;
    }

    /**
     * Kind 3: the key is the Accept-Charset value and extra the fallback Charset for text bodies.
     */
    public ProfileFetchCoroutine(String str, Charset charset, Continuation continuation) {
        super(3, continuation);
        this.kind = 3;
        this.$selectedAccount = str;
        this.extra = charset;
    }
}
