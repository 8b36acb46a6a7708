/*
 * Immutable snapshot of eighteen settings fields, most of them optional lists, strings or
 * Booleans. Three constructors fill the same fields. The primary one takes every value as given. A
 * mask constructor substitutes defaults for chosen arguments. A seen constructor fills fields from
 * a serialized form, where an absent field becomes null, or EmptyLists.EMPTY for blossomServers.
 * copy replaces only updatedAt, and equals, hashCode and toString cover all eighteen fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.List;
import java.util.Map;

public final class Settings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Holds one slot per field in declaration order. Only the list and map fields, at indices 1,
     * 6, 9 to 12, 14, 16 and 17, hold a lazy value; the other slots are null.
     */
    public static final LazyValue[] childSerializers;
    public final String sfuUrl;
    /**
     * Becomes EmptyLists.EMPTY rather than null when the mask constructor's bit 2 is set or the
     * seen constructor finds it absent.
     */
    public final List blossomServers;
    public final String themeMode;
    public final String themePalette;
    /**
     * Set through the primary constructor, copy, or seen bit 16; the mask constructor cannot
     * supply it.
     */
    public final Long updatedAt;
    public final Boolean backgroundNotifications;
    public final List mutedChats;
    public final Boolean callHideIp;
    public final Boolean deleteOldGroupKeys;
    public final List relays;
    public final List miniappBlossomServers;
    public final List trustedMiniappPublishers;
    public final List pinnedChats;
    public final Boolean sharedDeliveryRelays;
    public final Map nicknames;
    public final Boolean nutzapPublicAck;
    public final List chatSequence;
    public final List mentionMutedChats;

    static {
        // PUBLICATION lets concurrent first reads each run an initializer without a lock, and the
        // first result published is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new LazyValue[]{null, LazyFactory.create(mode, new SerializerInit(20)), null, null, null, null, LazyFactory.create(mode, new SerializerInit(21)), null, null, LazyFactory.create(mode, new SerializerInit(22)), LazyFactory.create(mode, new SerializerInit(23)), LazyFactory.create(mode, new SerializerInit(24)), LazyFactory.create(mode, new SerializerInit(25)), null, LazyFactory.create(mode, new SerializerInit(26)), null, LazyFactory.create(mode, new SerializerInit(27)), LazyFactory.create(mode, new SerializerInit(28))};
    }

    /**
     * Stores each reference as given, with no defensive copy of the lists or the map.
     */
    public Settings(String sfuUrl, List blossomServers, String themeMode, String themePalette, Long updatedAt, Boolean backgroundNotifications, List mutedChats, Boolean callHideIp, Boolean deleteOldGroupKeys, List relays, List miniappBlossomServers, List trustedMiniappPublishers, List pinnedChats, Boolean sharedDeliveryRelays, Map nicknames, Boolean nutzapPublicAck, List chatSequence, List mentionMutedChats) {
        // Only blossomServers is null-checked; every other argument, the lists included, may be
        // null.
        blossomServers.getClass();
        this.sfuUrl = sfuUrl;
        this.blossomServers = blossomServers;
        this.themeMode = themeMode;
        this.themePalette = themePalette;
        this.updatedAt = updatedAt;
        this.backgroundNotifications = backgroundNotifications;
        this.mutedChats = mutedChats;
        this.callHideIp = callHideIp;
        this.deleteOldGroupKeys = deleteOldGroupKeys;
        this.relays = relays;
        this.miniappBlossomServers = miniappBlossomServers;
        this.trustedMiniappPublishers = trustedMiniappPublishers;
        this.pinnedChats = pinnedChats;
        this.sharedDeliveryRelays = sharedDeliveryRelays;
        this.nicknames = nicknames;
        this.nutzapPublicAck = nutzapPublicAck;
        this.chatSequence = chatSequence;
        this.mentionMutedChats = mentionMutedChats;
    }

    // each bit of mask set replaces that argument with its default; updatedAt is always null
    public Settings(String sfuUrl, List blossomServers, String themeMode, String themePalette, Boolean backgroundNotifications, List mutedChats, Boolean callHideIp, Boolean deleteOldGroupKeys, List relays, List miniappBlossomServers, List trustedMiniappPublishers, List pinnedChats, Boolean sharedDeliveryRelays, Map nicknames, Boolean nutzapPublicAck, List chatSequence, List mentionMutedChats, int mask) {
        // Bits follow the parameters in order, and bit 16 is skipped because updatedAt is not a
        // parameter. For example, mask 4098 (2+4096) sets blossomServers to EmptyLists.EMPTY and
        // pinnedChats to null and passes the rest through; mask 0 passes every argument through.
        this((mask & 1) != 0 ? null : sfuUrl, (mask & 2) != 0 ? EmptyLists.EMPTY : blossomServers, (mask & 4) != 0 ? null : themeMode, (mask & 8) != 0 ? null : themePalette, null, (mask & 32) != 0 ? null : backgroundNotifications, (mask & 64) != 0 ? null : mutedChats, (mask & 128) != 0 ? null : callHideIp, (mask & 256) != 0 ? null : deleteOldGroupKeys, (mask & 512) != 0 ? null : relays, (mask & 1024) != 0 ? null : miniappBlossomServers, (mask & 2048) != 0 ? null : trustedMiniappPublishers, (mask & 4096) != 0 ? null : pinnedChats, (mask & 8192) != 0 ? null : sharedDeliveryRelays, (mask & 16384) != 0 ? null : nicknames, (32768 & mask) != 0 ? null : nutzapPublicAck, (65536 & mask) != 0 ? null : chatSequence, (mask & 131072) != 0 ? null : mentionMutedChats);
    }

    // seen holds one bit per field present in the serialized form
    public Settings(int seen, String sfuUrl, List blossomServers, String themeMode, String themePalette, Long updatedAt, Boolean backgroundNotifications, List mutedChats, Boolean callHideIp, Boolean deleteOldGroupKeys, List relays, List miniappBlossomServers, List trustedMiniappPublishers, List pinnedChats, Boolean sharedDeliveryRelays, Map nicknames, Boolean nutzapPublicAck, List chatSequence, List mentionMutedChats) {
        // No bit is required. Bits follow field order, from 1 for sfuUrl to 131072 for
        // mentionMutedChats, with 16 for updatedAt. For example, seen 3 keeps sfuUrl and
        // blossomServers and leaves the other sixteen fields null, and seen 0 leaves every field
        // null except blossomServers.
        if ((seen & 1) == 0) {
            this.sfuUrl = null;
        } else {
            this.sfuUrl = sfuUrl;
        }
        if ((seen & 2) == 0) {
            // The one absent field that does not become null, matching the mask constructor's
            // default for bit 2.
            this.blossomServers = EmptyLists.EMPTY;
        } else {
            this.blossomServers = blossomServers;
        }
        if ((seen & 4) == 0) {
            this.themeMode = null;
        } else {
            this.themeMode = themeMode;
        }
        if ((seen & 8) == 0) {
            this.themePalette = null;
        } else {
            this.themePalette = themePalette;
        }
        if ((seen & 16) == 0) {
            // Unlike the mask constructor, this path can fill updatedAt, whenever bit 16 is
            // present.
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen & 32) == 0) {
            this.backgroundNotifications = null;
        } else {
            this.backgroundNotifications = backgroundNotifications;
        }
        if ((seen & 64) == 0) {
            // From here on, each optional field simply takes null when its bit is clear, whatever
            // argument was passed.
            this.mutedChats = null;
        } else {
            this.mutedChats = mutedChats;
        }
        if ((seen & 128) == 0) {
            this.callHideIp = null;
        } else {
            this.callHideIp = callHideIp;
        }
        if ((seen & 256) == 0) {
            this.deleteOldGroupKeys = null;
        } else {
            this.deleteOldGroupKeys = deleteOldGroupKeys;
        }
        if ((seen & 512) == 0) {
            this.relays = null;
        } else {
            this.relays = relays;
        }
        if ((seen & 1024) == 0) {
            this.miniappBlossomServers = null;
        } else {
            this.miniappBlossomServers = miniappBlossomServers;
        }
        if ((seen & 2048) == 0) {
            this.trustedMiniappPublishers = null;
        } else {
            this.trustedMiniappPublishers = trustedMiniappPublishers;
        }
        if ((seen & 4096) == 0) {
            this.pinnedChats = null;
        } else {
            this.pinnedChats = pinnedChats;
        }
        if ((seen & 8192) == 0) {
            this.sharedDeliveryRelays = null;
        } else {
            this.sharedDeliveryRelays = sharedDeliveryRelays;
        }
        if ((seen & 16384) == 0) {
            this.nicknames = null;
        } else {
            this.nicknames = nicknames;
        }
        if ((32768 & seen) == 0) {
            this.nutzapPublicAck = null;
        } else {
            this.nutzapPublicAck = nutzapPublicAck;
        }
        if ((65536 & seen) == 0) {
            this.chatSequence = null;
        } else {
            this.chatSequence = chatSequence;
        }
        if ((seen & 131072) == 0) {
            this.mentionMutedChats = null;
        } else {
            this.mentionMutedChats = mentionMutedChats;
        }
    }

    public static Settings copy(Settings settings, Long updatedAt) {
        // Passes the same list and map references through, so the copy shares them with the
        // original and only updatedAt differs; a new instance is returned even when updatedAt is
        // unchanged.
        return new Settings(settings.sfuUrl, settings.blossomServers, settings.themeMode, settings.themePalette, updatedAt, settings.backgroundNotifications, settings.mutedChats, settings.callHideIp, settings.deleteOldGroupKeys, settings.relays, settings.miniappBlossomServers, settings.trustedMiniappPublishers, settings.pinnedChats, settings.sharedDeliveryRelays, settings.nicknames, settings.nutzapPublicAck, settings.chatSequence, settings.mentionMutedChats);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings settings = (Settings) obj;
        // Compares all eighteen fields in declaration order, with nulls handled by
        // ComposeUiHelpers2.objectsEqual.
        return ComposeUiHelpers2.objectsEqual(this.sfuUrl, settings.sfuUrl) && ComposeUiHelpers2.objectsEqual(this.blossomServers, settings.blossomServers) && ComposeUiHelpers2.objectsEqual(this.themeMode, settings.themeMode) && ComposeUiHelpers2.objectsEqual(this.themePalette, settings.themePalette) && ComposeUiHelpers2.objectsEqual(this.updatedAt, settings.updatedAt) && ComposeUiHelpers2.objectsEqual(this.backgroundNotifications, settings.backgroundNotifications) && ComposeUiHelpers2.objectsEqual(this.mutedChats, settings.mutedChats) && ComposeUiHelpers2.objectsEqual(this.callHideIp, settings.callHideIp) && ComposeUiHelpers2.objectsEqual(this.deleteOldGroupKeys, settings.deleteOldGroupKeys) && ComposeUiHelpers2.objectsEqual(this.relays, settings.relays) && ComposeUiHelpers2.objectsEqual(this.miniappBlossomServers, settings.miniappBlossomServers) && ComposeUiHelpers2.objectsEqual(this.trustedMiniappPublishers, settings.trustedMiniappPublishers) && ComposeUiHelpers2.objectsEqual(this.pinnedChats, settings.pinnedChats) && ComposeUiHelpers2.objectsEqual(this.sharedDeliveryRelays, settings.sharedDeliveryRelays) && ComposeUiHelpers2.objectsEqual(this.nicknames, settings.nicknames) && ComposeUiHelpers2.objectsEqual(this.nutzapPublicAck, settings.nutzapPublicAck) && ComposeUiHelpers2.objectsEqual(this.chatSequence, settings.chatSequence) && ComposeUiHelpers2.objectsEqual(this.mentionMutedChats, settings.mentionMutedChats);
    }

    @Override
    public final int hashCode() {
        String sfuUrl = this.sfuUrl;
        int i = 0;
        // Seeds the chain with sfuUrl's hash times 31 (0 when null), then folds in blossomServers
        // through HashUtils.combineList.
        int withServers = HashUtils.combineList(this.blossomServers, (sfuUrl == null ? 0 : sfuUrl.hashCode()) * 31, 31);
        String themeMode = this.themeMode;
        // Each later field adds its hash, or 0 when null, and then the total is multiplied by 31,
        // so instances that compare equal hash equally.
        int hashCode = (withServers + (themeMode == null ? 0 : themeMode.hashCode())) * 31;
        String themePalette = this.themePalette;
        int hashCode2 = (hashCode + (themePalette == null ? 0 : themePalette.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        // updatedAt takes part in the hash, so copies that differ only in updatedAt usually hash
        // differently.
        int hashCode3 = (hashCode2 + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        Boolean backgroundNotifications = this.backgroundNotifications;
        int hashCode4 = (hashCode3 + (backgroundNotifications == null ? 0 : backgroundNotifications.hashCode())) * 31;
        List mutedChats = this.mutedChats;
        int hashCode5 = (hashCode4 + (mutedChats == null ? 0 : mutedChats.hashCode())) * 31;
        Boolean callHideIp = this.callHideIp;
        int hashCode6 = (hashCode5 + (callHideIp == null ? 0 : callHideIp.hashCode())) * 31;
        Boolean deleteOldGroupKeys = this.deleteOldGroupKeys;
        int hashCode7 = (hashCode6 + (deleteOldGroupKeys == null ? 0 : deleteOldGroupKeys.hashCode())) * 31;
        List relays = this.relays;
        int hashCode8 = (hashCode7 + (relays == null ? 0 : relays.hashCode())) * 31;
        List miniappBlossomServers = this.miniappBlossomServers;
        int hashCode9 = (hashCode8 + (miniappBlossomServers == null ? 0 : miniappBlossomServers.hashCode())) * 31;
        List trustedMiniappPublishers = this.trustedMiniappPublishers;
        int hashCode10 = (hashCode9 + (trustedMiniappPublishers == null ? 0 : trustedMiniappPublishers.hashCode())) * 31;
        List pinnedChats = this.pinnedChats;
        int hashCode11 = (hashCode10 + (pinnedChats == null ? 0 : pinnedChats.hashCode())) * 31;
        Boolean sharedDeliveryRelays = this.sharedDeliveryRelays;
        int hashCode12 = (hashCode11 + (sharedDeliveryRelays == null ? 0 : sharedDeliveryRelays.hashCode())) * 31;
        Map nicknames = this.nicknames;
        int hashCode13 = (hashCode12 + (nicknames == null ? 0 : nicknames.hashCode())) * 31;
        Boolean nutzapPublicAck = this.nutzapPublicAck;
        int hashCode14 = (hashCode13 + (nutzapPublicAck == null ? 0 : nutzapPublicAck.hashCode())) * 31;
        List chatSequence = this.chatSequence;
        int hashCode15 = (hashCode14 + (chatSequence == null ? 0 : chatSequence.hashCode())) * 31;
        List mentionMutedChats = this.mentionMutedChats;
        // The last field is added without a trailing multiply.
        if (mentionMutedChats != null) {
            i = mentionMutedChats.hashCode();
        }
        return hashCode15 + i;
    }

    @Override
    public final String toString() {
        // Lists every field as a name=value pair in declaration order; StringBuilder prints null
        // fields as "null", and lists and maps through their own toString.
        StringBuilder builder = new StringBuilder("Settings(sfuUrl=");
        builder.append(this.sfuUrl);
        builder.append(", blossomServers=");
        builder.append(this.blossomServers);
        builder.append(", themeMode=");
        HashUtils.appendAll(builder, this.themeMode, ", themePalette=", this.themePalette, ", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", backgroundNotifications=");
        builder.append(this.backgroundNotifications);
        builder.append(", mutedChats=");
        builder.append(this.mutedChats);
        builder.append(", callHideIp=");
        builder.append(this.callHideIp);
        builder.append(", deleteOldGroupKeys=");
        builder.append(this.deleteOldGroupKeys);
        builder.append(", relays=");
        builder.append(this.relays);
        builder.append(", miniappBlossomServers=");
        builder.append(this.miniappBlossomServers);
        builder.append(", trustedMiniappPublishers=");
        builder.append(this.trustedMiniappPublishers);
        builder.append(", pinnedChats=");
        builder.append(this.pinnedChats);
        builder.append(", sharedDeliveryRelays=");
        builder.append(this.sharedDeliveryRelays);
        builder.append(", nicknames=");
        builder.append(this.nicknames);
        builder.append(", nutzapPublicAck=");
        builder.append(this.nutzapPublicAck);
        builder.append(", chatSequence=");
        builder.append(this.chatSequence);
        builder.append(", mentionMutedChats=");
        builder.append(this.mentionMutedChats);
        builder.append(")");
        return builder.toString();
    }
}
