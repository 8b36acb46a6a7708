/*
 * Holds the eight text values of a kind-0 profile and converts them to and from a JSON object. The
 * constructor stores each value and fills the alias fields once, deriving c from displayName(), so
 * the aliases are fixed from then on. Equality, hashing and toString use only the eight values,
 * never the aliases. Serializer reads a known key only when its value is a JSON string. It writes
 * back only the non-null values, in KEYS order. A decode followed by an encode therefore drops
 * unknown keys and non-string values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * A user's profile: the content of their kind-0 event (name, display_name, about, picture,
 * banner, website, nip05, lud16). Callers also name it ProfileInfo and Profile2; every object
 * is a Profile2 (ProfileMetadata <- ProfileInfo <- Profile2). Some callers read the same values
 * under other field names: avatar and d (picture), bio (about), subtitle (nip05), c (the name to
 * show).
 */
public class ProfileMetadata {
    /**
     * Any of the eight values may be null: the deserializer leaves a value null when its key is
     * absent or its value is not a JSON string.
     */
    public final String name;
    public final String displayName;
    public final String about;
    public final String picture;
    public final String banner;
    public final String website;
    public final String nip05;
    public final String lud16;
    /**
     * The aliases are final copies taken at construction, so they cannot drift from the values
     * they mirror; they take no part in equals or hashCode.
     */
    public final String avatar;
    public final String bio;
    public final String subtitle;
    public final String c;
    public final String d;

    ProfileMetadata(String name, String displayName, String about, String picture, String banner, String website,
                    String nip05, String lud16) {
        this.name = name;
        this.displayName = displayName;
        this.about = about;
        this.picture = picture;
        this.banner = banner;
        this.website = website;
        this.nip05 = nip05;
        this.lud16 = lud16;
        this.avatar = picture;
        this.bio = about;
        this.subtitle = nip05;
        // displayName() reads displayName and name, which are assigned above; if this line ran
        // before those assignments, c would always be null.
        this.c = displayName();
        this.d = picture;
    }

    /** The name to show: display_name, else name; null when both are blank or missing. */
    public final String displayName() {
        // trim() makes a whitespace-only value count as blank: displayName "  " with name "alice"
        // yields "alice", and if both are blank or null the result is null.
        if (this.displayName != null && !this.displayName.trim().isEmpty()) {
            return this.displayName;
        }
        if (this.name != null && !this.name.trim().isEmpty()) {
            return this.name;
        }
        return null;
    }

    /** The same as displayName(). */
    public final String name() {
        return displayName();
    }

    /** The kind-0 content as JSON: a text field per set value, the other keys left out. */
    public static KSerializer<? extends ProfileMetadata> serializer() {
        // Returns the same instance as Profile2.serializer(), so decoding through this base-class
        // accessor still yields a Profile2.
        return Profile2.SERIALIZER;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check accepts every subclass, so any two profiles compare by their eight
        // values alone, whatever their declared type.
        if (!(other instanceof ProfileMetadata)) {
            return false;
        }
        ProfileMetadata that = (ProfileMetadata) other;
        return Objects.equals(name, that.name) && Objects.equals(displayName, that.displayName)
                && Objects.equals(about, that.about) && Objects.equals(picture, that.picture)
                && Objects.equals(banner, that.banner) && Objects.equals(website, that.website)
                && Objects.equals(nip05, that.nip05) && Objects.equals(lud16, that.lud16);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight values equals compares, so equal profiles always have equal
        // hashes.
        return Objects.hash(name, displayName, about, picture, banner, website, nip05, lud16);
    }

    @Override
    public String toString() {
        return "ProfileMetadata(name=" + name + ", displayName=" + displayName + ", about=" + about + ", picture="
                + picture + ", banner=" + banner + ", website=" + website + ", nip05=" + nip05 + ", lud16=" + lud16 + ")";
    }

    /** Reads and writes the kind-0 JSON object; unknown keys and non-text values are skipped. */
    static final class Serializer implements KSerializer<Profile2> {
        /**
         * Index i here matches the i-th constructor parameter and position i of the values arrays
         * in deserialize and serialize; reordering one of them without the others swaps fields.
         */
        static final String[] KEYS = {"name", "display_name", "about", "picture", "banner", "website", "nip05", "lud16"};

        @Override
        public SerialDescriptor getDescriptor() {
            // The descriptor is JsonObject's own, because the profile is read and written as one
            // whole JSON element rather than element by element.
            return JsonObject.Companion.serializer().getDescriptor();
        }

        @Override
        public Profile2 deserialize(Decoder decoder) {
            // The object is read as a JsonElement, which only a JSON decoder can supply; any other
            // format throws here.
            if (!(decoder instanceof JsonDecoder)) {
                throw new IllegalArgumentException("A profile can only be read from JSON");
            }
            // getJsonObject throws when the element is not a JSON object, for example a top-level
            // array or string.
            JsonObject object = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
            String[] values = new String[KEYS.length];
            for (int i = 0; i < KEYS.length; i++) {
                JsonElement element = object.get((Object) KEYS[i]);
                // isString rejects numbers, booleans and JSON null, so {"name": 5} leaves name
                // null instead of "5".
                if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
                    values[i] = ((JsonPrimitive) element).getContent();
                }
            }
            return new Profile2(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
        }

        @Override
        public void serialize(Encoder encoder, Profile2 value) {
            if (!(encoder instanceof JsonEncoder)) {
                throw new IllegalArgumentException("A profile can only be written as JSON");
            }
            String[] values = {value.name, value.displayName, value.about, value.picture, value.banner, value.website,
                    value.nip05, value.lud16};
            Map<String, JsonElement> content = new LinkedHashMap<>();
            for (int i = 0; i < KEYS.length; i++) {
                // Null values are left out rather than written as JSON null: a profile with only
                // name set encodes as {"name":"..."}, with keys in KEYS order because the map is a
                // LinkedHashMap.
                if (values[i] != null) {
                    content.put(KEYS[i], JsonElementKt.JsonPrimitive(values[i]));
                }
            }
            ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(content));
        }
    }
}
